/*
 * Draws a dimmed layer with a clear square cut out for the scanner frame. It stacks an icon and
 * hint above the frame and adds three buttons that stay hidden until their setters show them.
 * getFrame computes the frame from the current size and frameRatio. onDraw uses it for both the
 * dimmed area and the white border, so a change to the ratio only needs a redraw. The torch and
 * album setters wire clicks to an OnToggle, and the torch state is kept in the view's selected
 * flag.
 */
package app.common.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The scanner's overlay: the screen dimmed around a framed square (its width scaled by the frame
 * ratio), an icon and hint over the frame, and the close, torch and album buttons.
 */
public class ScanOverlayView extends FrameLayout {
    private final Paint dim = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ImageView close, torch, album, icon;
    private final TextView hint;
    private float frameRatio = 1f;

    public ScanOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips its own drawing by default, so without this onDraw would not run and
        // neither the dimming nor the border would appear.
        setWillNotDraw(false);
        dim.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4f);
        close = button(android.R.drawable.ic_menu_close_clear_cancel, Gravity.TOP | Gravity.START, "关闭");
        album = button(android.R.drawable.ic_menu_gallery, Gravity.TOP | Gravity.END, "相册");
        torch = button(android.R.drawable.ic_menu_view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, "闪光灯");
        LinearLayout tip = new LinearLayout(context);
        tip.setOrientation(LinearLayout.VERTICAL);
        tip.setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        icon.setVisibility(GONE);
        hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setText("将二维码放入框内");
        tip.addView(icon);
        tip.addView(hint);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // Moves the icon and hint 64 dp down from the top edge, whatever the screen density.
        tip.setTranslationY(context.getResources().getDisplayMetrics().density * 64);
    }

    private ImageView button(int res, int gravity, String label) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(res);
        v.setContentDescription(label);
        int pad = (int) (getResources().getDisplayMetrics().density * 16);
        v.setPadding(pad, pad, pad, pad);
        // Each button starts GONE; the matching setter shows it.
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return v;
    }

    /** The framed square: 70 % of the shorter side, its width times the frame ratio. */
    public RectF getFrame() {
        // In a 1000 x 2000 view the side is 700. A ratio of 1.2 gives a width of 840, still under
        // 1000, so the frame is (80, 650, 920, 1350). A larger ratio is capped at the full view
        // width.
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float w = Math.min(side * frameRatio, getWidth());
        return new RectF((getWidth() - w) / 2, (getHeight() - side) / 2, (getWidth() + w) / 2, (getHeight() + side) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF frame = getFrame();
        Path path = new Path();
        // Under even-odd filling the area covered by both rectangles is left out, so dim paints
        // only outside the frame.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(frame, Path.Direction.CW);
        canvas.drawPath(path, dim);
        canvas.drawRect(frame, border);
    }

    public void setCustomText(int stringRes) {
        // A resource id of 0 leaves the default hint in place; setCustomIcon likewise keeps the
        // icon hidden for 0.
        if (stringRes != 0) hint.setText(stringRes);
    }

    public void setCustomIcon(int drawableRes) {
        if (drawableRes != 0) {
            icon.setImageResource(drawableRes);
            icon.setVisibility(VISIBLE);
        }
    }

    public void setHorizontalFrameRatio(float ratio) {
        frameRatio = ratio;
        // The frame is computed again in onDraw, so a redraw is enough to apply the new ratio.
        invalidate();
    }

    public void setCloseVisibilityAndOnClick(boolean visible, Runnable onClick) {
        close.setVisibility(visible ? VISIBLE : GONE);
        close.setOnClickListener(v -> onClick.run());
    }

    public void setTorchState(boolean on) {
        torch.setSelected(on);
        // A torch that is off is drawn at 60 % opacity.
        torch.setAlpha(on ? 1f : 0.6f);
    }

    public void setTorchVisibilityAndOnClick(boolean visible) {
        setTorchVisibilityAndOnClick(visible, null);
    }

    /** The click hands on the state the torch is to take. */
    public void setTorchVisibilityAndOnClick(boolean visible, OnToggle onClick) {
        torch.setVisibility(visible ? VISIBLE : GONE);
        // Hands on the opposite of the current selected flag. The flag itself changes only through
        // setTorchState, so the callback must call it to record the new state.
        torch.setOnClickListener(onClick == null ? null : v -> onClick.onToggle(!torch.isSelected()));
    }

    public void setAlbumVisibilityAndOnClick(boolean visible) {
        setAlbumVisibilityAndOnClick(visible, null);
    }

    public void setAlbumVisibilityAndOnClick(boolean visible, OnToggle onClick) {
        album.setVisibility(visible ? VISIBLE : GONE);
        // The album click always reports true; a null OnToggle removes the click listener.
        album.setOnClickListener(onClick == null ? null : v -> onClick.onToggle(true));
    }

    public interface OnToggle {
        void onToggle(boolean on);
    }
}
