/*
 * Turns a scanned email into an ACTION_SENDTO intent. The address goes both into the mailto: URI
 * and into EXTRA_EMAIL, which takes a String array, so it is wrapped as a one-element array.
 * Subject and body go in as extras.
 */
package app.common.scan.action;

import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.ml.scan.HmsScan;

public class EmailAction {
    public static Intent getEmailInfo(final HmsScan.EmailContent result) {
        final Uri uri = Uri.parse("mailto:" + result.addressInfo);
        final String[] email = {result.addressInfo};
        final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(Intent.EXTRA_SUBJECT, result.subjectInfo);
        intent.putExtra(Intent.EXTRA_TEXT, result.bodyInfo);

        return intent;
    }
}
