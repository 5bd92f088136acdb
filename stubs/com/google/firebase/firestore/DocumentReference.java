// Stand-in for Cloud Firestore (not served): see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    static Map<String, Object> copy(Map<String, Object> fields) {
        return fields == null ? null : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJson(fields),
                new TypeToken<Map<String, Object>>() {}.getType());
    }

    public Task<DocumentSnapshot> get() {
        synchronized (db) {
            return Tasks.forResult(new DocumentSnapshot(id, copy(db.documents(collection).get(id))));
        }
    }

    /** Replaces the document with the object's fields (a POJO or a map). */
    public Task<Void> set(Object data) {
        // Gson reads the object's fields rather than its getters and turns every number into a
        // double, whereas Firestore maps getters and keeps whole numbers as longs.
        Map<String, Object> fields = FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJson(data),
                new TypeToken<Map<String, Object>>() {}.getType());
        synchronized (db) {
            db.documents(collection).put(id, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        return update(fields);
    }

    /** Fails, as Firestore does, when the document does not exist. */
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (db) {
            Map<String, Object> doc = db.documents(collection).get(id);
            if (doc == null)
                return Tasks.forException(new IllegalStateException("NOT_FOUND: " + collection + "/" + id));
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Object value = e.getValue();
                // A dotted field path ("badges.3.progress") names a field inside nested maps.
                String[] path = e.getKey().split("\\.");
                Map<String, Object> parent = doc;
                for (int i = 0; i < path.length - 1; i++)
                    parent = mapAt(parent, path[i]);
                String key = path[path.length - 1];
                if (value instanceof FieldValue) {
                    Object old = parent.get(key);
                    double base = old instanceof Number ? ((Number) old).doubleValue() : 0;
                    // The sum is always stored as a double, even for whole increments, whereas
                    // Firestore keeps an integer field an integer.
                    parent.put(key, base + ((FieldValue) value).increment);
                } else {
                    parent.put(key, copyValue(value));
                }
            }
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> mapAt(Map<String, Object> parent, String key) {
        if (!(parent.get(key) instanceof Map)) parent.put(key, new LinkedHashMap<String, Object>());
        return (Map<String, Object>) parent.get(key);
    }

    private static Object copyValue(Object value) {
        return FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJson(value), Object.class);
    }
}
