/*
 * Defines the exception used when an alert dialog is cancelled.
 */
package unnamed

class AlertDialogCancelledException : Exception("Alert dialog cancelled")
