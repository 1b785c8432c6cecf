/*
 * Binds the dialog_subtitle layout, whose eleven referenced views are all TextViews: three select
 * views, a minus, plus and text trio for size and another for time, and two style views. inflate
 * builds the tree and hands the root to bind, which checks each id in turn. bind builds the holder
 * only when all eleven views are present. Every id here comes from this package's R, and there is
 * no box, content or title field.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogSubtitleBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout, the type bind casts the root to; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectInternal;

  @NonNull
  public final TextView selectLocal;

  @NonNull
  public final TextView selectRemote;

  @NonNull
  public final TextView subtitleSizeMinus;

  @NonNull
  public final TextView subtitleSizePlus;

  @NonNull
  public final TextView subtitleSizeText;

  @NonNull
  public final TextView subtitleStyleOne;

  @NonNull
  public final TextView subtitleStyleTwo;

  @NonNull
  public final TextView subtitleTimeMinus;

  @NonNull
  public final TextView subtitleTimePlus;

  @NonNull
  public final TextView subtitleTimeText;

  /**
   * The parameters are in the same order bind looks the views up, so any reordering must be
   * matched at the call in bind.
   */
  private DialogSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView selectInternal, @NonNull TextView selectLocal,
      @NonNull TextView selectRemote, @NonNull TextView subtitleSizeMinus,
      @NonNull TextView subtitleSizePlus, @NonNull TextView subtitleSizeText,
      @NonNull TextView subtitleStyleOne, @NonNull TextView subtitleStyleTwo,
      @NonNull TextView subtitleTimeMinus, @NonNull TextView subtitleTimePlus,
      @NonNull TextView subtitleTimeText) {
    this.rootView = rootView;
    this.selectInternal = selectInternal;
    this.selectLocal = selectLocal;
    this.selectRemote = selectRemote;
    this.subtitleSizeMinus = subtitleSizeMinus;
    this.subtitleSizePlus = subtitleSizePlus;
    this.subtitleSizeText = subtitleSizeText;
    this.subtitleStyleOne = subtitleStyleOne;
    this.subtitleStyleTwo = subtitleStyleTwo;
    this.subtitleTimeMinus = subtitleTimeMinus;
    this.subtitleTimePlus = subtitleTimePlus;
    this.subtitleTimeText = subtitleTimeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView below attaches it
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if subtitleSizePlus
    // and subtitleTimeText are both absent, id stops at subtitleSizePlus and only that name
    // reaches the exception.
    missingId: {
      id = R.id.selectInternal;
      TextView selectInternal = ViewBindings.findChildViewById(rootView, id);
      if (selectInternal == null) {
        break missingId;
      }

      id = R.id.selectLocal;
      TextView selectLocal = ViewBindings.findChildViewById(rootView, id);
      if (selectLocal == null) {
        break missingId;
      }

      id = R.id.selectRemote;
      TextView selectRemote = ViewBindings.findChildViewById(rootView, id);
      if (selectRemote == null) {
        break missingId;
      }

      id = R.id.subtitleSizeMinus;
      TextView subtitleSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSizeMinus == null) {
        break missingId;
      }

      id = R.id.subtitleSizePlus;
      TextView subtitleSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSizePlus == null) {
        break missingId;
      }

      id = R.id.subtitleSizeText;
      TextView subtitleSizeText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSizeText == null) {
        break missingId;
      }

      id = R.id.subtitleStyleOne;
      TextView subtitleStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStyleOne == null) {
        break missingId;
      }

      id = R.id.subtitleStyleTwo;
      TextView subtitleStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStyleTwo == null) {
        break missingId;
      }

      id = R.id.subtitleTimeMinus;
      TextView subtitleTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTimeMinus == null) {
        break missingId;
      }

      id = R.id.subtitleTimePlus;
      TextView subtitleTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTimePlus == null) {
        break missingId;
      }

      id = R.id.subtitleTimeText;
      TextView subtitleTimeText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTimeText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new DialogSubtitleBinding((FrameLayout) rootView, selectInternal, selectLocal,
          selectRemote, subtitleSizeMinus, subtitleSizePlus, subtitleSizeText, subtitleStyleOne,
          subtitleStyleTwo, subtitleTimeMinus, subtitleTimePlus, subtitleTimeText);
    }
    // getResourceName converts the int id into its full resource name, so the message identifies
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
