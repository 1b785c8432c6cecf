package ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lxj.xpopup.core.m_2;
import com.lxj.xpopup.impl.AttachListPopupView;

import ui.listener.PopupSelectListener;

public final class AttachListPopupBuilder {
    public final m_2 popupConfig;
    public final Context context;

    public AttachListPopupBuilder(Context context) {
        m_2 info = new m_2(0);
        info.a = Boolean.TRUE;
        info.b = null;
        info.c = 15.0F;
        info.d = false;
        info.e = -1;
        popupConfig = info;
        this.context = context;
    }

    public final AttachListPopupView createListPopup(String[] options, PopupSelectListener listener) {
        AttachListPopupView popupView = new AttachListPopupView(context);
        popupView.j = 17;
        LayoutInflater inflater = LayoutInflater.from(popupView.getContext());
        int layoutId = popupView.getImplLayoutId();
        ViewGroup container = popupView.b;
        container.addView(inflater.inflate(layoutId, container, false));
        popupView.k = options;
        popupView.j = 17;
        popupView.l = listener;
        popupView.popupInfo = popupConfig;
        return popupView;
    }
}
