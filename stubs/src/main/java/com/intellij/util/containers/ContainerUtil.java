// Stand-in for the IntelliJ Platform host.
package com.intellij.util.containers;

import java.util.*;

public final class ContainerUtil {
	private ContainerUtil() {
	}

	public static <T> LinkedList<T> newLinkedList() {
		return new LinkedList<>();
	}

	public static <T> ArrayList<T> newArrayList() {
		return new ArrayList<>();
	}

	public static <K, V> HashMap<K, V> newHashMap() {
		return new HashMap<>();
	}

	public static <K, V> HashMap<K, V> newHashMap(int initialCapacity) {
		return new HashMap<>(initialCapacity);
	}

	public static <T> T[] toArray(Collection<? extends T> collection, T[] sample) {
		return collection.toArray(sample);
	}

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static <K, V> ImmutableMapBuilder<K, V> immutableMapBuilder() {
		return new ImmutableMapBuilder<>();
	}

	public static final class ImmutableMapBuilder<K, V> {
		private final Map<K, V> map = new LinkedHashMap<>();

		public ImmutableMapBuilder<K, V> put(K key, V value) {
			map.put(key, value);
			return this;
		}

		public Map<K, V> build() {
			return Collections.unmodifiableMap(new LinkedHashMap<>(map));
		}
	}
}
