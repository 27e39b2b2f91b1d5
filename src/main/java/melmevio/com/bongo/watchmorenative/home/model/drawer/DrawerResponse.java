/*
 * Wraps the drawer-menu response: Gson fills the item list from the data_ key, along with three
 * status strings. The Category methods let the same object sit among home categories as the menu
 * category. Only the drawer list carries data; the other Category members return fixed values or
 * null.
 */
package melmevio.com.bongo.watchmorenative.home.model.drawer;

import com.google.gson.annotations.SerializedName;

import melmevio.com.bongo.watchmorenative.base.model.Category;
import melmevio.com.bongo.watchmorenative.base.model.Content;
import melmevio.com.bongo.watchmorenative.home.banner.model.Slider;

import java.util.List;

public class DrawerResponse implements Category {

	@SerializedName("data_")
	private List<DataItem> data;

	@SerializedName("operationType")
	private String operationType;

	@SerializedName("reply")
	private String reply;

	@SerializedName("version")
	private String version;

	public List<DataItem> getData(){
		return data;
	}

	public String getOperationType(){
		return operationType;
	}

	public String getReply(){
		return reply;
	}

	public String getVersion(){
		return version;
	}

	@Override
 	public String toString(){
		return 
			"DrawerResponse{" + 
			"data_ = '" + data + '\'' + 
			",operationType = '" + operationType + '\'' + 
			",reply = '" + reply + '\'' + 
			",version = '" + version + '\'' + 
			"}";
		}

	/**
	 * Marks this category as the menu kind, so consumers can route it by type; getDrawerItemList
	 * returns its items.
	 */
	@Override
	public CategoryType getCategoryType() {
		return CategoryType.TYPE_MENU_CATEGORY;
	}

	@Override
	public List<Content> getContentList() {
		return null;
	}

	/**
	 * Left empty, so the content list is not stored and getContentList stays null after any call.
	 */
	@Override
	public void setContentList(List<Content> contentList) {

	}

	@Override
	public String getCategoryName() {
		return "Explore More";
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public List<DataItem> getDrawerItemList() {
		return getData();
	}

	@Override
	public List<Slider> getSliderList() {
		return null;
	}
}
