// Stand-in for HMS Scan Kit's OnResultCallback (Huawei's repository only): receives the codes found.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
