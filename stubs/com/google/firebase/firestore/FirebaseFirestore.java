// Stand-in for Cloud Firestore (not served): collections and documents kept in memory, seeded
// from the JSON file that the system property "englishwithnour.firestore" names
// ({"collection": {"documentId": {fields}}}). Results come back as real play-services Tasks.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    static final Gson GSON = new GsonBuilder()
            .addSerializationExclusionStrategy(new com.google.gson.ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
                    // Exclude is honoured only on fields and only when writing, while Firestore
                    // also honours it on getters.
                    return f.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();
    private static FirebaseFirestore sInstance;
    final Map<String, Map<String, Map<String, Object>>> data = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseFirestore();
            // Writes stay in memory and are never saved back to this file, so each process starts
            // again from the seed.
            String seed = System.getProperty("englishwithnour.firestore");
            if (seed != null) {
                try (Reader reader = new FileReader(seed)) {
                    Map<String, Map<String, Map<String, Object>>> loaded = GSON.fromJson(reader,
                            new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {}.getType());
                    if (loaded != null) sInstance.data.putAll(loaded);
                } catch (IOException e) {
                    throw new IllegalStateException("Firestore seed " + seed, e);
                }
            }
        }
        return sInstance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        return data.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }
}
