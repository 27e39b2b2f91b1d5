/*
 * Holds one drawer menu entry parsed from JSON by Gson. Each field is filled from the key named in
 * its SerializedName annotation, and every value is kept as a String, flags and ids included. A
 * field stays null when the response lacks its key. It implements DrawerController.DrawerItemData
 * so the drawer adapter can show it directly: its title is the category name and its item type is
 * always TYPE_MENU, which makes the adapter inflate the plain menu row for it.
 */
package melmevio.com.bongo.watchmorenative.home.model.drawer;

import com.google.gson.annotations.SerializedName;

import melmevio.com.bongo.watchmorenative.home.view.DrawerController;

public class DataItem implements DrawerController.DrawerItemData {

	@SerializedName("country")
	private String country;

	@SerializedName("cat_img_src")
	private String catImgSrc;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("subcat_name")
	private String subcatName;

	/**
	 * Kept as the raw string from the response; nothing in this class turns it into a boolean.
	 */
	@SerializedName("is_menu")
	private String isMenu;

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

	@SerializedName("hasSubCat")
	private String hasSubCat;

	@SerializedName("subcat_img_src")
	private String subcatImgSrc;

	public String getCountry(){
		return country;
	}

	public String getCatImgSrc(){
		return catImgSrc;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getSubcatName(){
		return subcatName;
	}

	public String getIsMenu(){
		return isMenu;
	}

	public String getWapId(){
		return wapId;
	}

	public String getSubcategoryId(){
		return subcategoryId;
	}

	public String getSubcatNavUrl(){
		return subcatNavUrl;
	}

	public String getWapName(){
		return wapName;
	}

	public String getOperatorName(){
		return operatorName;
	}

	/**
	 * Part of DrawerItemData; the adapter hands the whole item to the click listener, which can
	 * read this id.
	 */
	@Override
	public String getCategoryId(){
		return categoryId;
	}

	public String getMsisdnCode(){
		return msisdnCode;
	}

	public String getCatIconSrc(){
		return catIconSrc;
	}

	public String getDomain(){
		return domain;
	}

	public String getCatNavUrl(){
		return catNavUrl;
	}

	public String getHasSubCat(){
		return hasSubCat;
	}

	public String getSubcatImgSrc(){
		return subcatImgSrc;
	}

	/**
	 * Labels use the JSON key names rather than the field names, which helps when comparing log
	 * output with the raw response.
	 */
	@Override
 	public String toString(){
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

	/**
	 * The drawer row's text comes from here, so a row shows whatever category_name held, or null
	 * if the key was absent.
	 */
	@Override
	public String getTitle() {
		return getCategoryName();
	}

	/**
	 * Fixed at TYPE_MENU (1). getItemViewType returns it, so onCreateViewHolder builds a
	 * DrawerMenuHolder and a click on the row selects it.
	 */
	@Override
	public int getMenuItemType() {
		return TYPE_MENU;
	}
}
