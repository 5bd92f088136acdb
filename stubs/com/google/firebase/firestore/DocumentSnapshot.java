// Stand-in for Cloud Firestore (not served): see FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return fields;
    }

    public Object get(String field) {
        return fields == null ? null : fields.get(field);
    }

    /** Maps the fields onto the class's fields by name; numbers fit int fields when whole. */
    public <T> T toObject(Class<T> type) {
        return fields == null ? null : FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(fields), type);
    }
}
