package unnamed

/**
 * The application's dependencies under the name some callers use for them.
 */
typealias FlavorCommunicator = AppDependencies
