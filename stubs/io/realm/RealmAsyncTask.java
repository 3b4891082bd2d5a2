// Stand-in for Realm Java's io.realm.RealmAsyncTask. Transactions of the in-memory store finish
// before executeTransactionAsync returns, so there is nothing left to cancel.
package io.realm;

public class RealmAsyncTask {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
