package com.pelronix.android.model;

import lombok.Data;

@Data
public class ServerConfigModel {
    private Ethernet ethernet;
    private SockInfo sockInfo;

    @Data
    public static class Ethernet {
        private String host;
    }

    @Data
    public static class SockInfo {
        private String name;
        private String host;
    }
}
