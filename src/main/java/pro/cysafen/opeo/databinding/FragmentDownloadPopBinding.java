/*
 * Binds the fragment_download_pop layout to a holder whose root is a LinearLayoutCompat and which
 * exposes one list, rvVideoNumber. Callers either go through inflate, which builds the view tree
 * and hands it to bind, or call bind on a tree they already have. Either way, bind fails fast if
 * the list is absent.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import pro.cysafen.open.R;

public final class FragmentDownloadPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TvRecyclerView rvVideoNumber;

  private FragmentDownloadPopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TvRecyclerView rvVideoNumber) {
    this.rootView = rootView;
    this.rvVideoNumber = rvVideoNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies layout params here and the addView below does the attaching. Passing true with a
    // null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_download_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvVideoNumber;
      TvRecyclerView rvVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNumber == null) {
        break missingId;
      }

      return new FragmentDownloadPopBinding((LinearLayoutCompat) rootView, rvVideoNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
