package subtitle;

/** The view that shows the current subtitle (SimpleSubtitleView). */
public interface SubtitleTarget {
}
