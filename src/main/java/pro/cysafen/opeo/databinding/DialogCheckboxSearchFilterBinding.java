/*
 * Holds final references to the dialog_checkbox_search_filter root FrameLayout and eight child
 * views: the same set as the checkbox search binding plus the EditText etContent. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be given a view
 * inflated elsewhere. bind resolves the ids in a fixed order and returns the filled object; when a
 * view is absent it throws with that view's resource name.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

public final class DialogCheckboxSearchFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SuperTextView tvAloneSearch;

  /**
   * Private, so only bind creates instances, and only after all eight lookups return non-null
   * views.
   */
  private DialogCheckboxSearchFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout box, @NonNull TextView checkAll, @NonNull TextView clearAll,
      @NonNull LinearLayout content, @NonNull EditText etContent,
      @NonNull TvRecyclerView mGridView, @NonNull TextView title,
      @NonNull SuperTextView tvAloneSearch) {
    this.rootView = rootView;
    this.box = box;
    this.checkAll = checkAll;
    this.clearAll = clearAll;
    this.content = content;
    this.etContent = etContent;
    this.mGridView = mGridView;
    this.title = title;
    this.tvAloneSearch = tvAloneSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckboxSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckboxSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind expects; parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_checkbox_search_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, because the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckboxSearchFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      // This id and the title id come from com.p2p.R rather than pro.cysafen.open.R.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // etContent is checked between content and mGridView, so when both etContent and mGridView
      // are absent, the error names etContent.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAloneSearch;
      SuperTextView tvAloneSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAloneSearch == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a FrameLayout; that check comes
      // last, after every child lookup.
      return new DialogCheckboxSearchFilterBinding((FrameLayout) rootView, box, checkAll, clearAll,
          content, etContent, mGridView, title, tvAloneSearch);
    }
    // Example: with box, checkAll and clearAll found but content absent, id equals
    // com.p2p.R.id.content and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
