// Part of the Realm stand-in: the change set a collection's listeners get after a commit, worked
// out as Realm does from the collection's rows before and after it (by object, in order): the rows
// gone (old positions), the rows come (new positions), and the rows kept that the commit wrote, or
// wrote an object they link to (new positions). A row that moved counts as gone and come.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

final class CollectionChange implements OrderedCollectionChangeSet {
    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;

    private CollectionChange(int[] deletions, int[] insertions, int[] changes) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
    }

    /**
     * A change-set listener's action: it holds the rows last told of and the version they were read
     * at, and tells again, with the change, only when these rows changed.
     */
    static Runnable follow(MemoryStore store, Supplier<List<?>> rows, Consumer<OrderedCollectionChangeSet> tell) {
        long[] since = {store.readVersion()};
        List<?>[] last = {new ArrayList<>(rows.get())};
        return () -> {
            long version = store.readVersion();
            List<?> now = new ArrayList<>(rows.get());
            OrderedCollectionChangeSet change = between(store, last[0], now, since[0]);
            last[0] = now;
            since[0] = version;
            if (change != null) tell.accept(change);
        };
    }

    /**
     * The change from the rows a listener was last told of (read at version since) to the rows now,
     * or null when the collection did not change.
     */
    static CollectionChange between(MemoryStore store, List<?> before, List<?> after, long since) {
        // the rows in both, by their old and by their new positions
        Set<Object> was = Collections.newSetFromMap(new IdentityHashMap<>());
        was.addAll(before);
        Set<Object> is = Collections.newSetFromMap(new IdentityHashMap<>());
        is.addAll(after);
        List<Integer> from = new ArrayList<>();
        List<Integer> to = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) if (is.contains(before.get(i))) from.add(i);
        for (int j = 0; j < after.size(); j++) if (was.contains(after.get(j))) to.add(j);
        // of these, the longest run in the same order stays (past the ends they share, worked out
        // as a longest common subsequence); every other row is gone, or come
        boolean[] stays = new boolean[before.size()];
        boolean[] stayed = new boolean[after.size()];
        int head = 0;
        int a = from.size();
        int b = to.size();
        while (head < a && head < b && before.get(from.get(head)) == after.get(to.get(head))) {
            stays[from.get(head)] = stayed[to.get(head++)] = true;
        }
        while (a > head && b > head && before.get(from.get(a - 1)) == after.get(to.get(b - 1))) {
            stays[from.get(--a)] = stayed[to.get(--b)] = true;
        }
        int[][] kept = new int[a - head + 1][b - head + 1];
        for (int i = a - head - 1; i >= 0; i--) {
            for (int j = b - head - 1; j >= 0; j--) {
                kept[i][j] = before.get(from.get(head + i)) == after.get(to.get(head + j))
                        ? kept[i + 1][j + 1] + 1 : Math.max(kept[i + 1][j], kept[i][j + 1]);
            }
        }
        for (int i = 0, j = 0; i < a - head && j < b - head; ) {
            if (before.get(from.get(head + i)) == after.get(to.get(head + j))) {
                stays[from.get(head + i++)] = stayed[to.get(head + j++)] = true;
            } else if (kept[i + 1][j] >= kept[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        List<Integer> deleted = new ArrayList<>();
        List<Integer> inserted = new ArrayList<>();
        List<Integer> changed = new ArrayList<>();
        Map<Object, Integer> clean = new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) if (!stays[i]) deleted.add(i);
        for (int j = 0; j < after.size(); j++) {
            if (!stayed[j]) {
                inserted.add(j);
            } else if (store.writtenSince(after.get(j), since, 4, clean)) {
                changed.add(j);
            }
        }
        if (deleted.isEmpty() && inserted.isEmpty() && changed.isEmpty()) {
            return null;
        }
        return new CollectionChange(array(deleted), array(inserted), array(changed));
    }

    private static int[] array(List<Integer> indexes) {
        int[] a = new int[indexes.size()];
        for (int i = 0; i < a.length; i++) a[i] = indexes.get(i);
        return a;
    }

    /** Runs of consecutive indexes. */
    private static Range[] ranges(int[] indexes) {
        List<Range> out = new ArrayList<>();
        for (int i = 0; i < indexes.length; ) {
            int start = i;
            while (i + 1 < indexes.length && indexes[i + 1] == indexes[i] + 1) i++;
            i++;
            out.add(new Range(indexes[start], i - start));
        }
        return out.toArray(new Range[0]);
    }

    @Override
    public int[] getDeletions() {
        return deletions.clone();
    }

    @Override
    public int[] getInsertions() {
        return insertions.clone();
    }

    @Override
    public int[] getChanges() {
        return changes.clone();
    }

    @Override
    public Range[] getDeletionRanges() {
        return ranges(deletions);
    }

    @Override
    public Range[] getInsertionRanges() {
        return ranges(insertions);
    }

    @Override
    public Range[] getChangeRanges() {
        return ranges(changes);
    }
}
