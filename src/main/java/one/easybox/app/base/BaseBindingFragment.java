/*
 * Builds the fragment's view by inflating getLayoutResID() and binding it to the ViewBinding class
 * found by reflection on the runtime class. onCreateView stores the result in binding and in the
 * inherited mRootView. onViewCreated then runs onInitView, the parent's onViewCreated and
 * initRefreshViewModel, in that order. The static bind and bindingClass helpers are package-level
 * so that LazyBindingFragment can reuse the type lookup for its own inflation.
 */
package one.easybox.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A BaseFragment whose layout is bound to the ViewBinding named by the type argument.
 * onInitView gets the binding before init() runs.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB binding;

    public abstract void onInitView(@Nullable Bundle savedInstanceState, VB binding, @NonNull FragmentActivity activity);

    /**
     * Empty hook called last in onViewCreated, after both onInitView and the parent's view setup;
     * subclasses override it for work that needs the finished view.
     */
    public void initRefreshViewModel() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from getLayoutResID, not from the binding class, so it must be the
        // layout that binding was generated for, or bind fails.
        binding = bind(getClass(), inflater.inflate(getLayoutResID(), container, false));
        mRootView = binding.getRoot();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onInitView(savedInstanceState, binding, requireActivity());
        super.onViewCreated(view, savedInstanceState);
        initRefreshViewModel();
    }

    /** Calls the static bind(View) of the first ViewBinding type argument found up the class chain. */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B bind(Class<?> cls, View view) {
        try {
            // bind is a static method on generated bindings, hence the null receiver; anything it
            // throws arrives wrapped and is rethrown as IllegalStateException.
            return (B) bindingClass(cls).getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Class<?> bindingClass(Class<?> cls) {
        // Walks up from the runtime class. Example: for HomeFragment extends
        // BaseBindingFragment<FragmentHomeBinding>, the generic superclass is parameterized and
        // FragmentHomeBinding is returned; a plain subclass of HomeFragment is skipped and the
        // next step finds it.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only concrete classes count; a type variable left open by a generic intermediate
                // base is not a Class and is passed over.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) return (Class<?>) arg;
            }
        }
        throw new IllegalStateException("no ViewBinding type argument on " + cls);
    }
}
