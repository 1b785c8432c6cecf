/*
 * Describes a menu whose raw option list may mix JSON objects and "name$action" strings.
 * getNewOption normalises that list into OptionBean items. Width, column and selectedIndex are
 * carried alongside as layout values. Parceling appends these after the base Action fields,
 * including both the raw list and the most recently normalised one.
 */
package one.cysafen.app.ui.action.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuAction extends Action implements Serializable {

    private int width;
    private int column;
    private int selectedIndex;
    private List<Object> option;        //因为有些编辑的json格式是Map,有些是String,都兼容
    private List<OptionBean> newOption; //新列表

    public MenuAction(){}

    /**
     * Splits at the first "$" that follows at least one other character. "Play$run" gives name
     * "Play" and action "run", and "a$b$c" gives "a" and "b$c". Text without a usable "$", such as
     * "Play" or "$run", returns null.
     */
    private OptionBean parseStringToMenuOption(String alistString) {
        String regex = "([^$]+)\\$(.+)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(alistString);

        if (matcher.find()) {
            String part1 = matcher.group(1);
            String part2 = matcher.group(2);
            OptionBean option = new OptionBean();
            option.setName(part1);
            option.setAction(part2);
            return option;
        } else {
            return null;
        }
    }

    public int getColumn() {
        return column;
    }

    public List<OptionBean> getNewOption() {
        // Rebuilds the list from option on every call. Map entries are round-tripped through JSON
        // into OptionBean. String entries go through parseStringToMenuOption and are dropped when
        // it returns null. Entries of any other type are skipped. The result is also kept in the
        // field, so writeToParcel sends whatever the last call produced.
        newOption = new ArrayList<>();
        for (Object obj : option) {
            if (obj instanceof Map) {
                String tmp = GsonUtils.toJson(obj);
                newOption.add(GsonUtils.fromJson(tmp, OptionBean.class));
            }if (obj instanceof String) {
                OptionBean actionItem = parseStringToMenuOption((String) obj);
                if (actionItem != null)
                    newOption.add(actionItem);
            }
        }
        return newOption;
    }

    public List<Object> getOption() {
        return option;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        width = in.readInt();
        column = in.readInt();
        selectedIndex = in.readInt();
        // readList fills a list in place, so each list is created empty first. The raw list may
        // hold maps or strings, hence the Object class loader.
        option = new ArrayList<>();
        in.readList(option, Object.class.getClassLoader());
        newOption = new ArrayList<>();
        in.readList(newOption, OptionBean.class.getClassLoader());
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setOption(List<Object> option) {
        this.option = option;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(column);
        dest.writeInt(selectedIndex);
        // Both lists are written. newOption holds only what the most recent getNewOption call
        // built.
        dest.writeList(option);
        dest.writeList(newOption);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuAction> CREATOR = new Creator<MenuAction>() {
        @Override
        public MenuAction createFromParcel(Parcel in) {
            return new MenuAction(in);
        }

        @Override
        public MenuAction[] newArray(int size) {
            return new MenuAction[size];
        }
    };

    public MenuAction(Parcel in) {
        super(in);
        width = in.readInt();
        column = in.readInt();
        selectedIndex = in.readInt();
        option = new ArrayList<>();
        in.readList(option, Object.class.getClassLoader());
        newOption = new ArrayList<>();
        in.readList(newOption, OptionBean.class.getClassLoader());
    }

    /**
     * One menu entry, made of a display name and the action to run. getNewOption produces it
     * either from a JSON map with name and action keys or from a "name$action" string.
     */
    public static class OptionBean implements Serializable{

        private String name;
        private String action;

        public OptionBean(){}

        public String getAction() {
            return action;
        }

        public String getName() {
            return name;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setName(String name) {
            this.name = name;
        }

        public OptionBean(String name, String action) {
            this.name = name;
            this.action = action;
        }
    }

}
