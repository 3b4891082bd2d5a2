/*
 * IllegalStateException subclass with a fixed message, so handlers for IllegalStateException also
 * catch it.
 */
package unnamed

class SchemaBreakingChangeException : IllegalStateException("Breaking change in realm schema. Delete instead of migration")
