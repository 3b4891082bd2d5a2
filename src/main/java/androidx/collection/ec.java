package androidx.collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A Map over SimpleArrayMap's interleaved array mArray. Entry i keeps its key at mArray[2i] and its value at mArray[2i+1],
 * and mSize is the entry count. For example, entry 3 has its key at mArray[6] and its value at mArray[7].
 */
public class ec<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    MapCollections<K, V> mCollections;

    public ec() {
    }

    public ec(int capacity) {
        super(capacity);
    }

    public ec(SimpleArrayMap<K, V> sourceMap) {
        super(sourceMap);
    }

    /**
     * Created on first use and then reused, so every view of this map goes through the same
     * adapter.
     */
    private MapCollections<K, V> getCollection() {
        if (mCollections == null) {
            mCollections = new MapCollections<K, V>() {
                //Get the size of the map
                @Override
                protected int colGetSize() {
                    return ec.this.mSize;
                }

                //Get the key or the value of the pair at the specified index
                @Override
                protected Object colGetEntry(int index, int offset) {
                    return ec.this.mArray[((index << 1) + offset)];
                }

                //Get the index of the specified Key
                @Override
                protected int colIndexOfKey(Object key) {
                    return ec.this.indexOfKey(key);
                }

                //Get the index of the specified value
                @Override
                protected int colIndexOfValue(Object value) {
                    return ec.this.indexOfValue(value);
                }

                //Get the whole map
                @Override
                protected Map<K, V> colGetMap() {
                    return ec.this;
                }

                //Put the specified key and value in the map
                @Override
                protected void colPut(K key, V value) {
                    ec.this.put(key, value);
                }

                //Set the value of the specified index and return the old one
                @Override
                protected V colSetValue(int index, V value) {
                    // Value slot for entry index. Entry 2 maps to mArray[5]. The key is unchanged, so
                    // the value is replaced in place.
                    int valueIndex = (index << 1) + 1;
                    Object oldValue = ec.this.mArray[valueIndex];
                    ec.this.mArray[valueIndex] = value;
                    return (V) oldValue;
                }

                @Override
                protected void colRemoveAt(int index) {
                    ec.this.removeAt(index);
                }

                @Override
                protected void colClear() {
                    ec.this.clear();
                }
            };
        }
        return mCollections;
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        // mSize plus the incoming size is the largest size the map can reach, reached only when none
        // of the incoming keys already exists.
        ensureCapacity(mSize + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public Set<Map.Entry<K, V>> entrySet() {
        MapCollections<K, V> collections = getCollection();
        // The entry and value views are made once and kept on the shared adapter, so repeated
        // calls return the same object.
        if (collections.mEntrySet == null) {
            collections.mEntrySet = collections.new EntrySet();
        }
        return collections.mEntrySet;
    }

    public Set<K> keySet() {
        return getCollection().getKeySet();
    }

    public Collection<V> values() {
        MapCollections<K, V> collections = getCollection();
        if (collections.mValues == null) {
            collections.mValues = collections.new ValuesCollection();
        }
        return collections.mValues;
    }
}
