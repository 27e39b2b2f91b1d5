/*
 * Renders one home row of menu categories as a title over a horizontal strip fed by a
 * MenuCategoryItemAdapter, plus a tvSeeAll link. The constructor binds the views and attaches the
 * row's own adapter through a horizontal LinearLayoutManager. setCategory sets the title and
 * passes the category's drawer item list to that adapter. setListener hands the category listener
 * to the adapter. It also makes tvSeeAll report this row's position through the holder click
 * listener.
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
import melmevio.com.bongo.watchmorenative.home.view.MenuCategoryItemAdapter;

public class MenuCategoryItmesViewHolder extends CategoryHolder {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvMenuItems)
    RecyclerView recyclerView;

    @BindView(R.id.tvSeeAll)
    TextView tvSeeAll;

    private final Unbinder unbinder;
    private final MenuCategoryItemAdapter contentAdapter;

    public MenuCategoryItmesViewHolder(@NonNull View itemView) {
        super(itemView);
        unbinder = ButterKnife.bind(this, itemView);

        contentAdapter = new MenuCategoryItemAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(contentAdapter);
    }

    public void setCategory(Category category){
        tvTitle.setText(category.getCategoryName());

        // Items go to this row's own adapter, so menu rows keep separate item state.
        contentAdapter.addNewItems(category.getDrawerItemList());
    }

    @Override
    public void setListener(HomeContract.OnCategoryClickListener listener,
                            final OnHolderClickListener holderClickListener) {
        super.setListener(listener, holderClickListener);
        // A null category listener leaves both item taps and tvSeeAll without handlers, even when
        // a holder listener is given.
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
