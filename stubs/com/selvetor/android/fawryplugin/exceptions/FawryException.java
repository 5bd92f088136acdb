// Billing stand-in for the Fawry plugin (not served).
package com.selvetor.android.fawryplugin.exceptions;

public class FawryException extends Exception {
    public FawryException(String message) {
        super(message);
    }
}
