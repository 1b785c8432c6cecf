/*
 * Mutable holder pairing a display string for a date with its Date value and an integer index,
 * left null or zero until set.
 */
package one.cysafen.app.bean;

import java.util.Date;

public class LiveEpgDate {
    private String datePresented;
    private int index;
    /**
     * The Date is stored and returned by reference, so later changes a caller makes to that object
     * show through here.
     */
    private Date dateParamVal;

    public Date getDateParamVal() {
        return dateParamVal;
    }

    public String getDatePresented() {
        return datePresented;
    }

    public int getIndex() {
        return index;
    }

    public void setDateParamVal(Date dateParamVal) {
        this.dateParamVal = dateParamVal;
    }

    public void setDatePresented(String datePresented) {
        this.datePresented = datePresented;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
