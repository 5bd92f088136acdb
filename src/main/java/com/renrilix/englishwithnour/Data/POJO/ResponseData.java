package com.renrilix.englishwithnour.Data.POJO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of every sheet read: {"data": [rows]}.
 */
public class ResponseData<T> {
    @SerializedName("data")
    List<T> data;

    public List<T> getData() {
        return data;
    }
}
