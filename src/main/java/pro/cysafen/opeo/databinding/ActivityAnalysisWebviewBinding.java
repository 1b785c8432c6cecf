/*
 * Holds typed references to the four required child views of the activity_analysis_webview layout,
 * whose root is a LinearLayoutCompat. The inflate overloads load the layout and pass its root to
 * bind. bind looks up analysisBox, ll_webview, mGridView and progressBar in that order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class ActivityAnalysisWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat analysisBox;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TvRecyclerView mGridView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAnalysisWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat analysisBox, @NonNull LinearLayout llWebview,
      @NonNull TvRecyclerView mGridView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.analysisBox = analysisBox;
    this.llWebview = llWebview;
    this.mGridView = mGridView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout
    // root that bind expects. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_analysis_webview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisWebviewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id set to that view's id for the error message. For
    // example, a missing ll_webview means mGridView and progressBar are never looked up.
    missingId: {
      id = R.id.analysisBox;
      LinearLayoutCompat analysisBox = ViewBindings.findChildViewById(rootView, id);
      if (analysisBox == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.mGridView;
      TvRecyclerView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Fails with a ClassCastException if rootView is not a LinearLayoutCompat, even when all
      // four children were found.
      return new ActivityAnalysisWebviewBinding((LinearLayoutCompat) rootView, analysisBox,
          llWebview, mGridView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
