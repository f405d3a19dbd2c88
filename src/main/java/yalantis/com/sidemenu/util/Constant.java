/*
 * Shared static state remembering the previously selected item's name and index.
 */
package yalantis.com.sidemenu.util;

public class Constant {
    /**
     * Null until first assigned.
     */
    public static String previousSelectedItemName;
    public static int previousSelectedItemIndex;
}
