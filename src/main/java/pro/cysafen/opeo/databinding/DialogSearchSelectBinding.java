/*
 * Binds the dialog_search_select layout: a ConstraintLayout box, a RelativeLayout content area, an
 * EditText, a TvRecyclerView list and a title, all under a FrameLayout root. Inflate leads into
 * bind. Bind looks up each view in order and throws with the resource name of the first missing
 * one.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class DialogSearchSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TvRecyclerView list;

  @NonNull
  public final TextView title;

  private DialogSearchSelectBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull RelativeLayout content, @NonNull EditText etContent, @NonNull TvRecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.etContent = etContent;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // The ids for content and title are read from com.p2p.R, not from the pro.cysafen.open R
      // class used for the other views. The lookup still searches this root's descendants for that
      // numeric value.
      id = com.p2p.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The found view is cast to EditText, so a differently typed view under this id fails the
      // cast instead of returning null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.list;
      TvRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views were found. The root must be a FrameLayout for the cast.
      return new DialogSearchSelectBinding((FrameLayout) rootView, box, content, etContent, list,
          title);
    }
    // id names the lookup that returned null. With etContent and list both absent, etContent is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
