package xyz.doikki.videoplayer.render;

/**
 * Picks which axis, if any, the rendered picture is flipped across.
 */
public enum RenderSdkMirrorType {
    /**
     * not mirror
     */
    NONE,

    /**
     * vertical mirror
     */
    VERTICAL,

    /**
     * horizontal mirror
     */
    HORIZONTAL
}
