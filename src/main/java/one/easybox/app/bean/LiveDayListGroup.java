package one.easybox.app.bean;

/**
 * One day of the programme guide's date list.
 */
public class LiveDayListGroup {
    private int groupIndex;
    private String groupName;

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
