// Stands in for Glide's MultiClassKey under its renamed name.
package util;

public final class ClassTripleKey extends com.bumptech.glide.util.MultiClassKey {
    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
