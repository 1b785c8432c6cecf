/*
 * Plain holder for one settings group: its index, label and item list, all filled in by the
 * caller. The item list stays null until setLiveSettingItems is called, and the getter returns the
 * stored list itself, so edits to it change the group.
 */
package one.easybox.app.bean;

import java.util.ArrayList;

import one.cysafen.app.bean.LiveSettingItem;

/**
 * One group of the live settings panel (source, scale, decoder, timeout, preferences).
 */
public class LiveSettingGroup {
    private int groupIndex;
    private String groupName;
    private ArrayList<LiveSettingItem> liveSettingItems;

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ArrayList<LiveSettingItem> getLiveSettingItems() {
        return liveSettingItems;
    }

    public void setLiveSettingItems(ArrayList<LiveSettingItem> liveSettingItems) {
        this.liveSettingItems = liveSettingItems;
    }
}
