/*
 * Holds one banner record that Gson fills from JSON. Each private String field is bound to a JSON
 * key by @SerializedName, and plain getters and setters read and write it. There is no logic or
 * validation, so any key missing from the payload leaves its field null.
 */
package melmevio.com.bongo.watchmorenative.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerImageModel {
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("operationType")
    @Expose
    private String operationType;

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

    /**
     * This field sits after its accessors, but Java field order has no effect on how Gson binds
     * it.
     */
    @SerializedName("reply")
    @Expose
    private String reply;
    @SerializedName("contentID")
    @Expose
    private String contentID;
    @SerializedName("wapID")
    @Expose
    private String wapID;
    @SerializedName("navurl")
    @Expose
    private String navurl;
    @SerializedName("imgsrc")
    @Expose
    private String imgsrc;
    /**
     * appLive and isNavLiveApp are kept as text, not booleans, so callers must compare their
     * string values themselves.
     */
    @SerializedName("appLive")
    @Expose
    private String appLive;
    /**
     * The Java names drop the JSON underscores: "className_App" fills classNameApp and
     * "isNavLive_App" fills isNavLiveApp. A field can be renamed safely only while its annotation
     * keeps the key.
     */
    @SerializedName("className_App")
    @Expose
    private String classNameApp;
    @SerializedName("isNavLive_App")
    @Expose
    private String isNavLiveApp;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getWapID() {
        return wapID;
    }

    public void setWapID(String wapID) {
        this.wapID = wapID;
    }

    public String getNavurl() {
        return navurl;
    }

    public void setNavurl(String navurl) {
        this.navurl = navurl;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getAppLive() {
        return appLive;
    }

    public void setAppLive(String appLive) {
        this.appLive = appLive;
    }

    public String getClassNameApp() {
        return classNameApp;
    }

    public void setClassNameApp(String classNameApp) {
        this.classNameApp = classNameApp;
    }

    public String getIsNavLiveApp() {
        return isNavLiveApp;
    }

    public void setIsNavLiveApp(String isNavLiveApp) {
        this.isNavLiveApp = isNavLiveApp;
    }

}
