package g4;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** Told when the refresh layout asks for new data. */
public interface InitCallback {
    void onDataUpdated(RefreshLayout layout);
}
