package one.easybox.app.ui.alone.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

import java.io.Serializable;
import java.lang.reflect.Method;

import one.easybox.app.bean.Filter;
import one.cysafen.app.ui.adapter.GridFilterKVAdapter;
import one.easybox.app.ui.fragment.GridFragment;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.InterfaceAdapter;
import org.mozilla.javascript.Scriptable;

/**
 * This one class serves two roles, so every field is an Object. As a click listener, kind 0
 * forwards to AloneGridFragment and any other kind to GridFragment. As a ContextAction, run hands
 * the same fields to InterfaceAdapter.invoke. Constructor arguments must match the role, or the casts
 * throw ClassCastException.
 */
public final class GridFilterClickListener implements OnItemClickListener,
ContextAction {
  public final Object filter;
  public final Object selection;
  public final Object owner;
  public final Object sortData;
  public final Object adapter;
  public final int kind;
  public final Serializable args;
  
  public GridFilterClickListener(Object owner, Object selection, Object filter, Object adapter, Object sortData, Serializable args, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.selection = selection;
    this.filter = filter;
    this.adapter = adapter;
    this.sortData = sortData;
    this.args = args;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    switch (this.kind) {
      case 0: {
        AloneGridFragment.handleFilterClick((AloneGridFragment)this.owner, (Integer[])this.selection, (Filter)this.filter, (GridFilterKVAdapter)this.adapter, (one.easybox.app.bean.Class)this.sortData, (String)this.args, baseQuickAdapter, view, position);
        return;
      }
    }
    GridFragment.handleFilterClick((GridFragment)this.owner, (Integer[])this.selection, (Filter)this.filter, (GridFilterKVAdapter)this.adapter, (one.easybox.app.bean.Class)this.sortData, (String)this.args, baseQuickAdapter, view, position);
  }
  
  @Override
  public final Object run(Context context) {
    return ((InterfaceAdapter)this.owner).invoke(context.getFactory(), this.selection, (Scriptable)this.filter, this.adapter, (Method)this.sortData, (Object[])this.args);
  }
}
