/*
 * Bundles a list of NewPronStyle lessons with a list of Level entries so that both can pass
 * through an Android Parcel together. writeToParcel writes the lessons and then the levels. The
 * Parcel constructor reads them back in the same order, using each type's CREATOR.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UnitWithLevels implements Parcelable {
    private ArrayList<NewPronStyle> lessons;
    private ArrayList<Level> levels;

    public UnitWithLevels() {

    }

    public UnitWithLevels(ArrayList<NewPronStyle> lessons, ArrayList<Level> levels) {
        this.lessons = lessons;
        this.levels = levels;
    }

    /**
     * The read order must match writeToParcel (lessons first, then levels), or the two lists would
     * be read from the wrong positions.
     */
    protected UnitWithLevels(Parcel in) {
        lessons = in.createTypedArrayList(NewPronStyle.CREATOR);
        levels = in.createTypedArrayList(Level.CREATOR);
    }

    public static final Creator<UnitWithLevels> CREATOR = new Creator<UnitWithLevels>() {
        @Override
        public UnitWithLevels createFromParcel(Parcel in) {
            return new UnitWithLevels(in);
        }

        @Override
        public UnitWithLevels[] newArray(int size) {
            return new UnitWithLevels[size];
        }
    };

    public ArrayList<NewPronStyle> getLessons() {
        return lessons;
    }

    public void setLessons(ArrayList<NewPronStyle> lessons) {
        this.lessons = lessons;
    }

    public ArrayList<Level> getLevels() {
        return levels;
    }

    public void setLevels(ArrayList<Level> levels) {
        this.levels = levels;
    }

    /**
     * Returns 0 to signal that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(lessons);
        parcel.writeTypedList(levels);
    }
}
