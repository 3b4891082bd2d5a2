/*
 * Six named sale states, declared as enum constants.
 */
package unnamed

enum class SaleStatus {
    SALE_NOT_STARTED,
    SALE_ENDED,
    SOLD_OUT,
    AVAILABLE,
    NOT_CONFIGURED,
    NO_OP
}
