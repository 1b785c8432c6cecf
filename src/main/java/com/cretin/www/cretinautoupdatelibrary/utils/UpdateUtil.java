/*
 * Sets the shared update config's UI theme type and then starts an update check; the two methods
 * differ only in the flag passed to checkUpdate.
 */
package com.cretin.www.cretinautoupdatelibrary.utils;

public class UpdateUtil {

    public static void checkUpdate() {
        AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(303);
        AppUpdateUtils.getInstance().checkUpdate(false);
    }

    public static void checkUpdateTips() {
        AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(303);
        AppUpdateUtils.getInstance().checkUpdate(true);
    }
}
