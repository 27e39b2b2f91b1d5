/*
 * Gson model of the landing-page response used by OverlayActivity. Each field takes the JSON key
 * named in its @SerializedName, and missing keys stay null. In the shown code, only
 * getBackgroundImageApp is read, as the image URL for the overlay background. The remaining fields
 * are held only as data, with setters that simply overwrite them.
 */
package melmevio.com.bongo.watchmorenative.Overlay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandingPageModel {

    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a string, a number as Double,
     * a nested object as a map, or null. Callers must check the type before casting.
     */
    @SerializedName("imgsrc")
    @Expose
    private Object imgsrc;
    @SerializedName("navurl")
    @Expose
    private Object navurl;
    @SerializedName("wapID")
    @Expose
    private String wapID;
    /**
     * Object for the same reason as imgsrc. Any JSON type is accepted without a parse error.
     */
    @SerializedName("contentID")
    @Expose
    private Object contentID;
    @SerializedName("background_image_wab")
    @Expose
    private String backgroundImageWab;
    @SerializedName("operationType")
    @Expose
    private String operationType;
    /**
     * Read by OverlayActivity and passed straight to Picasso as the background image location.
     */
    @SerializedName("background_image_app")
    @Expose
    private String backgroundImageApp;
    /**
     * Kept as a raw string. Nothing in this class interprets it.
     */
    @SerializedName("reply")
    @Expose
    private String reply;
    @SerializedName("version")
    @Expose
    private String version;


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }


    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public Object getContentID() {
        return contentID;
    }

    public void setContentID(Object contentID) {
        this.contentID = contentID;
    }

    public String getWapID() {
        return wapID;
    }

    public void setWapID(String wapID) {
        this.wapID = wapID;
    }

    public Object getNavurl() {
        return navurl;
    }

    public void setNavurl(Object navurl) {
        this.navurl = navurl;
    }

    public Object getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(Object imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getBackgroundImageWab() {
        return backgroundImageWab;
    }

    public void setBackgroundImageWab(String backgroundImageWab) {
        this.backgroundImageWab = backgroundImageWab;
    }

    public String getBackgroundImageApp() {
        return backgroundImageApp;
    }

    public void setBackgroundImageApp(String backgroundImageApp) {
        this.backgroundImageApp = backgroundImageApp;
    }

}
