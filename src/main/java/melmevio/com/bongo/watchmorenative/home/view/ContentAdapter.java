/*
 * Adapter that shows a list of Content in a RecyclerView, with each row a ContentViewHolder built
 * from view_content and given the adapter's isFeatured flag. Clicks flow from the holder's
 * position back through getContent to the OnContentClickListener. Items are appended with addItems
 * or replaced with addNewItems, and each of these redraws the whole list.
 */
package melmevio.com.bongo.watchmorenative.home.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.view.view_holder.ContentViewHolder;
import melmevio.com.bongo.watchmorenative.home.view.view_holder.HomeHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentViewHolder> {

    private HomeContract.OnContentClickListener mListener;
    private boolean isFeatured = false;

    /**
     * The list passed to the constructor is used as is, so later adds and clears also change the
     * caller's list.
     */
    private List<Content> mContentList;

    public ContentAdapter(boolean isFeatured, List<Content> contentList) {
        this.isFeatured = isFeatured;
        mContentList = contentList;
    }

    public ContentAdapter(boolean isFeatured) {
        this(isFeatured, new ArrayList<>());
    }

    public void setListener(HomeContract.OnContentClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = HomeHolderFactory.getView(R.layout.view_content, parent);
        ContentViewHolder contentViewHolder = new ContentViewHolder(view, isFeatured);
        // The listener is read only when a holder is created, so setListener must run before the
        // RecyclerView first lays out rows; holders made earlier never report clicks.
        if (mListener != null) {
            contentViewHolder.setListener(new OnHolderClickListener() {
                @Override
                public void onHolderClick(int position) {
                    mListener.onContentClick(getContent(position));
                }
            });
        }
        return contentViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        holder.setContent(getContent(position));
    }

    public Content getContent(int position) {
        return mContentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    public void addItems(List<Content> list) {
        mContentList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears first so the old items are dropped; addItems then notifies once for both steps.
     */
    public void addNewItems(List<Content> list) {
        mContentList.clear();
        addItems(list);
    }
}
