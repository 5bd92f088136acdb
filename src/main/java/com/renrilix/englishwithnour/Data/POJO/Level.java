/*
 * Wraps an ordered list of NewPronStyle lessons so the whole list can be passed as one Parcelable.
 * Parcelling relies on NewPronStyle.CREATOR, so each element is written and rebuilt by
 * NewPronStyle's own Parcel code.
 */
package com.renrilix.englishwithnour.Data.POJO;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Level implements Parcelable {
    private ArrayList<NewPronStyle> lessons;

    public Level(ArrayList<NewPronStyle> lessons) {
        this.lessons = lessons;
    }

    public Level() {
    }

    public void setLessons(ArrayList<NewPronStyle> lessons) {
        this.lessons = lessons;
    }

    public ArrayList<NewPronStyle> getLessons() {
        return lessons;
    }

    /**
     * createTypedArrayList reads what writeTypedList wrote. A null list is written as a marker and
     * comes back null, and an empty list comes back empty.
     */
    protected Level(Parcel in) {
        lessons = in.createTypedArrayList(NewPronStyle.CREATOR);
    }

    public static final Creator<Level> CREATOR = new Creator<Level>() {
        @Override
        public Level createFromParcel(Parcel in) {
            return new Level(in);
        }

        @Override
        public Level[] newArray(int size) {
            return new Level[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lessons);
    }
}
