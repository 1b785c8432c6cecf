/*
 * Binds the dialog_search_subtitle layout: an EditText, a TextView, a ProgressBar and a
 * TvRecyclerView under a FrameLayout root. Each inflate overload ends in bind. Bind tries the four
 * ids in order and either builds the binding or throws naming the first id it could not find.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class DialogSearchSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputSubmit;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TvRecyclerView mGridView;

  private DialogSearchSubtitleBinding(@NonNull FrameLayout rootView, @NonNull EditText input,
      @NonNull TextView inputSubmit, @NonNull ProgressBar loadingBar,
      @NonNull TvRecyclerView mGridView) {
    this.rootView = rootView;
    this.input = input;
    this.inputSubmit = inputSubmit;
    this.loadingBar = loadingBar;
    this.mGridView = mGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Joining it is left to addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_search_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.input;
      // input is an EditText here, so the layout must declare an EditText, or a subclass, under
      // this id for the cast to succeed.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputSubmit;
      TextView inputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (inputSubmit == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      // Reached once all four lookups return non-null views. The root cast assumes a FrameLayout.
      return new DialogSearchSubtitleBinding((FrameLayout) rootView, input, inputSubmit, loadingBar,
          mGridView);
    }
    // id holds the failing lookup. If inputSubmit and loadingBar were both absent, inputSubmit is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
