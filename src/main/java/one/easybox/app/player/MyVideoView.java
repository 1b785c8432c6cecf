package one.easybox.app.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.AdRuleMatcher;

import com.orhanobut.hawk.Hawk;

import java.net.URLEncoder;

import java.util.Map;

import app.server.ServerConnection;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.AbstractPlayer;

public class MyVideoView extends VideoView<AbstractPlayer> {

    public AbstractPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public int getCurrentScreenScaleType() {
        return mCurrentScreenScaleType;
    }

    public MyVideoView(@NonNull Context context) {
        super(context, null);

    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setUrl(String url) {
        // Passes null headers so both overloads share one routing path.
        setUrl(url, null);
    }

    @Override
    public void setUrl(String url, Map<String, String> headers) {
        boolean used = Hawk.get("rules_open", Boolean.TRUE);
        if (used && isAds(url)) {
            this.mUrl = ServerConnection.getInstance().buildServerUrl(
                    false
            )
                    .concat("m3u8?url=")
                    .concat(URLEncoder.encode(url));
            mAssetFileDescriptor = null;
            mHeaders = headers;
        } else{
            if (Hawk.get("auto_ad", Boolean.TRUE) && url.contains(".m3u8") && !url.startsWith("http://127.0.0.1") && !url.startsWith("https://127.0.0.1")) {
                this.mUrl = ServerConnection.getInstance().buildServerUrl(
                        false
                )
                        .concat("m3u8AutoAd?url=")
                        .concat(URLEncoder.encode(url));
                mAssetFileDescriptor = null;
                mHeaders = headers;
            } else {
                mAssetFileDescriptor = null;
                this.mUrl = url;
                mHeaders = headers;
            }
        }
    }
    /**
     * True when the matcher built from the parsed URL carries at least one regex.
     */
    public static boolean isAds(String url) {
        return AdRuleMatcher.from(Uri.parse(url)).getRegex().size() > 0;
    }

}
