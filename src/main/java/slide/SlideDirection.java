package slide;

/** The parent edge a view slides out through; animation.DirectionSwitchMap numbers them 1 to 4. */
public enum SlideDirection {
    LEFT, TOP, RIGHT, BOTTOM
}
