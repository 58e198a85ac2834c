// Stand-in for the IntelliJ Platform host.
package com.intellij.util.io;

public interface KeyDescriptor<T> extends DataExternalizer<T> {
}
