// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet: the rows deleted (old positions),
// inserted and changed (new positions) by a commit (the store's one is CollectionChange).
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();

    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
