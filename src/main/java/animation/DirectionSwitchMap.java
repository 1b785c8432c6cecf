package animation;

import slide.SlideDirection;

/** Maps a SlideDirection ordinal to the case used by SlideAnimator: 1 left, 2 top, 3 right, 4 bottom. */
public final class DirectionSwitchMap {
    public static final int[] directionMap = new int[SlideDirection.values().length];

    static {
        directionMap[SlideDirection.LEFT.ordinal()] = 1;
        directionMap[SlideDirection.TOP.ordinal()] = 2;
        directionMap[SlideDirection.RIGHT.ordinal()] = 3;
        directionMap[SlideDirection.BOTTOM.ordinal()] = 4;
    }
}
