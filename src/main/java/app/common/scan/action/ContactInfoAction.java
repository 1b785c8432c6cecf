/*
 * Turns a scanned contact into an ACTION_INSERT intent for the contacts provider. Name, job title
 * and company go in as simple extras. Addresses, phone numbers, emails and links each become
 * ContentValues rows that carry their own MIME type, and the rows are joined into one list under
 * the DATA extra. Three lookup tables, filled once in the static block and only read afterwards,
 * turn the scanner's use-type codes into contacts type constants. Any code missing from a table
 * falls back to TYPE_OTHER.
 */
package app.common.scan.action;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.SparseArray;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;

public class ContactInfoAction {

    /**
     * Maps scanner address type codes to StructuredPostal types; getAddresses reads it.
     */
    private static final SparseArray<Integer> addressMap;
    /**
     * Maps scanner phone use codes to Phone types; a fax code becomes TYPE_OTHER_FAX and a
     * cellphone code becomes TYPE_MOBILE.
     */
    private static final SparseArray<Integer> phoneMap;
    /**
     * Maps scanner email type codes to Email types; getEmails reads it.
     */
    private static final SparseArray<Integer> emailMap;


    static {
        addressMap = new SparseArray<>();
        addressMap.put(HmsScan.AddressInfo.OTHER_USE_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER);
        addressMap.put(HmsScan.AddressInfo.OFFICE_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
        addressMap.put(HmsScan.AddressInfo.RESIDENTIAL_USE_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME);

        phoneMap = new SparseArray<>();
        phoneMap.put(HmsScan.TelPhoneNumber.OTHER_USE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
        phoneMap.put(HmsScan.TelPhoneNumber.OFFICE_USE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
        phoneMap.put(HmsScan.TelPhoneNumber.RESIDENTIAL_USE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
        phoneMap.put(HmsScan.TelPhoneNumber.FAX_USE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX);
        phoneMap.put(HmsScan.TelPhoneNumber.CELLPHONE_NUMBER_USE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);

        emailMap = new SparseArray<>();
        emailMap.put(HmsScan.EmailContent.OTHER_USE_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_OTHER);
        emailMap.put(HmsScan.EmailContent.OFFICE_USE_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        emailMap.put(HmsScan.EmailContent.RESIDENTIAL_USE_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_HOME);
    }

    /**
     * Gives one row per address that has a detail list. An entry whose details are null is skipped
     * entirely, and a null address list gives an empty result rather than null.
     */
    private static ArrayList<ContentValues> getAddresses(final HmsScan.ContactDetail contactInfo) {
        final ArrayList<ContentValues> result = new ArrayList<>();

        if (contactInfo.getAddressesInfos() != null) {
            for (final HmsScan.AddressInfo addressInfo : contactInfo.getAddressesInfos()) {
                if (addressInfo.getAddressDetails() != null) {
                    final ContentValues contentValues = new ContentValues();

                    // MIME类型
                    contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);

                    // Detail lines are joined one per line, e.g. "1 Main St" and
                    // "Springfield" give "1 Main St" and "Springfield" on separate lines.
                    final StringBuilder stringBuilder = new StringBuilder();
                    // An empty detail array gives an empty formatted address, but the row is still
                    // added.
                    for (final String s : addressInfo.getAddressDetails()) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append('\n');
                        }
                        stringBuilder.append(s);
                    }

                    // 地址
                    contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, stringBuilder.toString());

                    // SparseArray.get returns null for a code with no entry, which the next line
                    // turns into TYPE_OTHER. For example, a code outside the three mapped ones is
                    // saved as TYPE_OTHER.
                    final Integer type = addressMap.get(addressInfo.getAddressType());
                    contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, type != null ? type : ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER);
                    result.add(contentValues);
                }
            }
        }

        return result;
    }

    /**
     * A null people name leaves the name empty while the other extras are still set. A failure
     * while building rows means no DATA extra is attached.
     */
    public static Intent getContactInfoIntent(final HmsScan.ContactDetail result) {
        final Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);

        try {
            // Only the full name is taken from the people name; any other parts of it are not
            // copied into the intent.
            intent.putExtra(ContactsContract.Intents.Insert.NAME, result.getPeopleName() != null ? result.getPeopleName().getFullName() : null)
                    .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, result.getTitle())
                    .putExtra(ContactsContract.Intents.Insert.COMPANY, result.getCompany());

            // Despite its name, this list holds every row kind, in the order addresses, phones,
            // emails, then links. Each helper returns an empty list when its source is null, so
            // DATA may be an empty list.
            final ArrayList<ContentValues> addresses = new ArrayList<>();

            addresses.addAll(getAddresses(result));
            addresses.addAll(getPhones(result));
            addresses.addAll(getEmails(result));
            addresses.addAll(getUrls(result));

            intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, addresses);
        }
        catch (final NullPointerException e) {
            Log.w("getCalendarEventIntent", e);
        }

        return intent;
    }

    /**
     * Gives one row per email entry, with no null check on single entries. An entry whose address
     * is null still adds a row with a null address.
     */
    private static ArrayList<ContentValues> getEmails(final HmsScan.ContactDetail contactInfo) {
        final ArrayList<ContentValues> result = new ArrayList<>();

        if (contactInfo.getEmailContents() != null) {
            for (final HmsScan.EmailContent email : contactInfo.getEmailContents()) {
                final ContentValues contentValues = new ContentValues();

                // MIME类型
                contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);

                // Email.DATA is the column that holds the email address itself.
                contentValues.put(ContactsContract.CommonDataKinds.Email.DATA, email.getAddressInfo());

                final Integer type = emailMap.get(email.getAddressType());
                contentValues.put(ContactsContract.CommonDataKinds.Email.TYPE, type != null ? type : ContactsContract.CommonDataKinds.Email.TYPE_OTHER);
                result.add(contentValues);
            }
        }

        return result;
    }

    /**
     * Gives one row per phone entry, in scan order; a null phone list gives an empty result.
     */
    private static ArrayList<ContentValues> getPhones(final HmsScan.ContactDetail contactInfo) {
        final ArrayList<ContentValues> result = new ArrayList<>();

        if (contactInfo.getTelPhoneNumbers() != null) {
            for (final HmsScan.TelPhoneNumber phone : contactInfo.getTelPhoneNumbers()) {
                final ContentValues contentValues = new ContentValues();

                // MIME类型
                contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);

                // 电话号码
                contentValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.getTelPhoneNumber());

                // An unmapped use code falls back to TYPE_OTHER, the same as the other-use code
                // does.
                final Integer type = phoneMap.get(phone.getUseType());
                contentValues.put(ContactsContract.CommonDataKinds.Phone.TYPE, type != null ? type : ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
                result.add(contentValues);
            }
        }

        return result;
    }

    /**
     * Gives one Website row per link string. No type column is set on these rows, and a null link
     * list gives an empty result.
     */
    private static ArrayList<ContentValues> getUrls(final HmsScan.ContactDetail contactInfo) {
        final ArrayList<ContentValues> result = new ArrayList<>();

        if (contactInfo.getContactLinks() != null) {
            for (final String url : contactInfo.getContactLinks()) {
                final ContentValues contentValues = new ContentValues();

                // MIME类型
                contentValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);

                // URL
                contentValues.put(ContactsContract.CommonDataKinds.Website.URL, url);
                result.add(contentValues);
            }
        }

        return result;
    }
}
