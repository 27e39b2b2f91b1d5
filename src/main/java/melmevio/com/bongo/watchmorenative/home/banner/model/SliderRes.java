package melmevio.com.bongo.watchmorenative.home.banner.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Envelope for the banner slider list. The JSON key is "data_", as in the other envelopes.
 */
public class SliderRes {

    @SerializedName("data_")
    private ArrayList<Slider> data;

    public ArrayList<Slider> getData() {
        return data;
    }
}
