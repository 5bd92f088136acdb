package com.renrilix.englishwithnour.Fragments.PaymentFragment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The merchant's Fawry account: the request signature is the SHA-256 hex of merchant code,
 * reference number and secure key.
 */
public class FawryProvider {
    public static final String MERCHANT_CODE = "YOUR_MERCHANT_CODE";
    private static final String SECURE_KEY = "YOUR_SECURE_KEY";

    public static String getSignature(String merchantRefNumber) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                    (MERCHANT_CODE + merchantRefNumber + SECURE_KEY).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
