/*
 * Gson-bound envelope for the category API. The item list arrives under the JSON key "data_" and
 * is read through getters alongside operationType, reply and version.
 * HomeRepository.getCategoryData reads only getData().
 */
package melmevio.com.bongo.watchmorenative.home.model.category;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    /**
     * The JSON key ends in an underscore that the Java name drops, so this annotation must stay.
     */
    @SerializedName("data_")
    private List<DataItem> data;

    @SerializedName("operationType")
    private String operationType;

    @SerializedName("reply")
    private String reply;

    @SerializedName("version")
    private String version;

    public List<DataItem> getData() {
        return data;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getReply() {
        return reply;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The list prints through its own toString, so each element appears through
     * category.DataItem.toString.
     */
    @Override
    public String toString() {
        return
                "CategoryResponse{" +
                        "data_ = '" + data + '\'' +
                        ",operationType = '" + operationType + '\'' +
                        ",reply = '" + reply + '\'' +
                        ",version = '" + version + '\'' +
                        "}";
    }
}
