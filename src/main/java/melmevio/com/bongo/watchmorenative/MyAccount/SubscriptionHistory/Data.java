/*
 * Gson model for one element of the subscription history list. Each field is filled from the JSON
 * key in its @SerializedName, and all values are kept as strings. SubscriptionHistory gets these
 * in a list from SubscriptionHistoryModel.getData() and hands them to SubscriptionHistoryAdapter.
 * A key missing from the JSON leaves its field null.
 */
package melmevio.com.bongo.watchmorenative.MyAccount.SubscriptionHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("RegStatusStr")
    @Expose
    private String regStatusStr;
    /**
     * Fee arrives as text. Callers that need a number must parse it themselves.
     */
    @SerializedName("RateFee")
    @Expose
    private String rateFee;
    /**
     * Stored exactly as the server sends it. No date parsing or formatting happens in this class.
     */
    @SerializedName("RegDate")
    @Expose
    private String regDate;
    /**
     * RegStatus and RegStatusStr are separate JSON keys, each held as its own string.
     */
    @SerializedName("RegStatus")
    @Expose
    private String regStatus;
    @SerializedName("keyword")
    @Expose
    private String keyword;

    public String getRegStatusStr() {
        return regStatusStr;
    }

    /**
     *
     * @param regStatusStr
     *     The RegStatusStr
     */
    public void setRegStatusStr(String regStatusStr) {
        this.regStatusStr = regStatusStr;
    }

    /**
     *
     * @return
     *     The rateFee
     */
    public String getRateFee() {
        return rateFee;
    }

    /**
     *
     * @param rateFee
     *     The RateFee
     */
    public void setRateFee(String rateFee) {
        this.rateFee = rateFee;
    }

    /**
     *
     * @return
     *     The regDate
     */
    public String getRegDate() {
        return regDate;
    }

    /**
     *
     * @param regDate
     *     The RegDate
     */
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     *
     * @return
     *     The regStatus
     */
    public String getRegStatus() {
        return regStatus;
    }

    /**
     *
     * @param regStatus
     *     The RegStatus
     */
    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    /**
     *
     * @return
     *     The keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     *
     * @param keyword
     *     The keyword
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
