/*
 * Rebuilds Subscribe.DefaultSubscribeBean objects by handing the Parcel to that type's Parcel
 * constructor, and sizes typed arrays of it. The int constructor ignores its argument, so both
 * constructors behave identically.
 */
package app.common.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Subscribe.DefaultSubscribeBean 的 Parcelable 创建器.
 */
public final class DefaultSubscribeBeanCreator implements Parcelable.Creator {
	public DefaultSubscribeBeanCreator() {
	}

	public DefaultSubscribeBeanCreator(int index) {
	}

	@Override
	public final Object createFromParcel(Parcel source) {
		return new Subscribe.DefaultSubscribeBean(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Subscribe.DefaultSubscribeBean[size];
	}
}
