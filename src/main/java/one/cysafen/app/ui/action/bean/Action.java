/*
 * Holds the common fields of a UI action and moves them between components as a Parcelable, with
 * Serializable also declared. Writing and reading use one fixed order of seven strings. That order
 * is shared by writeToParcel, the Parcel constructor and readFromParcel. Subclasses append their
 * own fields after these seven.
 */
package one.cysafen.app.ui.action.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Action implements Serializable,Parcelable {

    private String action;
    private String actionId;
    private String ids;
    private String msg;
    private String skey;
    private String title;
    private String type;

    public Action(){}

    public String getAction() {
        return action;
    }

    public String getActionId() {
        return actionId;
    }

    public String getIds() {
        return ids;
    }

    public String getMsg() {
        return msg;
    }

    public String getSkey() {
        return skey;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel. It reads the same seven strings in the same
     * order as writeToParcel, so a change to one of the three places must be made in all of them.
     */
    public void readFromParcel(Parcel in) {
        actionId = in.readString();
        type = in.readString();
        title = in.readString();
        action = in.readString();
        skey = in.readString();
        ids = in.readString();
        msg = in.readString();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This order is the parcel layout: actionId, type, title, action, skey, ids, msg. Subclasses
     * call this first and then write their own fields, so any field added here shifts everything
     * they write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(action);
        dest.writeString(skey);
        dest.writeString(ids);
        dest.writeString(msg);
    }

    /**
     * The platform uses this to rebuild Action objects, and each entry goes through the Parcel
     * constructor.
     */
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Subclass constructors call this as super(in), so it must consume exactly the seven strings
     * written above before they read their own fields.
     */
    public Action(Parcel in) {
        actionId = in.readString();
        type = in.readString();
        title = in.readString();
        action = in.readString();
        skey = in.readString();
        ids = in.readString();
        msg = in.readString();
    }
}
