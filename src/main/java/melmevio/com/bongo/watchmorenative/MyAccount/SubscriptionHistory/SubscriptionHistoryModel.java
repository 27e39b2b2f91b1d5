/*
 * Gson envelope whose list is read from the JSON key "data_"; getData returns null when that key
 * is absent.
 */
package melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionHistoryModel {

    @SerializedName("data_")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }
}
