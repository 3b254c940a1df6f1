/*
 * Immutable product description with a title, a description and a list of offers, all nullable,
 * plus equality, hashing and printing based on those fields.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResponseEntry {
    public final String title;
    public final List offers;
    public final String description;


    /**
     * Arguments come in the order title, description, offers, which is also the field order that
     * equals and hashCode use.
     */
    public ResponseEntry(String title, String description, List offers) {
        this.title = title;
        this.description = description;
        this.offers = offers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseEntry)) {
            return false;
        }

        ResponseEntry otherDetails = (ResponseEntry) other;
        if (!Intrinsics.areEqual(this.title, otherDetails.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherDetails.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, otherDetails.offers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String titleHash = this.title;
        // Null fields count as 0, so an entry with all three null hashes to 0. With only title
        // set, the result is title.hashCode() * 961.
        int result = (titleHash == null ? 0 : titleHash.hashCode()) * 31;
        String descHash = this.description;
        int result2 = (result + (descHash == null ? 0 : descHash.hashCode())) * 31;
        List offersHash = this.offers;
        return result2 + (offersHash != null ? offersHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is ProductDetails, not the class name.
        return "ProductDetails(title=" + this.title + ", description=" + this.description + ", offers=" + this.offers + ")";
    }
}
