/*
 * Holds the image link, title, body and button text of a dialog, which Gson maps from the JSON
 * keys "img_link", "title", "body" and "button_text", with getters only.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.google.gson.annotations.SerializedName;

public class PopUp{

    @SerializedName("img_link")
    private String dialog_img_link;

    @SerializedName("title")
    private String dialog_title;

    @SerializedName("body")
    private String dialog_body;

    @SerializedName("button_text")
    private String dialog_button_text;

    /**
     * Sets all four values at once; with no setters, an instance does not change after
     * construction.
     */
    public PopUp(String dialog_img_link, String dialog_title, String dialog_body, String dialog_button_text) {
        this.dialog_img_link = dialog_img_link;
        this.dialog_title = dialog_title;
        this.dialog_body = dialog_body;
        this.dialog_button_text = dialog_button_text;
    }

    public String getDialog_img_link() {
        return dialog_img_link;
    }

    public String getDialog_title() {
        return dialog_title;
    }

    public String getDialog_body() {
        return dialog_body;
    }

    public String getDialog_button_text() {
        return dialog_button_text;
    }



}
