/*
 * Turns the dialog_select_many_config layout into one holder of typed view references. inflate
 * builds the view tree and passes its root to bind, which finds box, content, list, loading and
 * title by id and stores them with the root in final fields. Callers then use those fields and
 * getRoot instead of searching the tree again. If a required view cannot be found, bind stops with
 * an exception naming its id.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class DialogSelectManyConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TvRecyclerView list;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView title;

  private DialogSelectManyConfigBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout box, @NonNull RelativeLayout content,
      @NonNull TvRecyclerView list, @NonNull LinearLayout loading, @NonNull TextView title) {
    this.rootView = rootView;
    this.box = box;
    this.content = content;
    this.list = list;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectManyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectManyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, and a given parent only
    // supplies layout params. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_many_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectManyConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the first missing view in this order.
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // The content and title ids come from com.p2p.R, not this package's R, so the layout must
      // use those exact ids.
      id = com.p2p.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list;
      TvRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.p2p.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogSelectManyConfigBinding((FrameLayout) rootView, box, content, list, loading,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
