/*
 * Turns player settings into the video player library's factories. start() installs the stored
 * Hawk settings as the global VideoViewConfig. applyPlayer() configures one VideoView from a JSON
 * config, falling back to the same Hawk keys. Both go through playerFactory and renderFactory.
 * playerFactory maps type 1 to IJK with a codec picked from SourceManager's list, 2 to Exo and
 * anything else to the system player; renderFactory maps 1 to SurfaceView, 2 to GLSurfaceView and
 * anything else to TextureView.
 */
package util;

import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;

import app.core.SourceManager;
import xyz.doikki.videoplayer.exo.ExoMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.render.GLSurfaceRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.SurfaceRenderView;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

/**
 * Player settings. A player config holds pl (0 system, 1 IJK, 2 Exo), ijk (IJK codec name), pr
 * (render view) and sc (screen scale); missing keys fall back to the Hawk settings play_type,
 * ijk_codec, play_render and play_scale.
 */
public final class FileDeleteTask {
    /**
     * Labels indexed by screen scale type; getScaleName uses index 0 for any value out of range.
     */
    private static final String[] SCALES = {"默认", "16:9", "4:3", "填充", "原始", "裁剪"};

    private FileDeleteTask() {
    }

    /** Installs the Hawk settings as the default of every player view. */
    public static void start() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(playerFactory(Hawk.get("play_type", 1), Hawk.get("ijk_codec", "")))
                .setRenderViewFactory(renderFactory(Hawk.get("play_render", 0)))
                .setScreenScaleType(Hawk.get("play_scale", 0))
                .build());
    }

    /** Applies cfg to view; playerType other than -1 replaces cfg's pl. */
    public static void applyPlayer(VideoView view, JSONObject cfg, int playerType) {
        // -1 means no override. For example, applyPlayer(view, {"pl":2}, -1) uses Exo, while
        // applyPlayer(view, {"pl":2}, 0) uses the system player.
        int pl = playerType != -1 ? playerType : cfg.optInt("pl", Hawk.get("play_type", 1));
        view.setPlayerFactory(playerFactory(pl, cfg.optString("ijk", Hawk.get("ijk_codec", ""))));
        view.setRenderViewFactory(renderFactory(cfg.optInt("pr", Hawk.get("play_render", 0))));
        view.setScreenScaleType(cfg.optInt("sc", Hawk.get("play_scale", 0)));
    }

    public static String getScaleName(int scale) {
        // getScaleName(6) and getScaleName(-1) both return the first label.
        return scale >= 0 && scale < SCALES.length ? SCALES[scale] : SCALES[0];
    }

    static PlayerFactory playerFactory(int type, String codecName) {
        switch (type) {
            case 1: {
                // The codec defaults to the first in the list and is replaced by the first whose
                // name equals codecName. With a null or empty list the codec stays null.
                var codecs = SourceManager.get().ijkCodecs;
                var codec = codecs == null || codecs.isEmpty() ? null : codecs.get(0);
                if (codecs != null) {
                    for (var c : codecs) {
                        if (c.name.equals(codecName)) {
                            codec = c;
                            break;
                        }
                    }
                }
                // The fully qualified name is needed because the simple name PlayerFactory here
                // means the imported library interface.
                return new app.common.util.PlayerFactory(codec, 0);
            }
            case 2:
                // A new factory on each call, and each createPlayer call builds a fresh
                // ExoMediaPlayer.
                return new PlayerFactory<AbstractPlayer>() {
                    @Override
                    public AbstractPlayer createPlayer(android.content.Context context) {
                        return new ExoMediaPlayer(context);
                    }
                };
            default:
                return AndroidMediaPlayerFactory.create();
        }
    }

    static RenderViewFactory renderFactory(int type) {
        // Only 1 and 2 get a custom factory; the anonymous class captures type to pick the view
        // each time one is created.
        if (type == 1 || type == 2) {
            return new RenderViewFactory() {
                @Override
                public xyz.doikki.videoplayer.render.IRenderView createRenderView(android.content.Context context) {
                    return type == 1 ? new SurfaceRenderView(context) : new GLSurfaceRenderView(context);
                }
            };
        }
        // 0 and every other value get the TextureView factory.
        return TextureRenderViewFactory.create();
    }
}
