/*
 * Builds an ACTION_DIAL intent whose tel: URI carries the scanned number, which opens the dialer
 * with the number filled in but does not place the call.
 */
package app.common.scan.action;

import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.ml.scan.HmsScan;

public class DialAction {
    /** 获取拨号意图 */
    public static Intent getDialIntent(final HmsScan.TelPhoneNumber phoneInfo) {
        final Uri uri = Uri.parse("tel:" + phoneInfo.getTelPhoneNumber());
        return new Intent(Intent.ACTION_DIAL, uri);
    }
}
