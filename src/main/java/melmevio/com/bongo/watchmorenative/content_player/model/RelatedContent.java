/*
 * Maps one entry of a related-content list from JSON through Gson and exposes it through the
 * Content interface, so code written against Content can show it without knowing this class. Five
 * interface methods read straight from fields: the id from contentId, the title from nameEn, the
 * subtitle from artistName, the thumbnail from contentPreview and the group from contentGroupId.
 * Four keys are typed Object, so whatever JSON shape arrives for them is kept as is, while the
 * rest are Strings.
 */
package melmevio.com.bongo.watchmorenative.content_player.model;

import com.google.gson.annotations.SerializedName;

import melmevio.com.bongo.watchmorenative.base.model.Content;

public class RelatedContent implements Content {

	@SerializedName("ArtistName")
	private String artistName;

	/**
	 * ContentCount is text, not a number, and is capitalized like ArtistName, so the key must
	 * match that case exactly.
	 */
	@SerializedName("ContentCount")
	private String contentCount;

	@SerializedName("content_group_id")
	private String contentGroupId;

	@SerializedName("content_id")
	private String contentId;

	/**
	 * Because it is declared as Object, Gson fills it with its default types: a String, a Double,
	 * a Boolean, a List, a LinkedTreeMap, or null, depending on the JSON. Callers must check the
	 * type before casting.
	 */
	@SerializedName("content_loc")
	private Object contentLoc;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("content_preview")
	private String contentPreview;

	@SerializedName("name_bn")
	private String nameBn;

	@SerializedName("content_thumbnail")
	private Object contentThumbnail;

	@SerializedName("content_preview2")
	private Object contentPreview2;

	@SerializedName("symbol")
	private String symbol;

	@SerializedName("content_slider")
	private Object contentSlider;

	@SerializedName("name_en")
	private String nameEn;

	@SerializedName("NavigateUrl")
	private String navigateUrl;

	public void setSymbol(String symbol){
		this.symbol = symbol;
	}

	public String getSymbol(){
		return symbol;
	}

	public void setNameBn(String nameBn){
		this.nameBn = nameBn;
	}

	public String getNameBn(){
		return nameBn;
	}

	public void setContentPreview2(Object contentPreview2){
		this.contentPreview2 = contentPreview2;
	}

	public Object getContentPreview2(){
		return contentPreview2;
	}

	public void setContentSlider(Object contentSlider){
		this.contentSlider = contentSlider;
	}

	public Object getContentSlider(){
		return contentSlider;
	}

	public void setContentId(String contentId){
		this.contentId = contentId;
	}

	public String getContentId(){
		return contentId;
	}

	public void setContentCount(String contentCount){
		this.contentCount = contentCount;
	}

	public String getContentCount(){
		return contentCount;
	}

	public void setArtistName(String artistName){
		this.artistName = artistName;
	}

	public String getArtistName(){
		return artistName;
	}

	public void setContentLoc(Object contentLoc){
		this.contentLoc = contentLoc;
	}

	public Object getContentLoc(){
		return contentLoc;
	}

	public void setContentThumbnail(Object contentThumbnail){
		this.contentThumbnail = contentThumbnail;
	}

	public Object getContentThumbnail(){
		return contentThumbnail;
	}

	public void setContentGroupId(String contentGroupId){
		this.contentGroupId = contentGroupId;
	}

	public String getContentGroupId(){
		return contentGroupId;
	}

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setContentPreview(String contentPreview){
		this.contentPreview = contentPreview;
	}

	public String getContentPreview(){
		return contentPreview;
	}

	public void setNavigateUrl(String navigateUrl){
		this.navigateUrl = navigateUrl;
	}

	public String getNavigateUrl(){
		return navigateUrl;
	}

	public void setNameEn(String nameEn){
		this.nameEn = nameEn;
	}

	public String getNameEn(){
		return nameEn;
	}

	/**
	 * Opens with Content{ rather than the class name, so log lines from this class read as the
	 * interface name.
	 */
	@Override
 	public String toString(){
		return 
			"Content{" + 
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
		return contentId;
	}

	@Override
	public String getTitle() {
		return nameEn;
	}

	@Override
	public String getSubTitle() {
		return artistName;
	}

	/**
	 * Returns the String content_preview, not the Object contentThumbnail, so the thumbnail shown
	 * comes from the preview key.
	 */
	@Override
	public String getThumbUrl() {
		return contentPreview;
	}

	/**
	 * The interface spells this method getContentGroupID, while the field getter is
	 * getContentGroupId. Both return the same value.
	 */
	@Override
	public String getContentGroupID() {
		return contentGroupId;
	}
}
