/*
 * Inflates activity_my_account, then adds a WatchList fragment to watchListContainer and a
 * SubscriptionHistory fragment to subscriptionHistoryContainer in one transaction.
 */
package melmevio.com.bongo.watchmorenative.MyAccount;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import melmevio.com.bongo.watchmorenative.MyAccount.MyAccountFragment.SubscriptionHistory;
import melmevio.com.bongo.watchmorenative.MyAccount.MyAccountFragment.WatchList;
import melmevio.com.bongo.watchmorenative.R;

/**
 * Shows the number's watch history above its subscription history.
 */
public class My_Account extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        // On recreation the fragment manager restores both fragments by itself, so adding them
        // again would stack duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.watchListContainer, new WatchList())
                    .add(R.id.subscriptionHistoryContainer, new SubscriptionHistory())
                    .commit();
        }
    }
}
