/*
 * Turns a category type into a ready row holder in three steps. getViewResId picks the layout,
 * getView inflates it and getViewHolder wraps the view in the matching holder class. TYPE_CONTENT
 * and TYPE_FEATURED share one layout and one holder class and differ only in the featured flag
 * passed to it.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.model.Category;

public class HomeHolderFactory {

    @NonNull
    public static CategoryHolder createViewHolder(ViewGroup parent, Category.CategoryType type){
        int layout = getViewResId(type);
        // A type with no layout case yields 0, and null is returned before anything is inflated.
        if(layout == 0) return null;
        return getViewHolder(getView(layout, parent), type);
    }

    public static View getView(@LayoutRes int layout, ViewGroup parent){
        // Passing parent with attachToRoot false lets the layout's root params resolve against it
        // while leaving attachment to the caller.
        return LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
    }

    private static CategoryHolder getViewHolder(View view, Category.CategoryType type) {
        CategoryHolder viewHolder = null;
        // A type with no case here leaves viewHolder null.
        switch (type) {
            case TYPE_BANNER:
                viewHolder = new BannerViewHolder(view);
                break;

            case TYPE_CONTENT:
                viewHolder = new ContentsViewHolder(view, false);
                break;

            case TYPE_FEATURED:
                viewHolder = new ContentsViewHolder(view, true);
                break;

            case TYPE_MENU_CATEGORY:
                viewHolder = new MenuCategoryItmesViewHolder(view);
                break;

        }
        return viewHolder;
    }



    private static int getViewResId(@NonNull Category.CategoryType type) {
        int layout = 0;
        switch (type) {
            case TYPE_BANNER:
                layout = R.layout.view_banner;
                break;

            case TYPE_CONTENT:
            case TYPE_FEATURED:
                layout = R.layout.view_contents;
                break;

            case TYPE_MENU_CATEGORY:
                layout = R.layout.view_menu_categores;
                break;
        }
        return layout;
    }

}
