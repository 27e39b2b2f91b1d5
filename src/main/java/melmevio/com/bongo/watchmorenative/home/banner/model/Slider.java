/*
 * Holds one home banner entry as read from JSON, with Gson filling each field from the key named
 * in its annotation, and lets it travel between Android components as a Parcelable. getData wraps
 * the slider in a new Bundle under SLIDER_KEY, which SliderViewController attaches to each
 * TextSliderView so a click can hand the whole object back. A separate, lazily created Bundle
 * field carries extra data and is parcelled along with the JSON fields. The Parcel constructor and
 * writeToParcel must read and write fields in the same order.
 */
package melmevio.com.bongo.watchmorenative.home.banner.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Slider implements SliderObject, Parcelable {

    /**
     * Key under which getData stores this slider; a reader of that Bundle needs this same key to
     * get the Slider back.
     */
    public static String SLIDER_KEY = "slider_key";

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("name_bn")
    private String nameBn;

    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives, and the Parcel code moves
     * such fields with writeValue instead of writeString.
     */
    @SerializedName("content_preview2")
    private Object contentPreview2;

    @SerializedName("content_slider")
    private Object contentSlider;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("ContentCount")
    private String contentCount;

    @SerializedName("ArtistName")
    private String artistName;

    @SerializedName("content_loc")
    private Object contentLoc;

    @SerializedName("content_thumbnail")
    private Object contentThumbnail;

    @SerializedName("content_group_id")
    private String contentGroupId;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("content_preview")
    private String contentPreview;

    @SerializedName("NavigateUrl")
    private String navigateUrl;

    @SerializedName("name_en")
    private String nameEn;

    /**
     * Not tied to any JSON key; filled through getBundle or setBundle and carried through the
     * Parcel as its last entry.
     */
    private Bundle bundle;

    /**
     * Creates an empty Bundle on first use so callers can put values straight into it; a later
     * setBundle(null) makes the next call create a fresh one.
     */
    public Bundle getBundle(){
        if (bundle == null) bundle = new Bundle();

        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getSymbol(){
        return symbol;
    }

    public void setSymbol(String symbol){
        this.symbol = symbol;
    }

    public String getNameBn(){
        return nameBn;
    }

    public void setNameBn(String nameBn){
        this.nameBn = nameBn;
    }

    public Object getContentPreview2(){
        return contentPreview2;
    }

    public void setContentPreview2(Object contentPreview2){
        this.contentPreview2 = contentPreview2;
    }

    public Object getContentSlider(){
        return contentSlider;
    }

    public void setContentSlider(Object contentSlider){
        this.contentSlider = contentSlider;
    }

    public String getContentId(){
        return contentId;
    }

    public void setContentId(String contentId){
        this.contentId = contentId;
    }

    public String getContentCount(){
        return contentCount;
    }

    public void setContentCount(String contentCount){
        this.contentCount = contentCount;
    }

    public String getArtistName(){
        return artistName;
    }

    public void setArtistName(String artistName){
        this.artistName = artistName;
    }

    public Object getContentLoc(){
        return contentLoc;
    }

    public void setContentLoc(Object contentLoc){
        this.contentLoc = contentLoc;
    }

    public Object getContentThumbnail(){
        return contentThumbnail;
    }

    public void setContentThumbnail(Object contentThumbnail){
        this.contentThumbnail = contentThumbnail;
    }

    public String getContentGroupId(){
        return contentGroupId;
    }

    public void setContentGroupId(String contentGroupId){
        this.contentGroupId = contentGroupId;
    }

    public String getCategoryId(){
        return categoryId;
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public String getContentPreview(){
        return contentPreview;
    }

    public void setContentPreview(String contentPreview){
        this.contentPreview = contentPreview;
    }

    public String getNavigateUrl(){
        return navigateUrl;
    }

    public void setNavigateUrl(String navigateUrl){
        this.navigateUrl = navigateUrl;
    }

    public String getNameEn(){
        return nameEn;
    }

    public void setNameEn(String nameEn){
        this.nameEn = nameEn;
    }

    /**
     * Labels use the JSON key names for most fields but the Java names for contentCount,
     * artistName and navigateUrl.
     */
    @Override
    public String toString(){
        return
                "Slider{" +
                        "symbol = '" + symbol + '\'' +
                        ",name_bn = '" + nameBn + '\'' +
                        ",content_preview2 = '" + contentPreview2 + '\'' +
                        ",content_slider = '" + contentSlider + '\'' +
                        ",content_id = '" + contentId + '\'' +
                        ",contentCount = '" + contentCount + '\'' +
                        ",artistName = '" + artistName + '\'' +
                        ",content_loc = '" + contentLoc + '\'' +
                        ",content_thumbnail = '" + contentThumbnail + '\'' +
                        ",content_group_id = '" + contentGroupId + '\'' +
                        ",category_id = '" + categoryId + '\'' +
                        ",content_preview = '" + contentPreview + '\'' +
                        ",navigateUrl = '" + navigateUrl + '\'' +
                        ",name_en = '" + nameEn + '\'' +
                        "}";
    }

    /**
     * Returns a new Bundle on each call holding only this slider under SLIDER_KEY; the bundle
     * field plays no part in it.
     */
    @Override
    public Bundle getData() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SLIDER_KEY, this);
        return bundle;
    }

    /**
     * Must read each field in the same order writeToParcel writes it; swapping two reads would
     * load one field's data into another.
     */
    protected Slider(Parcel in) {
        symbol = in.readString();
        nameBn = in.readString();
        // readValue restores whatever type writeValue recorded, using the given class loader for
        // types that need one.
        contentPreview2 = in.readValue(Object.class.getClassLoader());
        contentSlider = in.readValue(Object.class.getClassLoader());
        contentId = in.readString();
        contentCount = in.readString();
        artistName = in.readString();
        contentLoc = in.readValue(Object.class.getClassLoader());
        contentThumbnail = in.readValue(Object.class.getClassLoader());
        contentGroupId = in.readString();
        categoryId = in.readString();
        contentPreview = in.readString();
        navigateUrl = in.readString();
        nameEn = in.readString();
        // Read last because writeToParcel writes it last; a null bundle written there comes back
        // as null.
        bundle = in.readBundle();
    }

    /**
     * flags are ignored; each field goes out in a fixed order that the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbol);
        dest.writeString(nameBn);
        dest.writeValue(contentPreview2);
        dest.writeValue(contentSlider);
        dest.writeString(contentId);
        dest.writeString(contentCount);
        dest.writeString(artistName);
        dest.writeValue(contentLoc);
        dest.writeValue(contentThumbnail);
        dest.writeString(contentGroupId);
        dest.writeString(categoryId);
        dest.writeString(contentPreview);
        dest.writeString(navigateUrl);
        dest.writeString(nameEn);
        dest.writeBundle(bundle);
    }

    /**
     * Android's Parcelable machinery uses this CREATOR to rebuild sliders, for example when
     * getParcelable reads one back from the Bundle built by getData.
     */
    public static final Parcelable.Creator<Slider> CREATOR = new Parcelable.Creator<Slider>() {
        @Override
        public Slider createFromParcel(Parcel in) {
            return new Slider(in);
        }

        @Override
        public Slider[] newArray(int size) {
            return new Slider[size];
        }
    };

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
