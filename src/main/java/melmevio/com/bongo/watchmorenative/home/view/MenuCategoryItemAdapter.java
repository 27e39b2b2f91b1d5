/*
 * Lists drawer DataItems in a RecyclerView using one layout, exploresingle, for every item. Taps
 * on an item go to OnCategoryClickListener.onDataItemClick with the item at that position. The
 * list passed to the constructor is kept as the backing list. addItems appends to it, and
 * addNewItems replaces its contents.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem;
import melmevio.com.bongo.watchmorenative.home.view.view_holder.HomeHolderFactory;
import melmevio.com.bongo.watchmorenative.home.view.view_holder.MenuCategoryItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MenuCategoryItemAdapter extends RecyclerView.Adapter<MenuCategoryItemViewHolder> {

    private HomeContract.OnCategoryClickListener mListener;
    private List<DataItem> mContentList;
    private boolean isFeatured;


    public MenuCategoryItemAdapter(List<DataItem> contentList) {
        this.isFeatured = isFeatured;
        // The given list is used directly, so changes the caller makes to it show up after the
        // next notify.
        mContentList = contentList;
    }

    public MenuCategoryItemAdapter() {
        // Starts with an empty list for later addItems or addNewItems calls.
        this(new ArrayList<>());
    }


    public void setListener(HomeContract.OnCategoryClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public MenuCategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {

        // The int argument is the view type. It is ignored because every item uses the same
        // layout.
        View view = HomeHolderFactory.getView(R.layout.exploresingle, viewGroup);
        MenuCategoryItemViewHolder menuCategoryItemViewHolder = new MenuCategoryItemViewHolder(view);
        // The listener is read when a holder is created. Holders created before setListener get no
        // click handler.
        if (mListener != null) {
            menuCategoryItemViewHolder.setListener(new OnHolderClickListener() {
                @Override
                public void onHolderClick(int position) {
                    mListener.onDataItemClick(getContent(position));
                }
            });
        }
        return menuCategoryItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuCategoryItemViewHolder menuCategoryItemViewHolder, int i) {

        menuCategoryItemViewHolder.setContent(getContent(i));
    }

    public DataItem getContent(int position) {
        return mContentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    public void addItems(List<DataItem> contentList) {
        mContentList.addAll(contentList);
        notifyDataSetChanged();
    }

    public void addNewItems(List<DataItem> contentList) {
        // Clearing and then adding in addItems sends a single refresh for the whole replacement.
        mContentList.clear();
        addItems(contentList);
    }
}
