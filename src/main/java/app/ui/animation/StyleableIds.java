/*
 * Holds a fixed table of ten attribute resource ids, listed in ascending order.
 */
package app.ui.animation;

public abstract class StyleableIds {
     public static final int[] attributeIds = new int[] {
            2130968632,
            2130968633, 
            2130968646, 
            2130968647, 
            2130968983, 
            2130968984, 
            2130968985, 
            2130968986, 
            2130968987, 
            2130968988,
        };
}
