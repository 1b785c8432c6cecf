/*
 * Describes a choice list of OptionBean items, each with a name, an action and a selected flag,
 * laid out by width and column count. getSelectResult serialises only the options marked selected.
 * Parceling appends width, column and the option list after the base Action fields.
 */
package one.cysafen.app.ui.action.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectAction extends Action implements Serializable {

    private int width;
    private int column;
    private List<OptionBean> option;

    public SelectAction(){}

    public int getColumn() {
        return column;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    /**
     * 返回SelectResult
     **/
    public String getSelectResult() {
        // Keeps the options whose selected flag is true, in list order, and returns them as a JSON
        // array, such as [{"name":"A","action":"x","selected":true}]. When none is selected the
        // result is the empty string, not "[]".
        List<OptionBean> list = new ArrayList<>();
        for (OptionBean o : option) {
            if (o.isSelected())
                list.add(o);
        }
        return list.size() > 0 ? GsonUtils.toJson(list) : "";
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        width = in.readInt();
        column = in.readInt();
        option = new ArrayList<>();
        // writeList writes the option list, so each OptionBean travels as a Serializable value. It
        // is read back into the freshly created list in place.
        in.readList(option, OptionBean.class.getClassLoader());
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then width, column and option. The Parcel constructor and
        // readFromParcel read in this same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(column);
        dest.writeList(option);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectAction> CREATOR = new Creator<SelectAction>() {
        @Override
        public SelectAction createFromParcel(Parcel in) {
            return new SelectAction(in);
        }

        @Override
        public SelectAction[] newArray(int size) {
            return new SelectAction[size];
        }
    };

    public SelectAction(Parcel in) {
        super(in);
        width = in.readInt();
        column = in.readInt();
        option = new ArrayList<>();
        in.readList(option, OptionBean.class.getClassLoader());
    }

    /**
     * One selectable entry. selected defaults to false, so only options explicitly marked appear
     * in getSelectResult.
     */
    public static class OptionBean implements Serializable{

        private String name;//值
        private String action;//动作
        private boolean selected;//默认选中

        public OptionBean(){}

        public String getAction() {
            return action;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public OptionBean(String name, String action, boolean selected) {
            this.name = name;
            this.action = action;
            this.selected = selected;
        }
    }
}
