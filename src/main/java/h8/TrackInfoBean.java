package h8;

/**
 * One audio, video or subtitle track of the playing media: its shown name, language, index within its group
 * (trackId), the group's index, and whether the player plays it now.
 */
public class TrackInfoBean {
    public String name;
    public String language;
    public int trackId;
    public int groupIndex;
    public boolean selected;
}
