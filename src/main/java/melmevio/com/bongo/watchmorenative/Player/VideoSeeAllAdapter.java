/*
 * Supplies a list view with one row per DataItem, each showing its English name, artist name and a
 * preview image loaded through Picasso. getView inflates the row layout only when no recycled view
 * is passed in, then rebinds the title, cast text and thumbnail from the item at that position.
 * The list given to a constructor is held directly, so setVideoSeeAllData appends to that same
 * list and then asks the view to redraw.
 */
package melmevio.com.bongo.watchmorenative.Player;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import melmevio.com.bongo.watchmorenative.R;
import melmevio.com.bongo.watchmorenative.home.model.content.DataItem;

import java.util.ArrayList;
import java.util.List;

public class VideoSeeAllAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Stays null when the two-argument constructor is used; getView then fetches the inflater from
     * the activity on first use.
     */
    private LayoutInflater inflater;

    /**
     * Shared by every getView call and reassigned for each row, so they point only at the row most
     * recently bound.
     */
    TextView videoSeeAllTitle, casting;
    ImageView videoSeeAllThumnail, videoDownloadButton;
    List<DataItem> videoSeeAllList;

    public VideoSeeAllAdapter(List<DataItem> videoSeeAllList, Activity activity, LayoutInflater inflater) {
        this.videoSeeAllList = videoSeeAllList;
        this.activity = activity;
        this.inflater = inflater;
    }


    public VideoSeeAllAdapter(List<DataItem> videoSeeAllList, Activity activity) {
        this.videoSeeAllList = videoSeeAllList;
        this.activity = activity;
    }

    public void setVideoSeeAllData(ArrayList<DataItem> videoSeeAllData, Context context) {
        videoSeeAllList.addAll(videoSeeAllData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return videoSeeAllList.size();
    }

    @Override
    public Object getItem(int position) {
        return videoSeeAllList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes if items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.video_all_single_item, null);
        }

        videoSeeAllTitle = itemView.findViewById(R.id.videoSeeAllTitle);
        videoSeeAllThumnail = itemView.findViewById(R.id.videoSeeAllThumbnail);
        casting = itemView.findViewById(R.id.castingText);

        DataItem m = videoSeeAllList.get(position);
        videoSeeAllTitle.setText(m.getNameEn());
        casting.setText(m.getArtistName());
        // Marks the title selected, which a TextView needs before it will run a marquee scroll
        // when its layout asks for one.
        videoSeeAllTitle.setSelected(true);


        // An empty preview address loads the bundled drawable instead, so a recycled row never
        // keeps the previous item's image.
        if (!m.getContentPreview().equals("")){
            Picasso.with(activity)
                    .load(m.getContentPreview())
                    .placeholder(R.drawable.watchmore_rec)
                    .error(R.drawable.watchmore_rec)
                    .into(videoSeeAllThumnail);
        }else {
            Picasso.with(activity)
                    .load(R.drawable.watchmore_rec)
                    .placeholder(R.drawable.watchmore_rec)
                    .error(R.drawable.watchmore_rec)
                    .into(videoSeeAllThumnail);
        }

        return itemView;
    }


}
