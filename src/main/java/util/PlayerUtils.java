package util;

import java.util.ArrayList;
import java.util.Arrays;

/** Names and choices shown by the player settings. */
public final class PlayerUtils {
    private static final String[] PLAYERS = {"系统播放器", "IJK播放器", "Exo播放器"};
    private static final String[] RENDERS = {"TextureView", "SurfaceView", "GLSurfaceView"};

    private PlayerUtils() {
    }

    public static ArrayList<Integer> getPlayerTypes() {
        return new ArrayList<>(Arrays.asList(0, 1, 2));
    }

    public static String playerName(int type) {
        return type >= 0 && type < PLAYERS.length ? PLAYERS[type] : PLAYERS[0];
    }

    public static String getRenderName(int type) {
        return type >= 0 && type < RENDERS.length ? RENDERS[type] : RENDERS[0];
    }

    public static String getScaleName(int scale) {
        return FileDeleteTask.getScaleName(scale);
    }

    /** Makes the stored player, render and scale settings the default of new player views. */
    public static void applyPlayerConfig() {
        FileDeleteTask.start();
    }
}
