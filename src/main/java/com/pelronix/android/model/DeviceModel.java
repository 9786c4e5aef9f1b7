package com.pelronix.android.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeviceModel {
    private String osVersion;
    private String appVersion;
    private String manufacturer;
    private String model;
    /**
     * 页面传入的版本号(checkVer)
     */
    private String version;
    /**
     * 推送token
     */
    private String token;
}
