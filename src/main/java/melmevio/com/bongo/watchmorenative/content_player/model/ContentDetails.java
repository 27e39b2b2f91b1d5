/*
 * Carries the details of one content item as Gson decodes them from a JSON object, with each field
 * bound to its key by @SerializedName. Every value is kept as a String, including sizes and the
 * release date, so any numeric or date parsing falls to callers. Size and location fields come in
 * pairs that share a suffix, eight of each, from 180 to 1080. Only Gson or the setters fill the
 * fields, the getters read them back with no checks, and toString dumps them all for logging.
 */
package melmevio.com.bongo.watchmorenative.content_player.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. Gson builds
 * the object through it and then sets only the keys present in the JSON.
 */
public class ContentDetails {

	@SerializedName("filetype")
	private String filetype;

	@SerializedName("symbol")
	private String symbol;

	/**
	 * Gson matches key names case-sensitively, so the capitalized ConsumeType must stay exactly as
	 * the JSON spells it, or the field silently stays null.
	 */
	@SerializedName("ConsumeType")
	private String consumeType;

	/**
	 * Kept as text rather than a number, so a caller needing arithmetic must parse it and handle
	 * null when the key is absent. Its partner is contentLoc680, which has the same suffix.
	 */
	@SerializedName("content_size_680")
	private String contentSize680;

	/**
	 * Another capitalized key. Only this annotation string affects the mapping; the Java field
	 * name does not.
	 */
	@SerializedName("ArtistName")
	private String artistName;

	@SerializedName("content_size_780")
	private String contentSize780;

	@SerializedName("description")
	private String description;

	@SerializedName("content_size_480")
	private String contentSize480;

	@SerializedName("content_size_580")
	private String contentSize580;

	@SerializedName("content_group_id")
	private String contentGroupId;

	@SerializedName("content_size_280")
	private String contentSize280;

	@SerializedName("content_size_380")
	private String contentSize380;

	@SerializedName("content_size_180")
	private String contentSize180;

	@SerializedName("content_size_1080")
	private String contentSize1080;

	@SerializedName("category_id")
	private String categoryId;

	/**
	 * The key Contenttype differs in case from both the field name and consumeType's key. Renaming
	 * the field is harmless, but editing this string changes which JSON value lands here.
	 */
	@SerializedName("Contenttype")
	private String contenttype;

	@SerializedName("directorName")
	private String directorName;

	/**
	 * reply, version and operationType also appear as keys in RelatedContentRes. Here they sit in
	 * the same object as the content fields.
	 */
	@SerializedName("reply")
	private String reply;

	@SerializedName("name_bn")
	private String nameBn;

	/**
	 * The id is a String, so compare it with equals, not ==.
	 * ContentDetailsInteractorImpl.getContentDetails also takes the content id as a String.
	 */
	@SerializedName("content_id")
	private String contentId;

	/**
	 * A plain String with no date parsing, so its format is whatever the JSON supplies.
	 */
	@SerializedName("releaseDate")
	private String releaseDate;

	@SerializedName("wapcat")
	private String wapcat;

	@SerializedName("version")
	private String version;

	/**
	 * The first of eight location fields, one for each size suffix. Each is set on its own, so any
	 * of them may be null while its size is set.
	 */
	@SerializedName("content_loc_1080")
	private String contentLoc1080;

	@SerializedName("content_loc_280")
	private String contentLoc280;

	@SerializedName("content_loc_180")
	private String contentLoc180;

	@SerializedName("content_loc_480")
	private String contentLoc480;

	@SerializedName("content_loc_380")
	private String contentLoc380;

	/**
	 * Unlike the size and location fields, this has no numeric suffix. RelatedContent uses its own
	 * content_preview key as the thumbnail URL.
	 */
	@SerializedName("content_preview")
	private String contentPreview;

	@SerializedName("operationType")
	private String operationType;

	@SerializedName("content_loc_680")
	private String contentLoc680;

	@SerializedName("content_loc_580")
	private String contentLoc580;

	/**
	 * nameEn and nameBn are separate keys with no fallback between them here, so an absent one is
	 * simply null.
	 */
	@SerializedName("name_en")
	private String nameEn;

	@SerializedName("content_loc_780")
	private String contentLoc780;

	/**
	 * Setters store the given value as is, with no null or format check. They are only needed when
	 * building the object by hand, because Gson writes the private fields directly by reflection.
	 */
	public void setFiletype(String filetype){
		this.filetype = filetype;
	}

	public String getFiletype(){
		return filetype;
	}

	public void setSymbol(String symbol){
		this.symbol = symbol;
	}

	public String getSymbol(){
		return symbol;
	}

	public void setConsumeType(String consumeType){
		this.consumeType = consumeType;
	}

	public String getConsumeType(){
		return consumeType;
	}

	public void setContentSize680(String contentSize680){
		this.contentSize680 = contentSize680;
	}

	public String getContentSize680(){
		return contentSize680;
	}

	public void setArtistName(String artistName){
		this.artistName = artistName;
	}

	public String getArtistName(){
		return artistName;
	}

	public void setContentSize780(String contentSize780){
		this.contentSize780 = contentSize780;
	}

