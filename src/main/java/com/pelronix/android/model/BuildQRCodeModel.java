package com.pelronix.android.model;

import lombok.Data;

@Data
public class BuildQRCodeModel {
    private String qrCode;
    private Integer width;
    private Integer height;
    private Boolean isSave;
}
