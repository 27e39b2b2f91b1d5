/*
 * Binds one Content item's title, subtitle and thumbnail into a list cell and reports taps by
 * adapter position. ButterKnife fills the view fields in the constructor. The featured flag there
 * fixes whether the subtitle shows for the holder's whole life. setContent may run again on a
 * recycled holder, so it overwrites every field even when a value is missing.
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
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.base.view.OnHolderClickListener;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    private final Unbinder unbinder;
    private final boolean isFeatured;


    public ContentViewHolder(@NonNull View itemView,
                             boolean isFeatured) {
        super(itemView);
        this.isFeatured = isFeatured;
        unbinder = ButterKnife.bind(this, itemView);
        // Visibility is decided once here rather than in setContent, so rebinding never changes
        // it.
        if(isFeatured){
            tvSubTitle.setVisibility(View.GONE);
        }else{
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(Content content){
        String text = content.getTitle();
        // A null title or subtitle clears the text a recycled holder had.
        if(text != null){
            tvTitle.setText(text);
        }else{
            tvTitle.setText("");
        }
        text = content.getSubTitle();
        if(text != null){
            tvSubTitle.setText(text);
        }else{
            tvSubTitle.setText("");
        }
        // Picasso rejects an empty path; a null one clears the image.
        text = content.getThumbUrl();
        Picasso.with(itemView.getContext()).load(TextUtils.isEmpty(text) ? null : text).into(ivThumb);
        if(isFeatured){

        }else{

        }
    }

    /**
     * A null listener leaves any earlier click handler in place. getAdapterPosition is read at
     * click time, so the reported position follows the item after moves. It is
     * RecyclerView.NO_POSITION (-1) if the item has left the adapter.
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
