/*
 * Immutable offer record: an id, a token, a list of tags and a list of pricing phases, with
 * equality, hashing and printing over those four fields.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResponseMedia {
    public final String token;
    public final String id;
    public final List pricingPhases;
    public final List tags;

    /**
     * Takes tags first and token last, unlike the id, token, tags, pricingPhases order that
     * equals, hashCode and toString use.
     */
    public ResponseMedia(List tags, String id, List pricingPhases, String token) {
        this.id = id;
        this.token = token;
        this.tags = tags;
        this.pricingPhases = pricingPhases;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseMedia)) {
            return false;
        }

        ResponseMedia otherOffer = (ResponseMedia) other;
        if (!Intrinsics.areEqual(this.id, otherOffer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, otherOffer.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, otherOffer.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pricingPhases, otherOffer.pricingPhases)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String idHash = this.id;
        // id, token and tags add 0 when null, but pricingPhases is dereferenced directly, so
        // hashing needs it non-null. An offer whose only set field is an empty pricingPhases list
        // hashes to 1.
        int result = (idHash == null ? 0 : idHash.hashCode()) * 31;
        String tokenHash = this.token;
        int result2 = (result + (tokenHash == null ? 0 : tokenHash.hashCode())) * 31;
        List tagsHash = this.tags;
        result = (result2 + (tagsHash == null ? 0 : tagsHash.hashCode())) * 31;
        return result + this.pricingPhases.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Offer.
        return "Offer(id=" + this.id + ", token=" + this.token + ", tags=" + this.tags + ", pricingPhases=" + this.pricingPhases + ")";
    }
}
