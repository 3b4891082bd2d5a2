package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A Map over ei's interleaved array g. Entry i keeps its key at g[2i] and its value at g[2i+1],
 * and h is the entry count. For example, entry 3 has its key at g[6] and its value at g[7].
 */
public class ec<K, V> extends ei<K, V> implements Map<K, V> {
    eh<K, V> a;

    public ec() {
    }

    public ec(int capacity) {
        super(capacity);
    }

    public ec(ei<K, V> sourceMap) {
        super(sourceMap);
    }

    /**
     * Created on first use and then reused, so every view of this map goes through the same
     * adapter.
     */
    private eh<K, V> a() {
        if (a == null) {
            a = new eh<K, V>() {
                //Get the size of the map
                @Override
                protected int a() {
                    return ec.this.h;
                }

                //Get the key or the value of the pair at the specified index
                @Override
                protected Object a(int index, int offset) {
                    return ec.this.g[((index << 1) + offset)];
                }

                //Get the index of the specified Key
                @Override
                protected int a(Object key) {
                    return ec.this.a(key);
                }

                //Get the index of the specified value
                @Override
                protected int b(Object value) {
                    return ec.this.b(value);
                }

                //Get the whole map
                @Override
                protected Map<K, V> b() {
                    return ec.this;
                }

                //Put the specified key and value in the map
                @Override
                protected void a(K key, V value) {
                    ec.this.put(key, value);
                }

                //Set the value of the specified index and return the old one
                @Override
                protected V a(int index, V value) {
                    // Value slot for entry index. Entry 2 maps to g[5]. The key is unchanged, so
                    // the value is replaced in place.
                    int valueIndex = (index << 1) + 1;
                    Object oldValue = ec.this.g[valueIndex];
                    ec.this.g[valueIndex] = value;
                    return (V) oldValue;
                }

                @Override
                protected void a(int index) {
                    ec.this.d(index);
                }

                @Override
                protected void c() {
                    ec.this.clear();
                }
            };
        }
        return a;
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        // h plus the incoming size is the largest size the map can reach, reached only when none
        // of the incoming keys already exists.
        a(h + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public Set<Map.Entry<K, V>> entrySet() {
        eh<K, V> collections = a();
        // The entry and value views are made once and kept on the shared adapter, so repeated
        // calls return the same object.
        if (collections.b == null) {
            collections.b = collections.new b();
        }
        return collections.b;
    }

    public Set<K> keySet() {
        return a().d();
    }

    public Collection<V> values() {
        eh<K, V> collections = a();
        if (collections.d == null) {
            collections.d = collections.new e();
        }
        return collections.d;
    }
}
