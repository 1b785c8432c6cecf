/*
 * Holds typed references to the views of the fragment_input_action layout: a LinearLayout root
 * plus ten required children, among them an image, a confirm button, a text input, a loading area,
 * a TvRecyclerView grid, a message label, a seek bar and an edit text. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and hand the root
 * to bind. bind looks up each child by ID in a fixed order and builds the instance through the
 * private constructor. bind either returns a binding with every field filled or throws, so callers
 * never get a partly populated binding.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.base.view.MyImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.p2p.R;

public final class FragmentInputActionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView actionImage;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout imgBox;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TvRecyclerView mGridViewTag;

  @NonNull
  public final TextView msg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final EditText text;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null.
   */
  private FragmentInputActionBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView actionImage, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout imgBox, @NonNull TextInputLayout input,
      @NonNull RelativeLayout load, @NonNull LinearLayout loading,
      @NonNull TvRecyclerView mGridViewTag, @NonNull TextView msg, @NonNull SeekBar seekBar,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.btnConfirm = btnConfirm;
    this.imgBox = imgBox;
    this.input = input;
    this.load = load;
    this.loading = loading;
    this.mGridViewTag = mGridViewTag;
    this.msg = msg;
    this.seekBar = seekBar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // is what bind needs; parent is still used to build layout params for the root.
    View root = inflater.inflate(pro.cysafen.open.R.layout.fragment_input_action, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputActionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on a null result, so the code after the block
    // runs only on failure.
    missingId: {
      // action_image and text resolve through com.p2p.R; every other ID here comes from
      // pro.cysafen.open.R.
      id = R.id.action_image;
      MyImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.img_box;
      ConstraintLayout imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.load;
      RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.mGridViewTag;
      TvRecyclerView mGridViewTag = ViewBindings.findChildViewById(rootView, id);
      if (mGridViewTag == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = pro.cysafen.open.R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentInputActionBinding((LinearLayout) rootView, actionImage, btnConfirm,
          imgBox, input, load, loading, mGridViewTag, msg, seekBar, text);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // seekBar, for example, is reported by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
