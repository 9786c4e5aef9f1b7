/*
 * Holds string constants in three nested classes: user types, client kinds and a set of service
 * names. Nothing here runs logic or keeps state.
 */
package com.pelronix.common.constant;

public class SystemDeine {

    public SystemDeine () {
    }
    /**用户类型，0后台管理用户、1商户用户、2客户用户***/
    public static final class LoginType {

        /**
         * These values are digit Strings, so compare them with equals against '0', '1' or '2', not
         * against ints.
         */
        public static final String manage = "0";

        public static final String merchant = "1";

        public static final String customer = "2";

    }

    public static class AppClientType {
        public final static String pc="pc";
        public final static String app="app";
        public final static String weixin="weixin";
    }

    /**
     * This is an inner class, but its constants are static and need no SystemDeine instance.
     */
    public class MiniService {
        public final static String customer="customer";
        public final static String cusCenter="cusCenter";
        public final static String merchant="merchant";
        public final static String log="log";
        public final static String system="system";
        public final static String manage="manage";
        public final static String upms="upms";
        public final static String mobile="mobile";
        public final static String message="message";
    }
}
