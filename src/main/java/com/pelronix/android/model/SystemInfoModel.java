/*
 * Holds one nullable Integer and is created through the Lombok builder.
 */
package com.pelronix.android.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SystemInfoModel {
    /**
     * 返回
     */
    private Integer backModel ;
}
