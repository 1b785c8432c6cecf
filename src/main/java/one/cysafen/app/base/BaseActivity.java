package one.cysafen.app.base;

/**
 * The base screen under the name the one.cysafen screens import; everything is inherited.
 */
public abstract class BaseActivity extends one.easybox.app.base.BaseActivity {
}
