// Stands in for HMS Scan Kit's OnLightVisibleCallBack: told whether the torch button should show.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
