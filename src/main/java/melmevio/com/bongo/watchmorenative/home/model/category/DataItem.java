/*
 * Represents one category entry from the category API. Gson binds it field by field through
 * @SerializedName, and it is read through getters only. With no setters or constructors, values
 * come only from deserialization, and any absent key stays null. toString prints every field
 * quoted and labelled by its JSON key.
 */
package melmevio.com.bongo.watchmorenative.home.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with content.DataItem and drawer.DataItem. HomeRepository imports this
 * one and refers to the content one by its full name.
 */
public class DataItem {

    @SerializedName("country")
    private String country;

    @SerializedName("cat_img_src")
    private String catImgSrc;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("subcat_name")
    private String subcatName;

    /**
     * is_menu and hasSubCat are strings, not booleans, so compare their text rather than treating
     * them as flags.
     */
    @SerializedName("is_menu")
    private String isMenu;

    /**
     * The IDs, including wap_id, subcategory_id and category_id, stay strings, which matches
     * getContentData taking categoryId as a String, so no conversion is needed.
     */
    @SerializedName("wap_id")
    private String wapId;

    @SerializedName("subcategory_id")
    private String subcategoryId;

    @SerializedName("subcat_nav_url")
    private String subcatNavUrl;

    @SerializedName("wap_name")
    private String wapName;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("msisdn_code")
    private String msisdnCode;

    @SerializedName("cat_icon_src")
    private String catIconSrc;

    @SerializedName("domain")
    private String domain;

    @SerializedName("cat_nav_url")
    private String catNavUrl;

    /**
     * This key is camel case while its neighbours are snake case, so each annotation must match
     * the payload exactly.
     */
    @SerializedName("hasSubCat")
    private String hasSubCat;

    @SerializedName("subcat_img_src")
    private String subcatImgSrc;

    public String getCountry() {
        return country;
    }

    public String getCatImgSrc() {
        return catImgSrc;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubcatName() {
        return subcatName;
    }

    public String getIsMenu() {
        return isMenu;
    }

    public String getWapId() {
        return wapId;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getSubcatNavUrl() {
        return subcatNavUrl;
    }

    public String getWapName() {
        return wapName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getMsisdnCode() {
        return msisdnCode;
    }

    public String getCatIconSrc() {
        return catIconSrc;
    }

    public String getDomain() {
        return domain;
    }

    public String getCatNavUrl() {
        return catNavUrl;
    }

    public String getHasSubCat() {
        return hasSubCat;
    }

    public String getSubcatImgSrc() {
        return subcatImgSrc;
    }

    /**
     * Each label matches the JSON key, not the Java field name, which makes the output easier to
     * compare with raw responses.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "country = '" + country + '\'' +
                        ",cat_img_src = '" + catImgSrc + '\'' +
                        ",category_name = '" + categoryName + '\'' +
                        ",subcat_name = '" + subcatName + '\'' +
                        ",is_menu = '" + isMenu + '\'' +
                        ",wap_id = '" + wapId + '\'' +
                        ",subcategory_id = '" + subcategoryId + '\'' +
                        ",subcat_nav_url = '" + subcatNavUrl + '\'' +
                        ",wap_name = '" + wapName + '\'' +
                        ",operator_name = '" + operatorName + '\'' +
                        ",category_id = '" + categoryId + '\'' +
                        ",msisdn_code = '" + msisdnCode + '\'' +
                        ",cat_icon_src = '" + catIconSrc + '\'' +
                        ",domain = '" + domain + '\'' +
                        ",cat_nav_url = '" + catNavUrl + '\'' +
                        ",hasSubCat = '" + hasSubCat + '\'' +
                        ",subcat_img_src = '" + subcatImgSrc + '\'' +
                        "}";
    }
}
