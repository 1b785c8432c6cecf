/*
 * Swaps the icons of a BottomNavigationView's menu items for images loaded with Glide, and can put
 * the item's own icon back. Before an item's first load, its current icon is saved in ORIGINAL,
 * and setDefaultIcon restores that saved icon. setSelectedIcon and setUnselectedIcon both go
 * through the same load, so the image that arrives last is the one shown.
 */
package util;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Icons of the bottom navigation tabs: a theme may give an image address per tab and state;
 * setDefaultIcon puts the menu's own icon back (it shows the selected state by itself).
 */
public final class TabIconHelper {
    /**
     * Weak keys let a menu item and its saved icon be dropped once nothing else refers to the
     * item.
     */
    private static final Map<MenuItem, Drawable> ORIGINAL = new WeakHashMap<>();

    private TabIconHelper() {
    }

    public static void setSelectedIcon(BottomNavigationView view, int index, String url) {
        load(view, index, url);
    }

    public static void setUnselectedIcon(BottomNavigationView view, int index, String url) {
        load(view, index, url);
    }

    public static void setDefaultIcon(BottomNavigationView view, int index, boolean selected) {
        MenuItem item = view.getMenu().getItem(index);
        // Nothing is restored for an item that was never loaded, because no icon was saved for it.
        Drawable original = ORIGINAL.get(item);
        if (original != null) {
            item.setIcon(original);
        }
    }

    private static void load(BottomNavigationView view, int index, String url) {
        MenuItem item = view.getMenu().getItem(index);
        // Only the first load saves the icon, so later loads never overwrite the menu's own icon
        // with an image loaded earlier. A null icon is saved too.
        if (!ORIGINAL.containsKey(item)) {
            ORIGINAL.put(item, item.getIcon());
        }
        // Glide.with(view) ties the request to the view's lifecycle. The target sets the icon once
        // the drawable is ready, and on clear it does nothing, leaving the last icon in place.
        Glide.with(view).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                item.setIcon(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
