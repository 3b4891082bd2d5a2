package unnamed;

/**
 * The Android resource types the sign-in SDK looks resources up by (AppUtils.getResourceId passes
 * name() as the type, e.g. "color").
 */
enum ResourceType {
    color
}
