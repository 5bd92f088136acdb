/*
 * Gson fills these fields from a profile reply, using the JSON key in each @SerializedName. The
 * picture URL sits two levels down, at picture.data.url, and is reached through the two nested
 * classes. A key missing from the reply leaves its field null.
 */
package com.renrilix.englishwithnour.Data.POJO.FB;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the Facebook "me" reply.
 */
public class Profile {
    @SerializedName("id")
    String id;
    @SerializedName("email")
    String email;
    @SerializedName("name")
    String name;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("picture")
    Picture picture;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Picture getPicture() {
        return picture;
    }

    /**
     * Static nested, so Gson can build it without an outer Profile; any link of
     * getPicture().getData().getUrl() may be null.
     */
    public static class Picture {
        @SerializedName("data")
        Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("url")
        String url;

        public String getUrl() {
            return url;
        }
    }
}
