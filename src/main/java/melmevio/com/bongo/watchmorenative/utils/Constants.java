/*
 * Holds shared constant strings: user-facing status messages, the API base address, numeric
 * identifiers kept as text, and key names for stored preferences; it has no methods, and the class
 * only declares these fields.
 */
package melmevio.com.bongo.watchmorenative.utils;

public class Constants {

    public static final String ALREADY_SUBSCRIBED_MSG = "You Are Already Subscribed to this Service";
    public static final String SUCCESFULLY_VERIFIED = "Successfully Verified";
    public static final String SUBCRIPTION_SUCCESS = "You Are Successfully  Subscribed";
    public static final String NOT_SUFFICIENT_BALANCE_BUT_ENJOY_WATCHING_MSG = "You Don't Have Sufficient Balance, But You can Enjoy Videos";
    public static final String DIDNT_AGREED_TO_SUBSCRIBE = "You Didn't Agreed to Subscribed";
    public static final String NOT_SUFFICIENT_BALANACE_MSG = "You Don't Have Sufficient Balance";
    public static final String SOMETHING_WENT_WRONG = "Something is Wrong. Please try Again Later";
    /**
     * The base address ends with a slash, so relative paths joined onto it need no leading slash.
     */
    public static final String API_BASE_URL = "http://api.example/api/";

    public static final String WAP_ID = "22";
    public static final String STREAMING_CONSUMEID = "2";
    /**
     * Values are stored and looked up under these key names, so renaming one leaves earlier stored
     * values unreachable under the new name.
     */
    public static final String PREFERENCE_MSISDN_KEYWORD = "subscriptionMSISDN";
    public static final String PREFERENCE_KEYWORD_SUBSCRIPTION_KEYWORD = "subscriptionKeyword";
    /**
     * Kept as a string so the leading zero survives, which a numeric type would drop.
     */
    public static final String WATCHMORE_WEEKLY_KEYWORD = "0300412664";

    public static final String WATCHMORE_FREE_KEYWORD = "0300410844";
    public static final String ROBI_INTERNET_ERROR = "Please Use Robi/Airtel Internet";
    public static final String SOMETHING_UNEXPECTED_HAPPEND = "Something went Wrong";
    /**
     * Unlike the other fields this is not final, so any code can reassign it at run time.
     */
    public static String MSISDN_NOT_FOUND = "Msisdn Not Found";

}
