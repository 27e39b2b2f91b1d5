/*
 * A BaseAdapter that shows the subscription history list it is given at construction. That list is
 * kept as is, not copied. getCount, getItem and getView all index this same list, and each item id
 * is just its position. getView inflates subscription_history_single_item only when no recycled
 * row is passed in. It then looks up the row's four TextViews and fills them from the Data at that
 * position.
 */
package melmevio.com.bongo.watchmorenative.MyAccount;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistory.Data;
import melmevio.com.bongo.watchmorenative.R;

import java.util.ArrayList;

public class SubscriptionHistoryAdapter extends BaseAdapter {
    /**
     * These hold the views of whichever row was bound last; each getView call overwrites them.
     */
    TextView regStatusStr, regDate, rateFee, keyword;
    ArrayList<Data> subscriptionHistory;
    private Activity activity;
    private LayoutInflater inflater;

    public SubscriptionHistoryAdapter(ArrayList<Data> subscriptionHistory, Activity activity) {
        this.subscriptionHistory = subscriptionHistory;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The list must not be null, or the ListView's first count call throws.
        return subscriptionHistory.size();
    }

    @Override
    public Object getItem(int position) {
        return subscriptionHistory.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on the first getView and reused for later rows.
        if (inflater == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.subscription_history_single_item, null);
        }

        // The lookups run on every call, recycled rows included, because no holder is stored on
        // the row.
        regStatusStr = convertView.findViewById(R.id.subscriptionHistoryStatus);
        regDate = convertView.findViewById(R.id.subscriptionHistoryDate);
        rateFee = convertView.findViewById(R.id.subscriptionHistoryRateFee);
        keyword = convertView.findViewById(R.id.subscriptionHistoryKeyword);

        Data data = subscriptionHistory.get(position);
        regStatusStr.setText(data.getRegStatusStr());
        regDate.setText(data.getRegDate());
        rateFee.setText(data.getRateFee());
        keyword.setText(data.getKeyword());

        return convertView;
    }
}
