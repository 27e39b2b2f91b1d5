/*
 * Wraps the list of RelatedContent that the interactor's getRelatedContent and
 * getGroupRelatedContent return, alongside the reply, version and operationType strings.
 */
package melmevio.com.bongo.watchmorenative.content_player.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedContentRes {

	/**
	 * The key is data_ with a trailing underscore. An absent key leaves this null, while an empty
	 * JSON array gives an empty list.
	 */
	@SerializedName("data_")
	private List<RelatedContent> data;

	@SerializedName("operationType")
	private String operationType;

	@SerializedName("reply")
	private String reply;

	@SerializedName("version")
	private String version;

	public void setData(List<RelatedContent> data){
		this.data = data;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up here.
	 */
	public List<RelatedContent> getData(){
		return data;
	}

	public void setOperationType(String operationType){
		this.operationType = operationType;
	}

	public String getOperationType(){
		return operationType;
	}

	public void setReply(String reply){
		this.reply = reply;
	}

	public String getReply(){
		return reply;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}

	@Override
 	public String toString(){
		return 
			"RelatedContentRes{" + 
			"data_ = '" + data + '\'' + 
			",operationType = '" + operationType + '\'' + 
			",reply = '" + reply + '\'' + 
			",version = '" + version + '\'' + 
			"}";
		}
}
