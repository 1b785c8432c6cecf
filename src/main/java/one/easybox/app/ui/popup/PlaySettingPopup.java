/*
 * Shows a bottom sheet of playback settings that mirrors controls owned by a VodController. Toggle
 * switches are read from and written to Hawk storage. Most buttons pass a tap on to the matching
 * controller button with performClick and then copy that button's new label back, so the
 * controller stays the one place that changes state. The quality list appears only when the play
 * result holds more than one URL value. The parse and scale lists reuse the controller's own
 * adapters. All wiring happens in onCreate, which runs after the layout is inflated.
 */
package one.easybox.app.ui.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import util.FileDeleteTask;

import xyz.doikki.videoplayer.util.PlayerUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.util.List;

import one.easybox.app.player.controller.VodController;
import one.cysafen.app.ui.adapter.HQualityAdapter;
import one.easybox.app.widget.supertext.SuperTextView;

import org.json.JSONException;

import pro.cysafen.open.R;

public class PlaySettingPopup extends BottomPopupView {

    /**
     * Height of the video view in pixels, taken off the screen height when not in full screen.
     */
    int videoViewHeight;
    boolean isFullScreen;
    HQualityAdapter qualityAdapter;
    /**
     * Source of every label, adapter and config value shown here; it must be non-null by the time
     * onCreate runs.
     */
    private VodController controller;
    public PlaySettingPopup(@NonNull Context context, int height, boolean isFullscreen, VodController vodCtl) {
        super(context);
        videoViewHeight = height;
        isFullScreen = isFullscreen;
        controller = vodCtl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_play_setting;
    }

    @Override
    public int getMaxHeight() {
        // Full screen allows the whole screen height; otherwise the sheet fits below the video.
        // Example: a 2400 px screen with a 700 px video view gives at most 1700 px.
        return (int) (isFullScreen ? com.lxj.xpopup.util.XPopupUtils.getScreenHeight(getContext()) * 1f : com.lxj.xpopup.util.XPopupUtils.getScreenHeight(getContext()) * 1f - videoViewHeight);
    }
    public TextView mPlayerTimeStartEndText;
    public TextView mPlayerTimeStartBtn;
    public TextView mPlayerTimeSkipBtn;
    public TextView mPlayerTimeResetBtn;
    public TextView mPlayerSpeedBtn;
    TextView mPlayerScaleBtn;
    TextView mPlayerBtn;
    TextView mZimuBtn;
    TextView mAudioTrackBtn;
    TextView mVideoTrackBtn;
    LinearLayout mParseRoot;
    TextView mPlayerIJKBtn;
    TextView mPlayerRetry;
    TextView mPlayrefresh;
    LinearLayout mQualityRoot;
    TvRecyclerView mGridView;
    TvRecyclerView mGridViewScale;
    TvRecyclerView mGridViewQuality;
    private SuperTextView tvTimeShowOpen, tvAutoPip,tvRepeatPlay, tvAutoAd,tvPlayerProgress,tvAutoRotate;

