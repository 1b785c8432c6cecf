/*
 * Creates the binding by reflectively calling the static inflate(LayoutInflater, ViewGroup,
 * boolean) of the class that BaseBindingFragment.bindingClass finds. It hands the binding to
 * onInitView each time a view is created. A once-only flag gates init on resume, and the binding
 * is dropped when the view is destroyed. mContext is captured in onAttach for subclasses to use.
 */
package one.easybox.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment bound to the ViewBinding named by its type argument. onInitView runs when the view
 * is created; init() runs once, when the fragment is first resumed (shown).
 */
public abstract class LazyBindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    public Context mContext;
    /**
     * Set on the first onResume and never reset, not even when the view is destroyed and
     * recreated; a recreated view gets onInitView again but not init.
     */
    private boolean loaded;

    public abstract void init();

    public abstract void onInitView(@Nullable Bundle savedInstanceState, VB binding, @NonNull FragmentActivity activity);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept after detach as well; it is never cleared here.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToParent is false: the container only supplies layout params, and the fragment
            // manager adds the returned root itself.
            binding = (VB) BaseBindingFragment.bindingClass(getClass())
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike BaseBindingFragment, the parent's onViewCreated runs before onInitView here.
        onInitView(savedInstanceState, binding, requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until the next onCreateView, so code that runs after the
        // view is gone must not touch it.
        binding = null;
    }
}
