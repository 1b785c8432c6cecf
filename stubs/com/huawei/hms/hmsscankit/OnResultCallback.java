// Stands in for HMS Scan Kit's OnResultCallback: receives the codes a live scan decoded.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
