// Stand-in for Cloud Firestore (not served): see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore db;
    private final String path;

    CollectionReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path, id);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (db) {
            for (Map.Entry<String, Map<String, Object>> e : db.documents(path).entrySet())
                docs.add(new QueryDocumentSnapshot(e.getKey(), DocumentReference.copy(e.getValue())));
        }
        return Tasks.forResult(new QuerySnapshot(docs));
    }

    public Task<DocumentReference> add(Object data) {
        // Ids here are 32 hex digits from a random UUID, unlike Firestore's 20-character auto-ids.
        DocumentReference doc = document(UUID.randomUUID().toString().replace("-", ""));
        return doc.set(data).continueWith(task -> doc);
    }
}
