/*
 * Holds final references to the dialog_checkbox_search root FrameLayout and seven child views.
 * Both inflate overloads inflate the layout and pass its root to bind, which can also be called on
 * a view inflated elsewhere. bind resolves the ids in a fixed order and returns a filled object;
 * when a view is absent it throws, naming the id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import one.easybox.app.widget.supertext.SuperTextView;

import pro.cysafen.open.R;

public final class DialogCheckboxSearchBinding implements ViewBinding {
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
  public final TvRecyclerView mGridView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SuperTextView tvAloneSearch;

  /**
   * Private, so instances come only from bind, once every lookup has returned a non-null view.
   */
  private DialogCheckboxSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout box, @NonNull TextView checkAll, @NonNull TextView clearAll,
      @NonNull LinearLayout content, @NonNull TvRecyclerView mGridView, @NonNull TextView title,
      @NonNull SuperTextView tvAloneSearch) {
    this.rootView = rootView;
    this.box = box;
    this.checkAll = checkAll;
    this.clearAll = clearAll;
    this.content = content;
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
  public static DialogCheckboxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static DialogCheckboxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_checkbox_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckboxSearchBinding bind(@NonNull View rootView) {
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

      // The content and title ids resolve through the com.p2p R class, unlike the other ids here.
      id = com.p2p.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The cast runs only after all seven lookups succeed; a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new DialogCheckboxSearchBinding((FrameLayout) rootView, box, checkAll, clearAll,
          content, mGridView, title, tvAloneSearch);
    }
    // id still holds the last id tried: if box and checkAll resolve but clearAll does not, the
    // message ends with the resource name of clearAll in package:id/clearAll form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
