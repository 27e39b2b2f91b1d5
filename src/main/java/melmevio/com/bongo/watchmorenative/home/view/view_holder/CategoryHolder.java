/*
 * Base type the factory returns for every home row, so a caller can bind any row with setCategory
 * and attach listeners without knowing the concrete holder.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.HomeContract;

public abstract class  CategoryHolder extends RecyclerView.ViewHolder {

    public HomeContract.OnCategoryClickListener mListener;
    public CategoryHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void setCategory(Category category);

    /**
     * Stores only the category listener; the holder click listener is used only by subclasses that
     * override this method.
     */
    public  void setListener(HomeContract.OnCategoryClickListener listener,
                            OnHolderClickListener holderClickListener){
        mListener = listener;

    }
}
