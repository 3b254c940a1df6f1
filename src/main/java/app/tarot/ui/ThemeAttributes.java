/*
 * Holds two fixed integer id arrays as public static constants; being arrays, their contents can
 * still be changed by any caller.
 */
package app.tarot.ui;

public abstract class ThemeAttributes {
    public static final int[] attrGroupOne = {2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498};
    public static final int[] attrGroupTwo = {2130969228, 2130969229, 2130969230, 2130969436};
}
