/*
 * Binds a layout whose root is a LinearLayoutCompat holding one required Chip. inflate creates the
 * view tree and passes it to bind, which looks up the chip by id under the root. bind then either
 * returns a binding holding both views or throws naming the missing id. The layout resource and
 * the chip id are taken from two different R classes.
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

import com.google.android.material.chip.Chip;
import com.p2p.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Chip chip;

  private ItemChipBinding(@NonNull LinearLayoutCompat rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets parent supply layout params even when not
    // attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(pro.cysafen.open.R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // Reached only when the chip was found. The cast requires the layout root to be a
      // LinearLayoutCompat, and another root type throws ClassCastException.
      return new ItemChipBinding((LinearLayoutCompat) rootView, chip);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
