/*
 * Binds one drawer DataItem, its title and category image, into a list cell and reports taps by
 * adapter position. ButterKnife fills the view fields in the constructor. setContent overwrites
 * both fields on every call, so a recycled cell shows nothing from its previous item.
 */
package melmevio.com.bongo.watchmorenative.home.view.view_holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;
import melmevio.com.bongo.watchmorenative.home.model.drawer.DataItem;

public class MenuCategoryItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private final Unbinder unbinder;

    public MenuCategoryItemViewHolder(@NonNull View itemView) {
        super(itemView);

        unbinder = ButterKnife.bind(this, itemView);

    }

    public void setContent(DataItem item){
        String text = item.getTitle();
        // A null title clears the previously bound text.
        if(text != null){
            tvTitle.setText(text);
        }else{
            tvTitle.setText("");
        }
        // An exception while starting the image load is printed, and the title set above stays
        // bound. Picasso rejects an empty path; a null one clears the image.
        try {
            text = item.getCatImgSrc();
            Picasso.with(itemView.getContext()).load(TextUtils.isEmpty(text) ? null : text).into(ivThumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null listener leaves any earlier handler in place. The position is read at click time and
     * is RecyclerView.NO_POSITION (-1) if the item has left the adapter.
     */
    public void setListener(final OnHolderClickListener listener) {
        if(listener != null){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHolderClick(getAdapterPosition());
                }
            });

        }
    }
}
