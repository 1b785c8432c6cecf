package h8;

import java.util.ArrayList;

/**
 * The tracks of the playing media, by kind.
 */
public class TrackInfo {
    public final ArrayList<TrackInfoBean> audioTracks = new ArrayList<>();
    public final ArrayList<TrackInfoBean> videoTracks = new ArrayList<>();
    public final ArrayList<TrackInfoBean> subtitleTracks = new ArrayList<>();

    /**
     * Position of the first selected track in the list, or -1 when none is selected.
     */
    public static int getSelected(ArrayList<TrackInfoBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) return i;
        }
        return -1;
    }
}
