/*
 * Binds the item_action_input layout, whose root is a TextInputLayout holding an EditText. bind
 * casts the root so that it serves as both the private root and the public input field, then looks
 * up the text id and throws NullPointerException naming that id if it is absent.
 */
package pro.cysafen.opeo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.p2p.R;

/**
 * The imported R is com.p2p.R. Ids resolve there, while the layout is named through
 * pro.cysafen.open.R.
 */
public final class ItemActionInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final EditText text;

  private ItemActionInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout input, @NonNull EditText text) {
    this.rootView = rootView;
    this.input = input;
    this.text = text;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(pro.cysafen.open.R.layout.item_action_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionInputBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a TextInputLayout throws
    // ClassCastException before the EditText is searched; afterwards input and rootView refer to
    // one object.
    TextInputLayout input = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      // Must be an EditText or a subclass; a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemActionInputBinding((TextInputLayout) rootView, input, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
