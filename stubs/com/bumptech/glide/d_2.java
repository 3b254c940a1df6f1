// Stand-in for a class of static helpers that R8 merged under this obfuscated name (library internals reached by no job); n(graph) = NavGraph.findStartDestination.
package com.bumptech.glide;

import i0.t_2;
import i0.u_2;

public class d_2 {
    public static t_2 n(u_2 graph) {
        t_2 destination = graph;
        while (destination instanceof u_2 && ((u_2) destination).startDestination != null) {
            destination = ((u_2) destination).startDestination;
        }
        return destination;
    }

    public static String p(kotlin.reflect.KClass<?> type) {
        return type.getQualifiedName();
    }

    /** EmojiCompat's font config for a context; null: this host has no downloadable-font provider. */
    public static emoji.FontResult j(android.content.Context context) {
        return null;
    }
}
