/*
 * Lombok data holder for a status bar colour as separate red, green and blue integers.
 */
package com.pelronix.android.ui;

import lombok.Data;

@Data
public class StatusBarModel {
    @Data
    public static class Color {
        private Integer red;
        private Integer green;
        private Integer blue;
    }

    private Color color;
}
