package melmevio.com.bongo.watchmorenative.Subscription;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the number detection. msisdn is "na" when the number could not be detected.
 */
public class MsisdnDetector {

    @SerializedName("msisdn")
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    @Override
    public String toString() {
        return "MsisdnDetector{" + "msisdn = '" + msisdn + '\'' + "}";
    }
}
