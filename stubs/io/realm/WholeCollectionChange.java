// Part of the Realm stand-in: the change set of a collection after a commit (old rows deleted,
// current rows inserted).
package io.realm;

final class WholeCollectionChange implements OrderedCollectionChangeSet {
    private final int oldSize;
    private final int newSize;

    WholeCollectionChange(int oldSize, int newSize) {
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    private static int[] indexes(int n) {
        int[] a = new int[n];
        for (int i = 0; i < n; i++) a[i] = i;
        return a;
    }

    private static Range[] range(int n) {
        return n == 0 ? new Range[0] : new Range[]{new Range(0, n)};
    }

    @Override
    public int[] getDeletions() {
        return indexes(oldSize);
    }

    @Override
    public int[] getInsertions() {
        return indexes(newSize);
    }

    @Override
    public int[] getChanges() {
        return new int[0];
    }

    @Override
    public Range[] getDeletionRanges() {
        return range(oldSize);
    }

    @Override
    public Range[] getInsertionRanges() {
        return range(newSize);
    }

    @Override
    public Range[] getChangeRanges() {
        return new Range[0];
    }
}
