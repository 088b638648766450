// Stand-in for HMS Scan Kit's HmsScan (Huawei's repository only): one decoded code, its text.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
