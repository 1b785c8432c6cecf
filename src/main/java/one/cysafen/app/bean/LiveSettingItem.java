/*
 * Plain holder for one choice in a live settings list: its position, its label and whether it is
 * the selected one.
 */
package one.cysafen.app.bean;

/**
 * One choice in a live settings group.
 */
public class LiveSettingItem {
    private int itemIndex;
    private String itemName;
    /**
     * Only stored here; nothing in this class keeps the other items unselected.
     */
    private boolean itemSelected;

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
