/*
 * Gson-bound envelope for the content API, shaped like CategoryResponse but with its list typed as
 * content.DataItem. Items arrive under the JSON key "data_". HomeRepository's content mapper reads
 * only getData() and treats a null or empty list as an error.
 */
package melmevio.com.bongo.watchmorenative.home.model.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentResponse {

    @SerializedName("data_")
    private List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem> data;

    @SerializedName("operationType")
    private String operationType;

    @SerializedName("reply")
    private String reply;

    @SerializedName("version")
    private String version;

    public List<melmevio.com.bongo.watchmorenative.home.model.content.DataItem> getData() {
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
     * Nested items print through content.DataItem.toString, so a large page produces a long
     * string.
     */
    @Override
    public String toString() {
        return
                "ContentResponse{" +
                        "data_ = '" + data + '\'' +
                        ",operationType = '" + operationType + '\'' +
                        ",reply = '" + reply + '\'' +
                        ",version = '" + version + '\'' +
                        "}";
    }
}