    @Override
    public void onCreate() {
        tvTimeShowOpen = (SuperTextView) findViewById(R.id.tvTimeShowOpen);
        tvPlayerProgress = (SuperTextView) findViewById(R.id.tvPlayerProgress);
        tvAutoPip = (SuperTextView) findViewById(R.id.tvAutoPip);
        tvRepeatPlay = (SuperTextView) findViewById(R.id.tvRepeatPlay);
        tvAutoAd = (SuperTextView) findViewById(R.id.tvAutoAd);
        tvAutoRotate = (SuperTextView) findViewById(R.id.tvAutoRotate);
        // Default values when nothing is stored: the long-press speed time and ad options start
        // on, and the rest start off.
        tvTimeShowOpen.setSwitchIsChecked(Hawk.get("long_speed_time_open", true));
        tvPlayerProgress.setSwitchIsChecked(Hawk.get("player_progress", false));
        tvRepeatPlay.setSwitchIsChecked(Hawk.get("repeat_play", false));
        tvAutoPip.setSwitchIsChecked(Hawk.get("auto_pip", false));
        tvAutoRotate.setSwitchIsChecked(Hawk.get("auto_Rotate", false));
        tvAutoAd.setSwitchIsChecked(Hawk.get("auto_ad", true));
        // These listeners only save the new state; the progress switch is the only one that also
        // changes the player view right away.
        tvTimeShowOpen.setSwitchCheckedChangeListener((tv, isChecked) -> {
            Hawk.put("long_speed_time_open", isChecked);
        });
        tvPlayerProgress.setSwitchCheckedChangeListener((tv, isChecked) -> {
            Hawk.put("player_progress", isChecked);
            // Checked means the controller's bottom progress bar is hidden, and unchecked shows it
            // again.
            if (isChecked) {
                controller.mBottomProgress.setVisibility(GONE);
            } else {
                controller.mBottomProgress.setVisibility(VISIBLE);
            }
        });
        tvAutoPip.setSwitchCheckedChangeListener((tv, isChecked) -> {
            Hawk.put("auto_pip", isChecked);
        });
        tvRepeatPlay.setSwitchCheckedChangeListener((tv, isChecked) -> {
            Hawk.put("repeat_play", isChecked);
        });
        tvAutoAd.setSwitchCheckedChangeListener((tv, isChecked) -> {
            Hawk.put("auto_ad", isChecked);
        });
        tvAutoRotate.setSwitchCheckedChangeListener((tv, isChecked) -> {
            Hawk.put("auto_Rotate", isChecked);
        });

        mQualityRoot = findViewById(R.id.quality_root);
        mGridViewQuality = findViewById(R.id.mGridViewQuality);
        mParseRoot = findViewById(R.id.parse_root);
        mGridView = findViewById(R.id.mGridView);
        mGridViewScale = findViewById(R.id.mGridViewScale);
        mPlayerScaleBtn = findViewById(R.id.play_scale);
        mPlayerSpeedBtn = findViewById(R.id.play_speed);
        mPlayerBtn = findViewById(R.id.play_player);
        mPlayerIJKBtn = findViewById(R.id.play_ijk);
        mPlayerRetry = findViewById(R.id.play_retry);
        mPlayrefresh = findViewById(R.id.play_refresh);
        mPlayerTimeStartEndText = findViewById(R.id.play_time_start_end_text);
        mPlayerTimeStartBtn = findViewById(R.id.play_time_start);
        mPlayerTimeSkipBtn = findViewById(R.id.play_time_end);
        mPlayerTimeResetBtn = findViewById(R.id.play_time_reset);
        mZimuBtn = findViewById(R.id.zimu_select);
        mAudioTrackBtn = findViewById(R.id.audio_track_select);
        mVideoTrackBtn = findViewById(R.id.video_track_select);

        mGridViewQuality.setLayoutManager(new V7LinearLayoutManager(getContext(), 0));
        // The list appears only when there is more than one quality value, since a single entry
        // leaves nothing to choose.
        if (controller.getPlayResult() != null && controller.getPlayResult().getUrl().getValues() != null && (controller.getPlayResult().getUrl().getValues().size() > 1)) {
            mQualityRoot.setVisibility(VISIBLE);
            qualityAdapter = new HQualityAdapter();
            // A tap selects that index in the URL holder, hands the updated result back to the
            // adapter, tells the controller's listener which index was picked, and then redraws
            // the list.
            qualityAdapter.setOnItemClickListener((adapter, view, position) -> {
                controller.getPlayResult().getUrl().set(position);
                qualityAdapter.setPlayResult(controller.getPlayResult());
                controller.listener.updateQuality(position);
                qualityAdapter.notifyDataSetChanged();
            });
            mGridViewQuality.setAdapter(qualityAdapter);
            qualityAdapter.setPlayResult(controller.getPlayResult());
            qualityAdapter.setNewData((List) controller.getPlayResult().getUrl().getValues());
        } else {
            mQualityRoot.setVisibility(GONE);
        }
        // The parse row follows the controller's userJxList flag; the parse and scale lists reuse
        // the controller's adapter instances, so a choice made here shows there too.
        mParseRoot.setVisibility(controller.userJxList ? VISIBLE : GONE);
        mGridView.setLayoutManager(new V7LinearLayoutManager(getContext(), 0));
        mGridView.setAdapter(controller.parseAdapter);
        mGridViewScale.setLayoutManager(new V7LinearLayoutManager(getContext(), 0));
        mGridViewScale.setAdapter(controller.scaleAdapter);
        mPlayerScaleBtn.setText(controller.mPlayerScaleBtn.getText());
        mPlayerScaleBtn.setOnClickListener(v -> {
            controller.mPlayerScaleBtn.performClick();
            mPlayerScaleBtn.setText(controller.mPlayerScaleBtn.getText());
        });
        mPlayerSpeedBtn.setText( controller.mPlayerSpeedBtn.getText());
        // The popup closes first and the speed click runs only once dismissal ends; a long press
        // keeps the popup open.
        mPlayerSpeedBtn.setOnClickListener(v -> dismissWith(() -> {
            controller.mPlayerSpeedBtn.performClick();
            mPlayerSpeedBtn.setText( controller.mPlayerSpeedBtn.getText());
        }));
        mPlayerSpeedBtn.setOnLongClickListener(v -> {
            controller.mPlayerSpeedBtn.performLongClick();
            mPlayerSpeedBtn.setText( controller.mPlayerSpeedBtn.getText());
            return true;
        });
        // These values come from the controller's JSON player config. Of this block, only the
        // scale label, the "x"-prefixed speed label and the IJK button visibility (shown for
        // player types 1 and 2) last; the IJK, start and skip labels are replaced below by the
        // controller buttons' text. The start and end times are stored in seconds and multiplied
        // by 1000 for milliseconds. If any key is missing, JSONException skips the rest of the
        // block and the earlier labels stay.
        try {
            int playerType = controller.mPlayerConfig.getInt("pl");
            mPlayerScaleBtn.setText(FileDeleteTask.getScaleName(controller.mPlayerConfig.getInt("sc")));
            mPlayerIJKBtn.setText(controller.mPlayerConfig.getString("ijk"));
            mPlayerIJKBtn.setVisibility(playerType == 1 || playerType == 2 ? VISIBLE : GONE);
            mPlayerScaleBtn.setText(FileDeleteTask.getScaleName(controller.mPlayerConfig.getInt("sc")));
            mPlayerSpeedBtn.setText("x" + controller.mPlayerConfig.getDouble("sp") );
            mPlayerTimeStartBtn.setText(PlayerUtils.stringForTime((int) controller.mPlayerConfig.getInt("st") * 1000));
            mPlayerTimeSkipBtn.setText(PlayerUtils.stringForTime((int) controller.mPlayerConfig.getInt("et") * 1000));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPlayerBtn.setText( controller.mPlayerBtn.getText());
        // Switching player can change the IJK choice, scale and speed, so the same config read
        // runs again after the click.
        mPlayerBtn.setOnClickListener(v -> {
            controller.mPlayerBtn.performClick();
            mPlayerBtn.setText( controller.mPlayerBtn.getText());
            try {
                int playerType = controller.mPlayerConfig.getInt("pl");
                mPlayerScaleBtn.setText(FileDeleteTask.getScaleName(controller.mPlayerConfig.getInt("sc")));
                mPlayerIJKBtn.setText(controller.mPlayerConfig.getString("ijk"));
                mPlayerIJKBtn.setVisibility(playerType == 1 || playerType == 2 ? VISIBLE : GONE);
                mPlayerScaleBtn.setText(FileDeleteTask.getScaleName(controller.mPlayerConfig.getInt("sc")));
                mPlayerSpeedBtn.setText("x" + controller.mPlayerConfig.getDouble("sp") );
                mPlayerTimeStartBtn.setText(PlayerUtils.stringForTime((int) controller.mPlayerConfig.getInt("st") * 1000));
                mPlayerTimeSkipBtn.setText(PlayerUtils.stringForTime((int) controller.mPlayerConfig.getInt("et") * 1000));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mPlayerIJKBtn.setText( controller.mPlayerIJKBtn.getText());
        mPlayerIJKBtn.setOnClickListener(v -> {
            controller.mPlayerIJKBtn.performClick();
            mPlayerIJKBtn.setText( controller.mPlayerIJKBtn.getText());

        });
        mPlayerRetry.setText( controller.mPlayerRetry.getText());
        mPlayerRetry.setOnClickListener(v -> {
            controller.mPlayerRetry.performClick();
            mPlayerRetry.setText( controller.mPlayerRetry.getText());

        });
        mPlayrefresh.setText( controller.mPlayRefresh.getText());
        mPlayrefresh.setOnClickListener(v -> {
            controller.mPlayRefresh.performClick();
            mPlayrefresh.setText( controller.mPlayRefresh.getText());

        });
        mPlayerTimeStartEndText.setText( controller.mPlayerTimeStartEndText.getText());
        mPlayerTimeStartEndText.setOnClickListener(v -> {
            controller.mPlayerTimeStartEndText.performClick();
            mPlayerTimeStartEndText.setText(controller.mPlayerTimeStartEndText.getText());

        });
        mPlayerTimeStartBtn.setText( controller.mPlayerTimeStartBtn.getText());
        mPlayerTimeStartBtn.setOnClickListener(v -> {
            controller.mPlayerTimeStartBtn.performClick();
            mPlayerTimeStartBtn.setText( controller.mPlayerTimeStartBtn.getText());

        });
        mPlayerTimeSkipBtn.setText( controller.mPlayerTimeSkipBtn.getText());
        mPlayerTimeSkipBtn.setOnClickListener(v -> {
            controller.mPlayerTimeSkipBtn.performClick();
            mPlayerTimeSkipBtn.setText( controller.mPlayerTimeSkipBtn.getText());
        });
        mPlayerTimeResetBtn.setText( controller.mPlayerTimeResetBtn.getText());
        // A reset also changes the start and skip times, so all three labels are copied again from
        // the controller.
        mPlayerTimeResetBtn.setOnClickListener(v -> {
            controller.mPlayerTimeResetBtn.performClick();
            mPlayerTimeResetBtn.setText( controller.mPlayerTimeResetBtn.getText());
            mPlayerTimeStartBtn.setText( controller.mPlayerTimeStartBtn.getText());
            mPlayerTimeSkipBtn.setText( controller.mPlayerTimeSkipBtn.getText());
        });

        mZimuBtn.setText( controller.mZimuBtn.getText());
        // The subtitle, audio-track and video-track buttons work the same way as the others: pass
        // the click on, then copy the label back.
        mZimuBtn.setOnClickListener(v -> {
            controller.mZimuBtn.performClick();
            mZimuBtn.setText( controller.mZimuBtn.getText());

        });
        mAudioTrackBtn.setText( controller.mAudioTrackBtn.getText());
        mAudioTrackBtn.setOnClickListener(v -> {
            controller.mAudioTrackBtn.performClick();
            mAudioTrackBtn.setText( controller.mAudioTrackBtn.getText());

        });
        mVideoTrackBtn.setText( controller.mVideoTrackBtn.getText());
        mVideoTrackBtn.setOnClickListener(v -> {
            controller.mVideoTrackBtn.performClick();
            mVideoTrackBtn.setText( controller.mVideoTrackBtn.getText());
        });
    }

    /**
     * Nothing to do on dismiss or show; all set-up is done once in onCreate.
     */
    @Override
    public void onDismiss() {}

    @Override
    public void onShow() {}
}
