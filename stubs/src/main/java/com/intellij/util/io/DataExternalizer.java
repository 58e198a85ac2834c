// Stand-in for the IntelliJ Platform host.
package com.intellij.util.io;

import java.io.*;

public interface DataExternalizer<Data> {
	void save(DataOutput out, Data value) throws IOException;

	Data read(DataInput in) throws IOException;
}
