package event;

/** Playback state change; type 1 allows live playback to resume. */
public class PlayStateEvent {
    public int type;
}
