package one.easybox.app.player.listener;

import one.easybox.app.bean.Parse;

/** What the VOD controller asks of the screen that owns the player. */
public interface VodControlListener {
    void prepared();

    void updateQuality(int index);

    void playNext(boolean rmProgress);

    void playPre();

    void changeParse(Parse parse);

    void updatePlayerCfg();

    void replay(boolean replay);

    void errReplay();

    void pipPlay();

    void pushTv();

    void selectSubtitle();

    void selectAudioTrack();

    void selectVideoTrack();

    void danMuSetting();

    void setting();
}
