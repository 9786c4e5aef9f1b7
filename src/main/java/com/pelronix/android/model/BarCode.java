/*
 * Lombok data holder for a scanned bar code and its type; the constructor takes the type first,
 * then the code.
 */
package com.pelronix.android.model;

import lombok.Data;

@Data
public class BarCode {

    private String barCode;
    private String type;

    public BarCode(String typeIn, String barCodeIn) {
        this.barCode = barCodeIn;
        this.type = typeIn;
    }
}
