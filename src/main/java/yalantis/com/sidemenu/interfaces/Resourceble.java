/*
 * Supplies an item's display name and drawable id; ViewAnimator matches selections by name.
 */
package yalantis.com.sidemenu.interfaces;

public interface Resourceble {
    String getName();

    int getImageRes();
}