	public String getContentSize780(){
		return contentSize780;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setContentSize480(String contentSize480){
		this.contentSize480 = contentSize480;
	}

	public String getContentSize480(){
		return contentSize480;
	}

	public void setContentSize580(String contentSize580){
		this.contentSize580 = contentSize580;
	}

	public String getContentSize580(){
		return contentSize580;
	}

	public void setContentGroupId(String contentGroupId){
		this.contentGroupId = contentGroupId;
	}

	public String getContentGroupId(){
		return contentGroupId;
	}

	public void setContentSize280(String contentSize280){
		this.contentSize280 = contentSize280;
	}

	public String getContentSize280(){
		return contentSize280;
	}

	public void setContentSize380(String contentSize380){
		this.contentSize380 = contentSize380;
	}

	public String getContentSize380(){
		return contentSize380;
	}

	public void setContentSize180(String contentSize180){
		this.contentSize180 = contentSize180;
	}

	public String getContentSize180(){
		return contentSize180;
	}

	public void setContentSize1080(String contentSize1080){
		this.contentSize1080 = contentSize1080;
	}

	public String getContentSize1080(){
		return contentSize1080;
	}

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setContenttype(String contenttype){
		this.contenttype = contenttype;
	}

	public String getContenttype(){
		return contenttype;
	}

	public void setDirectorName(String directorName){
		this.directorName = directorName;
	}

	public String getDirectorName(){
		return directorName;
	}

	public void setReply(String reply){
		this.reply = reply;
	}

	public String getReply(){
		return reply;
	}

	public void setNameBn(String nameBn){
		this.nameBn = nameBn;
	}

	public String getNameBn(){
		return nameBn;
	}

	public void setContentId(String contentId){
		this.contentId = contentId;
	}

	public String getContentId(){
		return contentId;
	}

	public void setReleaseDate(String releaseDate){
		this.releaseDate = releaseDate;
	}

	public String getReleaseDate(){
		return releaseDate;
	}

	public void setWapcat(String wapcat){
		this.wapcat = wapcat;
	}

	public String getWapcat(){
		return wapcat;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}

	public void setContentLoc1080(String contentLoc1080){
		this.contentLoc1080 = contentLoc1080;
	}

	public String getContentLoc1080(){
		return contentLoc1080;
	}

	public void setContentLoc280(String contentLoc280){
		this.contentLoc280 = contentLoc280;
	}

	public String getContentLoc280(){
		return contentLoc280;
	}

	public void setContentLoc180(String contentLoc180){
		this.contentLoc180 = contentLoc180;
	}

	public String getContentLoc180(){
		return contentLoc180;
	}

	public void setContentLoc480(String contentLoc480){
		this.contentLoc480 = contentLoc480;
	}

	public String getContentLoc480(){
		return contentLoc480;
	}

	public void setContentLoc380(String contentLoc380){
		this.contentLoc380 = contentLoc380;
	}

	public String getContentLoc380(){
		return contentLoc380;
	}

	public void setContentPreview(String contentPreview){
		this.contentPreview = contentPreview;
	}

	public String getContentPreview(){
		return contentPreview;
	}

	public void setOperationType(String operationType){
		this.operationType = operationType;
	}

	public String getOperationType(){
		return operationType;
	}

	public void setContentLoc680(String contentLoc680){
		this.contentLoc680 = contentLoc680;
	}

	public String getContentLoc680(){
		return contentLoc680;
	}

	public void setContentLoc580(String contentLoc580){
		this.contentLoc580 = contentLoc580;
	}

	public String getContentLoc580(){
		return contentLoc580;
	}

	public void setNameEn(String nameEn){
		this.nameEn = nameEn;
	}

	public String getNameEn(){
		return nameEn;
	}

	public void setContentLoc780(String contentLoc780){
		this.contentLoc780 = contentLoc780;
	}

	public String getContentLoc780(){
		return contentLoc780;
	}

	@Override
 	public String toString(){
		// Labels mix JSON key spellings such as content_size_680 with field names such as
		// consumeType. A null field prints as 'null' inside the quotes, because string
		// concatenation renders a null reference that way.
		return 
			"ContentDetails{" + 
			"filetype = '" + filetype + '\'' + 
			",symbol = '" + symbol + '\'' + 
			",consumeType = '" + consumeType + '\'' + 
			",content_size_680 = '" + contentSize680 + '\'' + 
			",artistName = '" + artistName + '\'' + 
			",content_size_780 = '" + contentSize780 + '\'' + 
			",description = '" + description + '\'' + 
			",content_size_480 = '" + contentSize480 + '\'' + 
			",content_size_580 = '" + contentSize580 + '\'' + 
			",content_group_id = '" + contentGroupId + '\'' + 
			",content_size_280 = '" + contentSize280 + '\'' + 
			",content_size_380 = '" + contentSize380 + '\'' + 
			",content_size_180 = '" + contentSize180 + '\'' + 
			",content_size_1080 = '" + contentSize1080 + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",contenttype = '" + contenttype + '\'' + 
			",directorName = '" + directorName + '\'' + 
			",reply = '" + reply + '\'' + 
			",name_bn = '" + nameBn + '\'' + 
			",content_id = '" + contentId + '\'' + 
			",releaseDate = '" + releaseDate + '\'' + 
			",wapcat = '" + wapcat + '\'' + 
			",version = '" + version + '\'' + 
			",content_loc_1080 = '" + contentLoc1080 + '\'' + 
			",content_loc_280 = '" + contentLoc280 + '\'' + 
			",content_loc_180 = '" + contentLoc180 + '\'' + 
			",content_loc_480 = '" + contentLoc480 + '\'' + 
			",content_loc_380 = '" + contentLoc380 + '\'' + 
			",content_preview = '" + contentPreview + '\'' + 
			",operationType = '" + operationType + '\'' + 
			",content_loc_680 = '" + contentLoc680 + '\'' + 
			",content_loc_580 = '" + contentLoc580 + '\'' + 
			",name_en = '" + nameEn + '\'' + 
			",content_loc_780 = '" + contentLoc780 + '\'' + 
			"}";
		}
}
