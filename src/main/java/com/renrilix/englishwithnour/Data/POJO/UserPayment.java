package com.renrilix.englishwithnour.Data.POJO;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the payment status reply; only a status of "PAID" counts as paid.
 */
public class UserPayment {
    @SerializedName("paymentStatus")
    String paymentStatus;

    public boolean isPayed() {
        return "PAID".equals(paymentStatus);
    }
}
