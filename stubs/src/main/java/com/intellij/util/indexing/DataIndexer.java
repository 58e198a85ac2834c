// Stand-in for the IntelliJ Platform host.
package com.intellij.util.indexing;

import java.util.Map;

public interface DataIndexer<Key, Value, Data> {
	Map<Key, Value> map(Data inputData);
}
