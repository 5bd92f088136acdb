/*
 * Describes a course unit card with a title, an image resource, a locked flag and a second image
 * for the locked state. getLessons builds the fixed list of four units.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.renrilix.englishwithnour.R;

import java.util.ArrayList;

public class Unit {
    private String title;
    private int img;
    private boolean isLocked;
    private int lock_img;

    public Unit(String title, int img, boolean isLocked, int lock_img) {
        this(title,img);
        this.isLocked = isLocked;
        this.lock_img = lock_img;
    }

    /**
     * Leaves lock_img at 0 and isLocked false, so a unit made this way is always unlocked.
     */
    public Unit(String title, int img) {
        this.title = title;
        this.img = img;
        this.isLocked = false;
    }

    public int getLockImg() {
        return lock_img;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    /**
     * Unit 1 is always unlocked, while units 2 to 4 use isPaid as their locked flag, so passing
     * true locks those three.
     */
    public static ArrayList<Unit> getLessons(boolean isPaid) {
        ArrayList<Unit> units = new ArrayList<>();
        units.add(new Unit("Unit 1", R.drawable.lesson_1_china, false, R.drawable.lesson_1_china_locked));
        units.add(new Unit("Unit 2", R.drawable.lesson_2_korea, isPaid, R.drawable.lesson_2_korea_locked));
        units.add(new Unit("Unit 3", R.drawable.lesson_3_span, isPaid, R.drawable.lesson_3_span_locked));
        units.add(new Unit("Unit 4", R.drawable.lesson_4_france, isPaid, R.drawable.lesson_4_france_locked));
        return units;
    }
}
