package one.cysafen.app.base;

import androidx.viewbinding.ViewBinding;

/**
 * The binding fragment under the name the one.cysafen fragments import; everything is inherited.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends one.easybox.app.base.BaseBindingFragment<VB> {
}
