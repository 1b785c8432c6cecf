package event;

/** Asks the running screen to search for title. */
public class SearchEvent {
    public int type;
    public String title;
}
