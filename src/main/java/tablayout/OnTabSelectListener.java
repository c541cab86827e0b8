/*
 * Each callback gets the position of the tab that was tapped.
 */
package tablayout;

/**
 * Told which tab of a CommonTabLayout was tapped: a new one (onTabSelect) or the selected one again (onTabReselect).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
