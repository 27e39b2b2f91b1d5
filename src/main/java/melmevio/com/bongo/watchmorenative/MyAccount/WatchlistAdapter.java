/*
 * A BaseAdapter that shows the watch history list given at construction, without copying it. Item
 * ids are positions. getView reuses a recycled row when the ListView passes one and inflates
 * watchlist_single_item otherwise. It then fills the row's name, download date, consume type and
 * charge TextViews from the Data at that position.
 */
package melmevio.com.bongo.watchmorenative.MyAccount;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import melmevio.com.bongo.watchmorenative.MyAccount.WatchlistModel.Data;
import melmevio.com.bongo.watchmorenative.R;

import java.util.ArrayList;

public class WatchlistAdapter extends BaseAdapter {
    /**
     * These are overwritten on every getView and refer only to the row bound most recently.
     */
    TextView contentName, downloadDate, consumeType, charge;
    ArrayList<Data> watchlist;
    private Activity activity;
    private LayoutInflater inflater;

    public WatchlistAdapter(ArrayList<Data> watchlist, Activity activity) {
        this.watchlist = watchlist;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list here makes the first count call throw.
        return watchlist.size();
    }

    @Override
    public Object getItem(int position) {
        return watchlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // A recycled row already has the right layout, so only the text is refreshed below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.watchlist_single_item, null);
        }

        contentName = convertView.findViewById(R.id.watchlistContentName);
        downloadDate = convertView.findViewById(R.id.watchlistDownloadDate);
        consumeType = convertView.findViewById(R.id.watchlistConsumeType);
        charge = convertView.findViewById(R.id.watchlistCharge);

        Data data = watchlist.get(position);
        contentName.setText(data.getContentName());
        downloadDate.setText(data.getDownloadDate());
        consumeType.setText(data.getConsumeType());
        charge.setText(data.getCharge());

        return convertView;
    }
}
