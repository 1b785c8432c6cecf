package cue;

import timing.SubtitleTime;

/** One subtitle: shown from start to end; text lines are joined by "<br />". */
public final class SubtitleCue {
    public SubtitleTime start;
    public SubtitleTime end;
    public String text = "";
}
