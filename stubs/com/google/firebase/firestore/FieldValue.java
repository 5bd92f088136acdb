// Stand-in for Cloud Firestore (not served): an increment that update() adds to the stored number.
package com.google.firebase.firestore;

public class FieldValue {
    final double increment;

    private FieldValue(double increment) {
        this.increment = increment;
    }

    public static FieldValue increment(long value) {
        return new FieldValue(value);
    }
}
