package com.pelronix.android.model;

import lombok.Data;

@Data
public class EthernetModel {
    /**
     * 子通道名称，为空时发送到以太网socket
     */
    private String sockName;
}
