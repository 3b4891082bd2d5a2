// Stand-in for Realm Java's io.realm.RealmQuery: conditions over the objects of a class, a list or a
// result set, evaluated on the in-memory store. Conditions are ANDed; or() starts an alternative
// (AND binds tighter); not() negates the next condition or group; a field path may go through links
// ("a.b"), and through a list it matches when any element does.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Builds Java predicates as conditions are added and applies them in memory only when the query
 * runs. A stack of groups holds the condition being built: each condition is ANDed onto the
 * current chain, or() moves that chain into the group's alternatives, and endGroup() folds the
 * finished group into its parent, negated if not() came before beginGroup(). run() filters the
 * source list, sorts by each sort field in the order given, then keeps the first object for each
 * distinct value. findAll hands run itself to the results, so they are computed again from the
 * store rather than held as a fixed list.
 */
public class RealmQuery<E> {
    final BaseRealm realm;
    MemoryStore store;
    final Class<E> clazz;
    final String className;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private String distinctField;

    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<E>> source) {
        this(realm, clazz, clazz == null ? null : clazz.getSimpleName(), source);
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, String className, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.source = source;
        this.store = realm == null ? null : realm.store;
        groups.push(new Group());
    }

    // ---- condition building ----

    private static final class Group {
        final List<Predicate<Object>> alternatives = new ArrayList<>();
        Predicate<Object> current;
        boolean negateNext;
        boolean negateGroup;

        void add(Predicate<Object> p) {
            if (negateNext) {
                p = p.negate();
                negateNext = false;
            }
            current = current == null ? p : current.and(p);
        }

        Predicate<Object> build() {
            List<Predicate<Object>> all = new ArrayList<>(alternatives);
            if (current != null) {
                all.add(current);
            }
            if (all.isEmpty()) {
                return o -> true;
            }
            Predicate<Object> p = all.get(0);
            for (int i = 1; i < all.size(); i++) {
                p = p.or(all.get(i));
            }
            return p;
        }
    }

    private RealmQuery<E> cond(String field, Predicate<Object> valueTest) {
        checkValid();
        groups.peek().add(o -> {
            for (Object v : FieldPath.values(o, field)) {
                if (valueTest.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private void checkValid() {
        if (realm != null) {
            realm.checkIfValid();
        }
    }

    public RealmQuery<E> beginGroup() {
        checkValid();
        Group g = new Group();
        Group parent = groups.peek();
        g.negateGroup = parent.negateNext;
        parent.negateNext = false;
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        checkValid();
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        Group g = groups.pop();
        Predicate<Object> p = g.build();
        groups.peek().add(g.negateGroup ? p.negate() : p);
        return this;
    }

    public RealmQuery<E> or() {
        checkValid();
        Group g = groups.peek();
        if (g.current == null) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        g.alternatives.add(g.current);
        g.current = null;
        return this;
    }

    public RealmQuery<E> and() {
        checkValid();
        return this;
    }

    public RealmQuery<E> not() {
        checkValid();
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return cond(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return cond(fieldName, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return cond(fieldName, v -> v != null && isEmptyValue(v));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return cond(fieldName, v -> v != null && !isEmptyValue(v));
    }

    private static boolean isEmptyValue(Object v) {
        if (v instanceof String) return ((String) v).isEmpty();
        if (v instanceof byte[]) return ((byte[]) v).length == 0;
        if (v instanceof List) return ((List<?>) v).isEmpty();
        return false;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> Values.equal(v, value, casing.getValue()));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return cond(fieldName, v -> Values.equal(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> !Values.equal(v, value, casing.getValue()));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return cond(fieldName, v -> !Values.equal(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return cond(fieldName, v -> !Values.equal(v, value, true));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return cond(fieldName, v -> !Values.equal(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, values, casing.getValue());
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values, true);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values, true);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values, true);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values, boolean caseSensitive) {
        checkValid();
        // no values (null or empty) match nothing, as Realm's alwaysFalse()
        Object[] given = values == null ? new Object[0] : values;
        return cond(fieldName, v -> {
            for (Object x : given) {
                if (Values.equal(v, x, caseSensitive)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> test) {
        return cond(fieldName, v -> v != null && test.test(Values.compare(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return cond(fieldName, v -> v != null && Values.compare(v, from) >= 0 && Values.compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return cond(fieldName, v -> v != null && Values.compare(v, from) >= 0 && Values.compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> v instanceof String && value != null && (casing.getValue()
                ? ((String) v).contains(value) : ((String) v).toLowerCase().contains(value.toLowerCase())));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> v instanceof String && value != null && (casing.getValue()
                ? ((String) v).startsWith(value) : ((String) v).toLowerCase().startsWith(value.toLowerCase())));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> v instanceof String && value != null && (casing.getValue()
                ? ((String) v).endsWith(value) : ((String) v).toLowerCase().endsWith(value.toLowerCase())));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return cond(fieldName, v -> v instanceof String && value != null && Values.like((String) v, value, casing.getValue()));
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        checkValid();
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        checkValid();
        distinctField = fieldName;
        return this;
    }

    // ---- running ----

    List<E> run() {
        checkValid();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Predicate<Object> p = groups.peek().build();
        List<E> out = new ArrayList<>();
        for (E e : source.get()) {
            if (e != null && p.test(e)) {
                out.add(e);
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<E> cmp = null;
            for (int i = 0; i < sortFields.size(); i++) {
                String f = sortFields.get(i);
                Comparator<E> c = (a, b) -> Values.compare(FieldPath.single(a, f), FieldPath.single(b, f));
                if (sortOrders.get(i) == Sort.DESCENDING) {
                    c = c.reversed();
                }
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            out.sort(cmp);
        }
        if (distinctField != null) {
            Set<Object> seen = new LinkedHashSet<>();
            List<E> unique = new ArrayList<>();
            for (E e : out) {
                Object v = FieldPath.single(e, distinctField);
                if (seen.add(v instanceof byte[] ? java.util.Arrays.toString((byte[]) v) : v)) {
                    unique.add(e);
                }
            }
            out = unique;
        }
        return out;
    }

    public RealmResults<E> findAll() {
        checkValid();
        return new RealmResults<>(realm, store, clazz, className, this::run);
    }

    /**
     * Runs synchronously in this stub: the results are built at once on the calling thread,
     * whereas Realm runs the query on a background thread and returns results that are not loaded
     * at first.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Also synchronous here: it returns the first match or null straight away, where Realm returns
     * at once an object that is not yet loaded and never returns null.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    public Number max(String fieldName) {
        return RealmResults.aggregate(run(), fieldName, 1);
    }

    public Number min(String fieldName) {
        return RealmResults.aggregate(run(), fieldName, -1);
    }

    public Number sum(String fieldName) {
        return RealmResults.sum(run(), fieldName);
    }

    public double average(String fieldName) {
        return RealmResults.average(run(), fieldName);
    }

    public Date maximumDate(String fieldName) {
        return (Date) RealmResults.aggregateAny(run(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) RealmResults.aggregateAny(run(), fieldName, -1);
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @SuppressWarnings("unused")
    private static <T> List<T> empty() {
        return Collections.emptyList();
    }
}
