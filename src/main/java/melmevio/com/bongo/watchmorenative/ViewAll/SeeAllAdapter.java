/*
 * A BaseAdapter behind the see-all grid that holds a growing list of DataItem and shows each one
 * as a title, an artist name and a thumbnail. setVideoSeeAllData adds a page to the list and
 * refreshes the grid, while clear empties the list without a refresh. getView inflates the item
 * layout only when no recycled view is passed in. It loads the thumbnail with Picasso and falls
 * back to a bundled drawable.
 */
package melmevio.com.bongo.watchmorenative.ViewAll;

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

import java.util.List;

public class SeeAllAdapter extends BaseAdapter {
    /**
     * These fields are reassigned on every getView call, so they hold the views of the item bound
     * most recently.
     */
    ImageView videoSeeAllThumnail, videoDownloadButton;
    TextView videoSeeAllTitle, casting;
    List<DataItem> videoSeeAllList;
    private Activity activity;
    private LayoutInflater inflater;

    public SeeAllAdapter(List<DataItem> videoSeeAllList, Activity activity, LayoutInflater inflater) {
        this.videoSeeAllList = videoSeeAllList;
        this.activity = activity;
        this.inflater = inflater;
    }

    /**
     * The caller's list is kept by reference, so addAll and clear change that same list; the
     * inflater is fetched later in getView.
     */
    public SeeAllAdapter(List<DataItem> videoSeeAllList, Activity activity) {
        this.videoSeeAllList = videoSeeAllList;
        this.activity = activity;
    }

    public void setVideoSeeAllData(List<DataItem> dataList) {
        // A null dataList throws; SeeAllActivity catches this in its response handler.
        videoSeeAllList.addAll(dataList);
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
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (convertView == null) {

            // Inflating with a null parent ignores the layout params of the layout root.
            convertView = inflater.inflate(R.layout.video_all_single_item, null);

        }

        videoSeeAllTitle = convertView.findViewById(R.id.videoSeeAllTitle);
        casting = convertView.findViewById(R.id.castingText);
        videoSeeAllThumnail = convertView.findViewById(R.id.videoSeeAllThumbnail);

        DataItem dataItem = videoSeeAllList.get(position);
        videoSeeAllTitle.setText(dataItem.getNameEn());
        casting.setText(dataItem.getArtistName());
        // A TextView with marquee ellipsizing scrolls only while it is selected.
        videoSeeAllTitle.setSelected(true);
        try {
            // A null preview throws here and is caught below, so a recycled view keeps its old
            // thumbnail.
            if (!dataItem.getContentPreview().equals("")) {
                Picasso.with(activity).load(dataItem.getContentPreview())
                        .placeholder(R.drawable.watchmore_rec)
                        .error(R.drawable.watchmore_rec)
                        .into(videoSeeAllThumnail);

            } else {
                Picasso.with(activity).load(R.drawable.watchmore_rec)
                        .placeholder(R.drawable.watchmore_rec)
                        .error(R.drawable.watchmore_rec)
                        .into(videoSeeAllThumnail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * No notifyDataSetChanged here; the grid updates only on the next data change.
     */
    public void clear() {
        videoSeeAllList.clear();
    }


}
