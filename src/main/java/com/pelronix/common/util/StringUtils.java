/*
 * Subclasses Apache Commons Lang StringUtils so that its static helpers can be called through this
 * package.
 */
package com.pelronix.common.util;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
    public StringUtils () {
    }
}
