// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet. The in-memory store keeps no
// record of single-row changes, so a change set reports the old rows as deleted and the current
// rows as inserted.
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
