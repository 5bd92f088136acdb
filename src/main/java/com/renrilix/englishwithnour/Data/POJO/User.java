/*
 * Holds a user's profile as public fields: name, email, picture, phone number, badges map and
 * userID, plus paymentcode and paymentdate. IgnoreExtraProperties lets the Realtime Database
 * mapper skip stored keys that have no matching field. Firestore's Exclude leaves the two payment
 * fields out of Firestore mapping. The three constructors each fill a different subset of fields,
 * and any field a constructor skips stays null.
 */
package com.renrilix.englishwithnour.Data.POJO;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.firestore.Exclude;

import java.util.Map;

@IgnoreExtraProperties
public class User {
    public String name;
    public String email;
    public String picture;
    public String phonenum;
    public Map<String, Map<String, Object>> badges;
    @Exclude
    public String paymentcode;
    @Exclude
    public String paymentdate;
    public String userID;

    /**
     * The Firebase mappers need this no-argument constructor to build the object before they set
     * its fields.
     */
    public User() {

    }

    public User(String name, String email, String paymentcode, String paymentdate, String phonenum) {
        this.name = name;
        this.email = email;
        this.paymentcode = paymentcode;
        this.paymentdate = paymentdate;
        this.phonenum = phonenum;
    }

    public User(String userID, String name, String email, String picture) {
        this.userID = userID;
        this.name = name;
        this.email = email;
        this.picture = picture;
    }

    /**
     * Stores the badges map reference as passed, without making a copy.
     */
    public User(String userID, String name, String email, String picture, Map<String, Map<String, Object>> badges) {
        this.userID = userID;
        this.name = name;
        this.email = email;
        this.picture = picture;
        this.badges = badges;
    }


    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPaymentcode() {
        return paymentcode;
    }

    public String getPaymentdate() {
        return paymentdate;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public Map<String, Map<String, Object>> getBadges() {
        return badges;
    }
}
