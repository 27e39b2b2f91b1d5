/*
 * One content entry from the content API, deserialized by Gson and adapted to the app's Content
 * interface. The raw getters return the JSON values as stored. The Content methods at the end map
 * interface names onto those fields: the id comes from content_id, the title from name_en, the
 * subtitle from ArtistName, the thumbnail URL from content_preview and the group id from
 * content_group_id. Four fields are typed Object, so Gson fills them with its default mapping of
 * whatever JSON value appears, such as a string, number, list or map.
 */
package melmevio.com.bongo.watchmorenative.home.model.content;

import com.google.gson.annotations.SerializedName;

import melmevio.com.bongo.watchmorenative.base.model.Content;

public class DataItem implements Content {

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("name_bn")
    private String nameBn;

    @SerializedName("content_preview2")
    private Object contentPreview2;

    @SerializedName("content_slider")
    private Object contentSlider;

    @SerializedName("content_id")
    private String contentId;

    /**
     * Keys mix styles: ContentCount, ArtistName and NavigateUrl are capitalised while the rest are
     * snake case. Each annotation must match the payload exactly.
     */
    @SerializedName("ContentCount")
    private String contentCount;

    @SerializedName("ArtistName")
    private String artistName;

    @SerializedName("content_loc")
    private Object contentLoc;

    /**
     * Although named as a thumbnail, this Object field is not what getThumbUrl returns; that comes
     * from content_preview.
     */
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

    public String getSymbol() {
        return symbol;
    }

    public String getNameBn() {
        return nameBn;
    }

    public Object getContentPreview2() {
        return contentPreview2;
    }

    public Object getContentSlider() {
        return contentSlider;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentCount() {
        return contentCount;
    }

    public String getArtistName() {
        return artistName;
    }

    public Object getContentLoc() {
        return contentLoc;
    }

    public Object getContentThumbnail() {
        return contentThumbnail;
    }

    public String getContentGroupId() {
        return contentGroupId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContentPreview() {
        return contentPreview;
    }

    public String getNavigateUrl() {
        return navigateUrl;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Labels for contentCount, artistName and navigateUrl use the Java field names rather than
     * their JSON keys. Object fields print through their own toString, so a map appears in braces.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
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

    @Override
    public String getId() {
        // Returns content_id, so it is null when that key is absent.
        return getContentId();
    }

    @Override
    public String getTitle() {
        return getNameEn();
    }

    @Override
    public String getSubTitle() {
        return getArtistName();
    }

    @Override
    public String getThumbUrl() {
        // Uses content_preview, a String, rather than the Object-typed content_thumbnail.
        return getContentPreview();
    }

    @Override
    public String getContentGroupID() {
        // The interface name ends in "ID" and the raw getter ends in "Id"; both return the same
        // field.
        return getContentGroupId();
    }
}
