/*
 * Immutable holder for a reward body with five values: a player id, an integer amount, a
 * client-side transaction id, a transaction time kept as a string, and an already-computed hash of
 * the body. The constructor sets every value once. They can be read through the public final
 * fields or the matching getters, and nothing can change them afterwards.
 */
package com.renrilix.englishwithnour.Data.POJO.GameBall;

public class GameBallRewardBody {
    public final String playerUniqueId;
    public final int amount;
    public final String transactionOnClientSystemId;
    public final String transactionTime;
    public final String bodyHashed;

    public GameBallRewardBody(String playerUniqueId, int amount, String transactionOnClientSystemId, String transactionTime, String bodyHashed) {
        this.playerUniqueId = playerUniqueId;
        this.amount = amount;
        this.transactionOnClientSystemId = transactionOnClientSystemId;
        this.transactionTime = transactionTime;
        this.bodyHashed = bodyHashed;
    }

    public String getPlayerUniqueId() {
        return playerUniqueId;
    }

    public int getAmount() {
        return amount;
    }

    public String getTransactionOnClientSystemId() {
        return transactionOnClientSystemId;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getBodyHashed() {
        return bodyHashed;
    }
}
