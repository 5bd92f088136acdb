/*
 * Pairs an int image reference with a text string for one slide. getM and setM read and write that
 * text.
 */
package com.renrilix.englishwithnour.Data.POJO;

public class SlideDataSet {
    private int img;
    private String text;

    public SlideDataSet() {
    }

    public SlideDataSet(int img, String text) {
        this.img = img;
        this.text = text;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getM() {
        return text;
    }

    public void setM(String text) {
        this.text = text;
    }
}
