/*
 * JSON envelope built by WebViewCallJSUtil that names the modular that answered, with its data and
 * a code. The two-argument constructor sets code to "success". requestId, action, result and param
 * stay null unless set through the Lombok setters.
 */
package com.pelronix.android.model;

import lombok.Data;

@Data
public class BaseCallModel {

    private String requestId;
    private String code;
    private String action;
    private String modular;
    private Object data;
    private Object result;
    private Object param;

    public BaseCallModel(String modular, Object data) {
        this.code = "success";
        this.modular = modular;
        this.data = data;
    }

    public BaseCallModel(String code, String modular, Object data) {
        this.code = code;
        this.modular = modular;
        this.data = data;
    }
}
