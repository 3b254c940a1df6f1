// Stands in for Room's RoomDatabase.MigrationContainer under an obfuscated name: a = start version -> (end version -> migration).
package com.bumptech.glide;

import java.util.HashMap;
import java.util.TreeMap;

public class f_2 {
    public final HashMap<Integer, TreeMap<Integer, Object>> a = new HashMap<>();
}
