package com.pelronix.android.model;

import lombok.Data;

@Data
public class MessageType {
}
