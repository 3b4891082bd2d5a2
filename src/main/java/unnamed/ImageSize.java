package unnamed;

/**
 * Photo sizes of the accounts library's photo request (ApiClient.fetchPhoto sends the name as
 * "photo_size"); no file in the tree, only the size the callers use.
 */
enum ImageSize {
    original
}
