// Stands in for HMS Scan Kit's HmsScan: one decoded code (its text and format), with the structured-content types the
// scan actions read; decoding here yields the text only, so those stay unfilled.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public final String originalValue;
    public final int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the text and the scan type go through a Parcel; the structured-content classes
        // below are never written to it.
        dest.writeString(originalValue);
        dest.writeInt(scanType);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString(), in.readInt());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    /**
     * Decoding here never fills these nested classes, so their getters return null, 0 or the
     * OTHER_USE_TYPE default of -1.
     */
    public static class EventTime {
        int year, month, day, hours, minutes, seconds;

        public int getYear() { return year; }

        public int getMonth() { return month; }

        public int getDay() { return day; }

        public int getHours() { return hours; }

        public int getMinutes() { return minutes; }

        public int getSeconds() { return seconds; }
    }

    public static class EventInfo {
        public EventTime beginTime, closeTime;
        String theme, abstractInfo, placeInfo, sponsor, condition;

        public String getTheme() { return theme; }

        public String getAbstractInfo() { return abstractInfo; }

        public String getPlaceInfo() { return placeInfo; }

        public String getSponsor() { return sponsor; }

        public String getCondition() { return condition; }
    }

    public static class AddressInfo {
        public static final int OTHER_USE_TYPE = -1, OFFICE_TYPE = 0, RESIDENTIAL_USE_TYPE = 1;
        String[] addressDetails;
        int addressType = OTHER_USE_TYPE;

        public String[] getAddressDetails() { return addressDetails; }

        public int getAddressType() { return addressType; }
    }

    public static class TelPhoneNumber {
        public static final int OTHER_USE_TYPE = -1, FAX_USE_TYPE = 0, RESIDENTIAL_USE_TYPE = 1, OFFICE_USE_TYPE = 2, CELLPHONE_NUMBER_USE_TYPE = 3;
        String telPhoneNumber;
        int useType = OTHER_USE_TYPE;

        public String getTelPhoneNumber() { return telPhoneNumber; }

        public int getUseType() { return useType; }
    }

    public static class EmailContent {
        public static final int OTHER_USE_TYPE = -1, OFFICE_USE_TYPE = 0, RESIDENTIAL_USE_TYPE = 1;
        public String addressInfo, subjectInfo, bodyInfo;
        int addressType = OTHER_USE_TYPE;

        public String getAddressInfo() { return addressInfo; }

        public int getAddressType() { return addressType; }
    }

    public static class PeopleName {
        String fullName;

        public String getFullName() { return fullName; }
    }

    public static class ContactDetail {
        PeopleName peopleName;
        String title, company;
        AddressInfo[] addressesInfos;
        TelPhoneNumber[] telPhoneNumbers;
        EmailContent[] emailContents;
        String[] contactLinks;

        public PeopleName getPeopleName() { return peopleName; }

        public String getTitle() { return title; }

        public String getCompany() { return company; }

        public AddressInfo[] getAddressesInfos() { return addressesInfos; }

        public TelPhoneNumber[] getTelPhoneNumbers() { return telPhoneNumbers; }

        public EmailContent[] getEmailContents() { return emailContents; }

        public String[] getContactLinks() { return contactLinks; }
    }
}
