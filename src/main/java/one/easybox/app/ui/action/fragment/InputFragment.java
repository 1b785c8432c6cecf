/*
 * Shows a single text-input action: an optional QR code or image, a message, a hint, a prefilled
 * value, a row of tag shortcuts and an optional countdown that closes the activity. onInitView
 * builds the tag adapter and text watcher, then calls load() to fill the view from inputAction.
 * init registers ActionObserver index 0 on the view model's actionResult and may submit an init
 * action. Confirm sends the text through submitAction, and the reply comes back through
 * handleResult, which can rebuild the screen from a new InputAction, open details, keep the screen
 * or pass the result to AppUtils. Tearing down the view stops the timer and posts a cancel event
 * when the action defines one.
 */
package one.easybox.app.ui.action.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.task2.SourceViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

import one.easybox.app.base.App;
import one.easybox.app.base.LazyBindingFragment;
import one.cysafen.app.ui.action.adapter.TagAdapter;
import one.cysafen.app.ui.action.bean.Action;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.cysafen.app.ui.action.bean.InputAction;
import one.easybox.app.ui.activity.DetailActivity;
import one.easybox.app.ui.tv.QRCodeGen;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.common.util.AppUtils;
import text.StringUtils;

import pro.cysafen.opeo.databinding.FragmentInputActionBinding;

public class InputFragment extends LazyBindingFragment<FragmentInputActionBinding> {


    /**
     * The activity passed in at construction; the timer and handleResult finish it directly.
     */
    Activity activity;
    /**
     * handleResult replaces this object when a reply carries another "input" action, and load()
     * then reads the new one.
     */
    InputAction inputAction;
    String sourceKey;


    private Observer<ActionResult> mObserveAction;
    private SourceViewModel sourceViewModel;
    private TagAdapter tagAdapter;

    /**
     * Each tick lowers duration by one, so with this 1000 ms delay the timeout counts seconds.
     */
    private static final int delayTime = 1000 ; // 延时 1s

    /**
     * Stays null until load() sees a positive timeout; timerRunnable unboxes it, so it must only
     * be posted after this is set.
     */
    private Integer duration = null;

    private Handler handler = new Handler();
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Example with timeout 3: the ticks at 1 s, 2 s and 3 s set the progress to 2, 1 and
            // 0, and the tick at 4 s sees 0 and finishes the activity.
            if (duration == 0)
                activity.finish();
            else {
                duration -= 1;
                binding.seekBar.setProgress(duration);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public InputFragment(Activity activity, InputAction inputAction, String sourceKey) {
        this.activity = activity;
        this.inputAction = inputAction;
        this.sourceKey = sourceKey;
    }

    /**
     * Runs from onDestroyView, so it fires on every view teardown, whatever closed the screen.
     * Event code 17 carries the action tagged with this fragment's sourceKey.
     */
    private void cancelAction() {
        if (!StringUtils.isEmpty(inputAction.getCancelAction())) {
            inputAction.setSourceKey(this.sourceKey);
            EventBus.getDefault().post(new EventMessage(17, inputAction));
        }
    }

    public static void onActionResult(InputFragment fragment, ActionResult result) {
        fragment.handleResult(result);
    }

    /**
     * The loading spinner is hidden and confirm restored before the null check, so a null reply
     * still gives the button back.
     */
    private void handleResult(ActionResult result) {
        binding.loading.setVisibility(View.GONE);
        binding.btnConfirm.setVisibility(View.VISIBLE);
        if (result == null)
            return;
        // A reply with no follow-up action only shows its msg and then reaches the isKeep check at
        // the end.
        if (StringUtils.isEmpty( result.getAction())) {
            if (!TextUtils.isEmpty(result.getMsg())) {
                App.showToast(result.getMsg());
            }
        } else {
            if (!TextUtils.isEmpty(result.getToast()))
                App.showToast(result.getToast());
            // The action JSON is checked in this order: actionId __self_search__, __detail__,
            // __keep__, then type "input", and anything else goes to AppUtils.handleAction.
            Action action = GsonUtils.fromJson(result.getAction(), Action.class);
            if (!StringUtils.isEmpty(action.getActionId()) && action.getActionId().equals("__self_search__"))
                App.showToast("不支持此操作");
            else if (!StringUtils.isEmpty(action.getActionId()) && action.getActionId().equals("__detail__")) {
                // Opens DetailActivity with the returned ids and skey; NEW_TASK | CLEAR_TOP lets a
                // non-activity context start it and reuses an existing instance in the task.
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("id", action.getIds());
                intent.putExtra("sourceKey", action.getSkey());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } else if (!StringUtils.isEmpty(action.getActionId()) && action.getActionId().equals("__keep__")) {
                // __keep__ shows the returned message and clears the text box; whether the screen
                // closes still depends on the isKeep check below.
                binding.msg.setVisibility(TextUtils.isEmpty(action.getMsg()) ? View.GONE : View.VISIBLE);
                binding.msg.setText(TextUtils.isEmpty(action.getMsg()) ? "" : action.getMsg());
                binding.text.setText("");
            } else if (!StringUtils.isEmpty(action.getType()) && action.getType().equals("input")) {
                // The same JSON is parsed again as an InputAction and the screen is rebuilt in
                // place; the early return skips the finish check.
                inputAction = GsonUtils.fromJson( result.getAction(), InputAction.class);
                load();
                return;
            } else {
                AppUtils.handleAction(activity, result);
            }
        }
        // Every path except the "input" reload ends here: unless the current action is marked
        // keep, the activity closes.
        if (!inputAction.isKeep())
            activity.finish();
    }

    private void handleConfirm(FragmentInputActionBinding binding, View view) {
        String inputText = binding.text.getText().toString();
        // With an id set, non-empty text is converted through getIdResult; empty text is always
        // sent as "". Without an id the raw text is sent.
        if (!TextUtils.isEmpty(this.inputAction.getId()))
            sourceViewModel.submitAction(this.sourceKey, this.inputAction.getActionId(), !TextUtils.isEmpty(inputText) ? this.inputAction.getIdResult(inputText) : "");
        else
            sourceViewModel.submitAction(this.sourceKey, this.inputAction.getActionId(), TextUtils.isEmpty(inputText) ? "" : inputText);
        // The confirm button is swapped for the spinner until handleResult swaps them back, which
        // blocks a second submit.
        binding.loading.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.GONE);
    }

