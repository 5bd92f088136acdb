package com.renrilix.englishwithnour.Data.POJO;

/**
 * A document of the Firestore "badges" collection.
 */
public class Badges {
    private int id;
    private String name;

    public Badges() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
