package one.easybox.app.base;

/**
 * The base fragment under the name the one.easybox fragments import; everything is inherited.
 */
public abstract class BaseFragment extends one.cysafen.app.base.BaseFragment {
}
