/*
 * Binds the dialog_tip layout to its views: bind finds box, content, leftBtn, mNestedScrollView,
 * rightBtn, tipInfo and title by id and keeps them with the FrameLayout root, after inflate
 * creates the tree. The fields are final and filled once, so callers reuse them rather than
 * searching the tree again. A missing view ends bind with an exception naming it.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.cysafen.open.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView tipInfo;

  @NonNull
  public final TextView title;

  private DialogTipBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull LinearLayout content, @NonNull TextView leftBtn,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TextView rightBtn,
      @NonNull TextView tipInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.leftBtn = leftBtn;
    this.mNestedScrollView = mNestedScrollView;
    this.rightBtn = rightBtn;
    this.tipInfo = tipInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path knows which one failed; the first
    // failure in this order wins.
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // content and title resolve through com.p2p.R, and the other ids through this package's R.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.tipInfo;
      TextView tipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tipInfo == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new DialogTipBinding((FrameLayout) rootView, box, content, leftBtn, mNestedScrollView,
          rightBtn, tipInfo, title);
    }
    // The numeric id is turned into its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
