/*
 * Rebuilds config beans from a Parcel through one Parcelable.Creator whose kind field picks the
 * bean class. createFromParcel hands the Parcel to that bean's Parcel constructor, and newArray
 * makes an empty typed array of the same class, so the two switches must keep the same
 * kind-to-class mapping.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.base.bean.AdConfig;
import app.common.base.bean.Config;
import app.common.base.bean.HomeTab;
import app.common.base.bean.More;
import app.common.base.bean.MultiItem;
import app.common.base.bean.MultiItemInfo;
import app.common.base.bean.SourceBean;
import app.common.base.bean.Style;
import app.common.base.bean.Subscribe;
import app.common.base.bean.Theme;

/**
 * One Parcelable.Creator for the config beans; kind picks the bean (0 AdConfig, 1 Config,
 * 2 HomeTab, 3 More, 4 MultiItem, 5 MultiItemInfo, 6 SourceBean, 7 Style, 8 Subscribe, 9 Theme).
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; any value not matched by a case, including negatives or 10, falls to
     * the default branch and yields Theme.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0: return new AdConfig(source);
            case 1: return new Config(source);
            case 2: return new HomeTab(source);
            case 3: return new More(source);
            case 4: return new MultiItem(source);
            case 5: return new MultiItemInfo(source);
            case 6: return new SourceBean(source);
            case 7: return new Style(source);
            case 8: return new Subscribe(source);
            default: return new Theme(source);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: return new AdConfig[size];
            case 1: return new Config[size];
            case 2: return new HomeTab[size];
            case 3: return new More[size];
            case 4: return new MultiItem[size];
            case 5: return new MultiItemInfo[size];
            case 6: return new SourceBean[size];
            case 7: return new Style[size];
            case 8: return new Subscribe[size];
            // The default branch mirrors createFromParcel's, so an unlisted kind gives a Theme
            // array, matching the Theme objects it creates.
            default: return new Theme[size];
        }
    }
}
