/*
 * Gson model for one watchlist entry, deserialized as the element type of WatchlistModel.getData()
 * and shown by WatchlistAdapter. Every field is a plain string filled from the JSON key in its
 * @SerializedName. Absent keys leave the field null.
 */
package melmevio.com.bongo.watchmorenative.MyAccount.WatchlistModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("charge")
    @Expose
    private String charge;
    @SerializedName("ConsumeType")
    @Expose
    private String consumeType;
    @SerializedName("download_date")
    @Expose
    private String downloadDate;

    /**
     * Field order does not matter to Gson. Fields are matched by key name, not by position.
     */
    @SerializedName("ContentName")
    @Expose
    private String contentName;


    public String getContentName() {
        return contentName;
    }

    /**
     *
     * @param contentName
     * The ContentName
     */
    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    /**
     *
     * @return
     * The consumeType
     */
    public String getConsumeType() {
        return consumeType;
    }

    /**
     *
     * @param consumeType
     * The ConsumeType
     */
    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }


    /**
     *
     * @return
     * The charge
     */
    public String getCharge() {
        return charge;
    }

    /**
     *
     * @param charge
     * The charge
     */
    public void setCharge(String charge) {
        this.charge = charge;
    }


    /**
     *
     * @return
     * The downloadDate
     */
    public String getDownloadDate() {
        return downloadDate;
    }

    /**
     *
     * @param downloadDate
     * The download_date
     */
    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

}
