/*
 * Shared popup constants: an animation duration of 300 and ARGB colors, two translucent blacks and
 * one dark background.
 */
package ui.popup;

import android.graphics.Color;

public abstract class PopupColors {
    public static final int animDuration = 300;
    public static final int shadowColor = Color.parseColor("#55000000");
    public static final int dimColor = Color.parseColor("#7F000000");
    public static int darkBackground = Color.parseColor("#121212");
}
