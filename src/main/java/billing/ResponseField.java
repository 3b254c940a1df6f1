/*
 * Immutable price-phase record: a formatted price, a numeric amount, a currency code, a cycle
 * count, a period and a recurrence mode, each nullable. Equality, hashing and printing all walk
 * the six fields in constructor order.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseField {
    public final String price;
    /**
     * Boxed so that a missing amount can be null. equals compares it with Double.equals, under
     * which NaN equals NaN and 0.0 differs from -0.0.
     */
    public final Double priceAmount;
    public final Integer recurrenceMode;
    public final Integer billingCycleCount;
    public final String priceCurrencyCode;
    public final String billingPeriod;

    /**
     * The parameter order differs from the field declaration order, and equals, hashCode and
     * toString follow the parameter order.
     */
    public ResponseField(String price, Double priceAmount, String priceCurrencyCode, Integer billingCycleCount, String billingPeriod, Integer recurrenceMode) {
        this.price = price;
        this.priceAmount = priceAmount;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingCycleCount = billingCycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseField)) {
            return false;
        }

        ResponseField otherPricing = (ResponseField) other;
        if (!Intrinsics.areEqual(this.price, otherPricing.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAmount, otherPricing.priceAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCurrencyCode, otherPricing.priceCurrencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingCycleCount, otherPricing.billingCycleCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billingPeriod, otherPricing.billingPeriod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recurrenceMode, otherPricing.recurrenceMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String priceHash = this.price;
        // Each null field adds 0 before the running total is multiplied by 31. With only
        // recurrenceMode = 1 set the hash is 1, and with only billingCycleCount = 1 set it is 961,
        // because that field is multiplied by 31 twice.
        int result = (priceHash == null ? 0 : priceHash.hashCode()) * 31;
        Double amountHash = this.priceAmount;
        int result2 = (result + (amountHash == null ? 0 : amountHash.hashCode())) * 31;
        String currencyHash = this.priceCurrencyCode;
        int result3 = (result2 + (currencyHash == null ? 0 : currencyHash.hashCode())) * 31;
        Integer cycleHash = this.billingCycleCount;
        int result4 = (result3 + (cycleHash == null ? 0 : cycleHash.hashCode())) * 31;
        String periodHash = this.billingPeriod;
        int result5 = (result4 + (periodHash == null ? 0 : periodHash.hashCode())) * 31;
        Integer modeHash = this.recurrenceMode;
        return result5 + (modeHash == null ? 0 : modeHash.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is PricingPhase, not the class name.
        return "PricingPhase(price=" + this.price + ", priceAmount=" + this.priceAmount + ", priceCurrencyCode=" + this.priceCurrencyCode + ", billingCycleCount=" + this.billingCycleCount + ", billingPeriod=" + this.billingPeriod + ", recurrenceMode=" + this.recurrenceMode + ")";
    }
}
