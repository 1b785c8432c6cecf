/*
 * Lets a subtitle source accept a change target and a prepared listener.
 */
package subtitle;

public interface SubtitleListenerHost {
    void setOnSubtitleChangeListener(SubtitleTarget simpleSubtitleView);

    void setOnSubtitlePreparedListener(SubtitlePreparedListener subtitlePreparedListener);
}
