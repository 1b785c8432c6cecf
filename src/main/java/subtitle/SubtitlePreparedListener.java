package subtitle;

/** Registered with a SubtitleListenerHost to hear when subtitles are loaded. */
public interface SubtitlePreparedListener {
}
