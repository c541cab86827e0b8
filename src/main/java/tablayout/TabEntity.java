/*
 * Supplies one tab's title and its two icon resource ids.
 */
package tablayout;

/**
 * A tab of a CommonTabLayout: its title and its icons (0 for none).
 */
public interface TabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
