// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (default options).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /**
     * No setters here, unlike the real Creator.
     */
    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
