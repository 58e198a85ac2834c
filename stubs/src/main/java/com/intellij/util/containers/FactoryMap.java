// Stand-in for the IntelliJ Platform host.
package com.intellij.util.containers;

import java.util.*;

public abstract class FactoryMap<K, V> implements Map<K, V> {
	private final Map<K, V> map = new HashMap<>();

	protected abstract V create(K key);

	@Override
	@SuppressWarnings("unchecked")
	public V get(Object key) {
		if (map.containsKey(key)) {
			return map.get(key);
		}
		V value = create((K) key);
		map.put((K) key, value);
		return value;
	}

	@Override
	public V put(K key, V value) {
		return map.put(key, value);
	}

	@Override
	public V remove(Object key) {
		return map.remove(key);
	}

	@Override
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return map.containsValue(value);
	}

	@Override
	public int size() {
		return map.size();
	}

	@Override
	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		map.putAll(m);
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public Set<K> keySet() {
		return map.keySet();
	}

	@Override
	public Collection<V> values() {
		return map.values();
	}

	@Override
	public Set<Entry<K, V>> entrySet() {
		return map.entrySet();
	}

	@Override
	public boolean equals(Object o) {
		return map.equals(o);
	}

	@Override
	public int hashCode() {
		return map.hashCode();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
