/*
 * Tracks a live video view's player settings as a JSON object with keys pl, sc, ijk and pr,
 * keeping a default built from stored preferences and a current config. init must run first,
 * because it builds the default and copies it into the current config that the other methods read.
 * A per-channel change is saved to Hawk under the channel name only when it differs from the
 * default, and is deleted otherwise. Switching channels then loads the saved config or falls back
 * to the default.
 */
package one.cysafen.app.bean;

import androidx.annotation.NonNull;

import util.FileDeleteTask;

import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class LivePlayerManager {
    JSONObject defaultPlayerConfig = new JSONObject();
    /**
     * Stays null until init or getDefaultLiveChannelPlayer assigns it, and the other methods
     * dereference it, so init is a precondition.
     */
    JSONObject currentPlayerConfig;

    public void changeLivePlayerScale(@NonNull VideoView videoView, int scale, String channelName) {
        videoView.setScreenScaleType(scale);

        // This is the same object as currentPlayerConfig, so the put changes the current settings
        // directly.
        JSONObject config = currentPlayerConfig;

        try {
            config.put("sc", scale);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Equality is checked on serialized text, so key order matters; matching the default
        // removes the channel's saved entry instead of storing a copy.
        if (config.toString().equals(defaultPlayerConfig.toString())) {
            Hawk.delete(channelName);
        } else {
            Hawk.put(channelName, config);
        }

        currentPlayerConfig = config;
    }

    public void changeLivePlayerType(VideoView videoView, int type, String channelName) {
        JSONObject config = currentPlayerConfig;
        // Types 1 and 2 share pl 1 and differ only in the ijk string; any other value leaves
        // config unchanged, but it is still reapplied and saved.
        switch (type) {
            case 0: {
                try {
                    config.put("pl", 0);
                    config.put("ijk", "软解码");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    config.put("pl", 1);
                    config.put("ijk", "软解码");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                try {
                    config.put("pl", 1);
                    config.put("ijk", "硬解码");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                try {
                    config.put("pl", 2);
                    config.put("ijk", "软解码");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                try {
                    config.put("pl", 3);
                    config.put("ijk", "软解码");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        FileDeleteTask.applyPlayer(videoView, config,-1);
        if (config.toString().equals(defaultPlayerConfig.toString())) {
            Hawk.delete(channelName);
        } else {
            Hawk.put(channelName, config);
        }

        currentPlayerConfig = config;
    }

    public void getDefaultLiveChannelPlayer(VideoView videoView) {
        FileDeleteTask.applyPlayer(videoView, defaultPlayerConfig,-1);
        try {
            // Re-parsing the default's text makes a separate copy, so later puts on the current
            // config cannot alter the default.
            currentPlayerConfig = new JSONObject(defaultPlayerConfig.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getLivePlayerScale() {
        try {
            // Falls back to scale 0 when sc is missing.
            return currentPlayerConfig.getInt("sc");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getLivePlayerType() {
        int playerType = 0;
        String ijkCodec = "";
        try {
            int ori = currentPlayerConfig.getInt("pl");

            ijkCodec = currentPlayerConfig.getString("ijk");

            // Reverses changeLivePlayerType: e.g. pl 1 with ijk "硬解码" gives 2, and pl 1 with any
            // other string gives 1. A missing key or an unknown pl yields 0.
            switch (ori) {
                case 0: {
                    playerType = 0;
                    break;
                }
                case 1: {
                    playerType = ijkCodec.equals("硬解码") ? 2 : 1;
                    break;
                }
                case 2: {
                    playerType = 3;
                    break;
                }
                case 3: {
                    playerType = 4;
                    break;
                }
                default:
                  break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return playerType;
    }

    public void init(VideoView videoView) {
        try {
            // A stored value of 1 forces pl 1 with "软解码", and 2 forces pl 2 with the stored codec.
            // Anything else, including the -1 fallback, uses the stored play_type.
            Integer type = Hawk.get("live_player_type", -1);
            if (type == 1) {
                defaultPlayerConfig.put("pl", 1);
                defaultPlayerConfig.put("ijk", "软解码");
            } else if (type == 2) {
                defaultPlayerConfig.put("pl", 2);
                defaultPlayerConfig.put("ijk", Hawk.get("ijk_codec", "软解码"));
            } else {
                defaultPlayerConfig.put("pl", Hawk.get("play_type", 1));
                defaultPlayerConfig.put("ijk", Hawk.get("ijk_codec", "软解码"));
            }
            // pr is fixed at 0, and sc comes from play_scale with a fallback of 0.
            defaultPlayerConfig.put("pr", 0);
            defaultPlayerConfig.put("sc", Hawk.get("play_scale", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getDefaultLiveChannelPlayer(videoView);
    }

    public void getLiveChannelPlayer(VideoView videoView, String channelName) {
        // With no saved entry, the default is reapplied only if the current config has drifted
        // from it, which avoids resetting an unchanged player.
        JSONObject config = Hawk.get(channelName, null);
        if (config == null) {
            if (!currentPlayerConfig.toString().equals(defaultPlayerConfig.toString())) {
                getDefaultLiveChannelPlayer(videoView);
            }
            return;
        }
        if (!config.toString().equals(currentPlayerConfig.toString())) {
            try {
                // A change in pl, pr or ijk needs the player reapplied; when only other keys such
                // as sc differ, setting the scale on the existing player is enough.
                if (config.getInt("pl") != currentPlayerConfig.getInt("pl")
                        || config.getInt("pr") != currentPlayerConfig.getInt("pr")
                        || !config.getString("ijk").equals(currentPlayerConfig.getString("ijk"))) {
                    FileDeleteTask.applyPlayer(videoView, config,-1);
                } else {
                    videoView.setScreenScaleType(config.getInt("sc"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object from Hawk itself becomes current, so later scale or type changes mutate
            // that instance before saving it back.
            currentPlayerConfig = config;
        }
    }
}
