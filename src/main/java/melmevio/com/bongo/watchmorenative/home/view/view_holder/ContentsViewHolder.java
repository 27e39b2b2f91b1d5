/*
 * Renders one home row as a titled, horizontally scrolling strip of content items with a tvSeeAll
 * link. The constructor binds the views and creates the row's own ContentAdapter with the featured
 * flag. It attaches that adapter through a horizontal LinearLayoutManager. setCategory sets the
 * title and hands the category's content list to that adapter. setListener passes the category
 * listener down for item taps and makes tvSeeAll report this row's adapter position.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.HomeContract;
import melmevio.com.bongo.watchmorenative.home.view.ContentAdapter;

public class ContentsViewHolder extends CategoryHolder {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvContents)
    RecyclerView recyclerView;

    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;

    private final Unbinder unbinder;
    private final ContentAdapter contentAdapter;
    private final boolean isFeatured;

    public ContentsViewHolder(@NonNull View itemView, boolean isFeatured) {
        super(itemView);
        this.isFeatured = isFeatured;
        unbinder = ButterKnife.bind(this, itemView);
        // Featured rows hide tvSeeAll; the flag is read once, so rebinding never changes it.
        if(isFeatured){
            tvSeeAll.setVisibility(View.GONE);
        }else{
            tvSeeAll.setVisibility(View.VISIBLE);
        }
        contentAdapter = new ContentAdapter(isFeatured);

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(contentAdapter);
    }

    public void setCategory(Category category){
        tvTitle.setText(category.getCategoryName());

        // The list goes to this row's own adapter, so rows keep separate item state.
        contentAdapter.addNewItems(category.getContentList());
    }

    @Override
    public void setListener(HomeContract.OnCategoryClickListener listener,
                            final OnHolderClickListener holderClickListener) {
        super.setListener(listener, holderClickListener);
        // With a null category listener neither the adapter nor tvSeeAll gets a handler. Otherwise
        // tvSeeAll reports getAdapterPosition read at click time.
        if(listener != null){
            contentAdapter.setListener(listener);
            tvSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holderClickListener.onHolderClick(getAdapterPosition());
                }
            });
        }
    }
}