    private void load() {
        // A QR code takes precedence over an image URL; it is drawn at 500 mm converted to pixels
        // on both sides.
        if (!TextUtils.isEmpty(this.inputAction.getQrcode())) {
            this.binding.actionImage.setImageBitmap(QRCodeGen.generateBitmap(this.inputAction.getQrcode(), AutoSizeUtils.mm2px(getContext(), 500.0f), AutoSizeUtils.mm2px(getContext(), 500.0f), 1));
        }  else if (!TextUtils.isEmpty(this.inputAction.getImageUrl())) {
           this.binding.actionImage.loadImage(this.inputAction.getImageUrl());
        }
        // The image box is hidden only when neither a QR code nor an image URL is given.
        this.binding.imgBox.setVisibility(TextUtils.isEmpty(this.inputAction.getImageUrl()) && TextUtils.isEmpty(this.inputAction.getQrcode()) ? View.GONE : View.VISIBLE);
        this.binding.msg.setVisibility(TextUtils.isEmpty(this.inputAction.getMsg()) ? View.GONE : View.VISIBLE);
        this.binding.msg.setText(TextUtils.isEmpty(this.inputAction.getMsg()) ? "" : this.inputAction.getMsg());
        this.binding.text.setHint(TextUtils.isEmpty(this.inputAction.getTip()) ? "请输入内容" : this.inputAction.getTip());
        this.binding.text.setText(!TextUtils.isEmpty(this.inputAction.getValue()) ? this.inputAction.getValue() : "");
        this.binding.mGridViewTag.setAdapter(this.tagAdapter);
        // The tags are laid out in a horizontal row. Clicking a tag copies that view's
        // tag string into the text box.
        this.binding.mGridViewTag.setLayoutManager(new V7LinearLayoutManager(mContext, V7LinearLayoutManager.HORIZONTAL));
        this.tagAdapter.setOnItemClickListener((adapter, view, position) -> binding.text.setText(view.getTag().toString()));
        this.tagAdapter.setNewData(this.inputAction.getSelectDataList());
        // A null or non-positive timeout hides the seek bar. A positive one restarts the countdown
        // from the full value.
        if (this.inputAction.getTimeout() != null && this.inputAction.getTimeout() > 0) {
            this.duration = this.inputAction.getTimeout();
            if (duration != null) {
                this.binding.seekBar.setMax(this.duration);
                this.binding.seekBar.setProgress(duration); // 初始化进度
                this.binding.seekBar.setVisibility(View.VISIBLE);
                // 开始计时
                handler.removeCallbacks(timerRunnable);
                handler.postDelayed(timerRunnable, delayTime);
            }
        } else {
            // 停止计时
            handler.removeCallbacks(timerRunnable);
            // Without a positive timeout the seek bar is hidden; the cancel action waits for
            // onDestroyView.
            this.binding.seekBar.setVisibility(View.GONE);
        }

        this.inputAction.isImageClickCoord();

    }

    public static InputFragment newInstance(Activity activity, InputAction inputAction, String sourceKey) {
        return new InputFragment(activity, inputAction, sourceKey);
    }

    @Override
    public void init() {
        // Index 0 makes ActionObserver call onActionResult of this class.
        this.mObserveAction = new ActionObserver(this, 0);
        this.sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        this.sourceViewModel.actionResult.observe(this, mObserveAction);
        // The init action's reply arrives through the same observer and handleResult, so it alone
        // can close the screen before the user types.
        if (!StringUtils.isEmpty(this.inputAction.getInitAction()))
            this.sourceViewModel.submitAction(this.sourceKey, this.inputAction.getInitAction(), TextUtils.isEmpty(this.inputAction.getInitValue()) ? "" : this.inputAction.getInitValue());
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped first so it cannot tick against a destroyed binding or finish the
        // activity later.
        handler.removeCallbacks(timerRunnable);
        cancelAction();
        super.onDestroyView();
    }


    @Override
    public void onInitView(Bundle bundle, FragmentInputActionBinding binding, FragmentActivity activity) {
        this.tagAdapter = new TagAdapter();
        // Disabled so the seek bar only displays the countdown and the user cannot drag it.
        binding.seekBar.setEnabled(false);
        binding.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while there is text; tapping it empties the box, which
                // runs this watcher again and removes the icon.
                if (editable.toString().length() == 0) {
                    binding.input.setEndIconMode(TextInputLayout.END_ICON_NONE);
                } else {
                    binding.input.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                    binding.input.setEndIconOnClickListener(v -> binding.text.setText(""));
                }
            }
        });
        // load() runs after tagAdapter is created because it attaches that adapter to the tag
        // grid.
        load();
        binding.btnConfirm.setOnClickListener(v -> handleConfirm(binding, v));
    }
}
