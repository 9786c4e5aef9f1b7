/*
 * Lombok data model of one push message read by sendNotification. channelId selects the
 * notification channel, sound goes to AudioUtil, and Content supplies the title, text and info.
 * Outside this package, instances come from the builders because the all-args constructors are
 * package-private.
 */
package com.pelronix.android.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class AndroidMsgModel {

    private String ticker;
    private String messageId;
    private String channelId;
    private Content content;
    private String sound;

    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class Content {
        private String title;
        private String text;
        private String info;
    }
}
