/*
 * Immutable value object for one purchase record, with equality, hashing and printing built from
 * all twelve fields. Instances are only compared and printed here, and nothing in this type parses
 * originalJson or checks the signature.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {
    public final String orderId;

    public final String developerPayload;

    public final String signature;

    public final String packageName;

    public final String originalJson;

    public final String purchaseToken;

    public final l2.e_2 accountIdentifiers;

    public final String sku;

    public final long purchaseTime;
    public final boolean isAcknowledged;

    public final boolean isAutoRenewing;

    public final int purchaseState;

    /**
     * Only originalJson and signature are checked for null, by Kotlin's parameter check, which
     * throws before any field is assigned. The other reference arguments may arrive null.
     */
    public PurchaseInfo(int purchaseState, String developerPayload, boolean isAcknowledged, boolean isAutoRenewing, String orderId, String originalJson, String packageName, long purchaseTime, String purchaseToken, String signature, String sku, l2.e_2 accountIdentifiers) {
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.accountIdentifiers = accountIdentifiers;
    }

    /**
     * Two instances are equal only when each of the twelve fields matches. Reference fields go
     * through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseInfo)) {
            return false;
        }

        PurchaseInfo otherInfo = (PurchaseInfo) other;
        if (this.purchaseState != otherInfo.purchaseState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developerPayload, otherInfo.developerPayload)) {
            return false;
        }
        if (this.isAcknowledged != otherInfo.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != otherInfo.isAutoRenewing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, otherInfo.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalJson, otherInfo.originalJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, otherInfo.packageName)) {
            return false;
        }
        if (this.purchaseTime != otherInfo.purchaseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, otherInfo.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, otherInfo.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, otherInfo.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountIdentifiers, otherInfo.accountIdentifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme, in the same order that equals
        // checks them, so equal objects get equal hashes.
        int result = this.purchaseState * 31;
        result = (result + this.developerPayload.hashCode()) * 31;
        // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int result2 = ((result + (this.isAcknowledged ? 1231 : 1237)) * 31) + (this.isAutoRenewing ? 1231 : 1237);
        String orderIdHash = this.orderId;
        // orderId and accountIdentifiers add 0 when null, but developerPayload, originalJson,
        // packageName, purchaseToken, signature and sku are dereferenced directly, so hashing
        // needs them non-null.
        result = (result2 * 31) + (orderIdHash == null ? 0 : orderIdHash.hashCode());
        result2 = (result * 31) + this.originalJson.hashCode();
        result = (result2 * 31) + this.packageName.hashCode();
        long timeHash = this.purchaseTime;
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does. A time of 1 gives 1, and a time of 2^32 also gives 1.
        result2 = (result * 31) + (int) (timeHash ^ (timeHash >>> 32));
        result = (result2 * 31) + this.purchaseToken.hashCode();
        result2 = (result * 31) + this.signature.hashCode();
        result = (result2 * 31) + this.sku.hashCode();
        l2.e_2 accountHash = this.accountIdentifiers;
        return (result * 31) + (accountHash == null ? 0 : accountHash.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field by name in the same order as equals, purchaseToken and signature
        // included.
        return "PurchaseInfo(purchaseState=" + this.purchaseState + ", developerPayload=" + this.developerPayload + ", isAcknowledged=" + this.isAcknowledged + ", isAutoRenewing=" + this.isAutoRenewing + ", orderId=" + this.orderId + ", originalJson=" + this.originalJson + ", packageName=" + this.packageName + ", purchaseTime=" + this.purchaseTime + ", purchaseToken=" + this.purchaseToken + ", signature=" + this.signature + ", sku=" + this.sku + ", accountIdentifiers=" + this.accountIdentifiers + ")";
    }
}
