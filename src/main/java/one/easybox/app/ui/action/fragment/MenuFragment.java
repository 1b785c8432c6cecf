/*
 * Shows a menu action's options in a grid; tapping one submits the menu's action id together with
 * that option's action string. init registers ActionObserver index 1, and any non-null reply shows
 * its message and closes the activity.
 */
package one.easybox.app.ui.action.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.task2.SourceViewModel;

import com.owen.tvrecyclerview.widget.V7GridLayoutManager;

import one.easybox.app.base.App;
import one.easybox.app.base.LazyBindingFragment;
import one.cysafen.app.ui.action.adapter.MenuAdapter;
import one.cysafen.app.ui.action.bean.ActionResult;
import one.cysafen.app.ui.action.bean.MenuAction;

import pro.cysafen.opeo.databinding.FragmentMenuActionBinding;

public class MenuFragment extends LazyBindingFragment<FragmentMenuActionBinding> {
    Activity activity;
    MenuAction menuAction;
    String sourceKey;

    private Observer<ActionResult> mObserveAction;
    private SourceViewModel sourceViewModel;

    public MenuFragment(Activity activity, MenuAction menuAction, String sourceKey) {
        this.activity = activity;
        this.menuAction = menuAction;
        this.sourceKey = sourceKey;
    }

    public static void onActionResult(MenuFragment fragment, ActionResult result) {
        fragment.handleResult(result);
    }

    /**
     * Any non-null reply, whatever its content, shows its msg and closes the activity; null is
     * ignored.
     */
    private void handleResult(ActionResult result) {
        if (result == null)
            return;
        App.showToast(result.getMsg());
        this.activity.finish();
    }

    public static MenuFragment newInstance(Activity activity, MenuAction menuAction, String sourceKey) {
        return new MenuFragment(activity, menuAction, sourceKey);
    }

    @Override
    public void init() {
        // Index 1 makes ActionObserver call onActionResult of this class.
        this.mObserveAction = new ActionObserver(this, 1);
        sourceViewModel = new ViewModelProvider(this).get(SourceViewModel.class);
        this.sourceViewModel.actionResult.observe(this, mObserveAction);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onInitView(Bundle bundle, FragmentMenuActionBinding binding, FragmentActivity activity) {

        MenuAdapter adapter = new MenuAdapter<MenuAction.OptionBean>(new MenuAdapter.SelectDialogInterface<MenuAction.OptionBean>() {

            @Override
            public String getDisplay(MenuAction.OptionBean item) {
                return item.getName();
            }

            @Override
            public void click(MenuAction.OptionBean item, int pos) {
                // No spinner is shown and nothing is disabled, so each tap sends its own submit
                // until a reply closes the screen.
                sourceViewModel.submitAction(sourceKey,
                        menuAction.getActionId(),
                            item.getAction());
            }
        }, null);
        // Options come from getNewOption, and getSelectedIndex tells the adapter which one starts
        // selected.
        adapter.setData(menuAction.getNewOption(), menuAction.getSelectedIndex());
        // The grid's span count is taken from menuAction.getColumn().
        binding.mGridView.setLayoutManager(new V7GridLayoutManager(getContext(), menuAction.getColumn(), 0));
        binding.mGridView.setAdapter(adapter);

    }
}
