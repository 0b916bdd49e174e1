/*
 * Reordering these constants changes the ordinals that LoginDataClearer switches on.
 */
package unnamed;

// What clearing a site's login data left behind. LoginDataClearer switches on the ordinal.
public enum ClearResult {
    ALL,
    PAGE_LEFT,
    FILE_LEFT,
    UNVERIFIED
}
