package event;

/** Posted when the main screen switches to the tab at type. */
public class TabChangeEvent {
    public final int type;

    public TabChangeEvent(int type) {
        this.type = type;
    }
}
