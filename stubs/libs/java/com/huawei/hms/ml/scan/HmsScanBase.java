// Stand-in for HMS Scan Kit's HmsScanBase (Huawei's repository only): the scan-type constant the app passes.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
