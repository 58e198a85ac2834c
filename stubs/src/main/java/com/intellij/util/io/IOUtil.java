// Stand-in for the IntelliJ Platform host.
package com.intellij.util.io;

import java.io.*;
import java.nio.charset.StandardCharsets;

public final class IOUtil {
	private IOUtil() {
	}

	public static void writeUTF(DataOutput out, String value) throws IOException {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		DataInputOutputUtil.writeINT(out, bytes.length);
		out.write(bytes);
	}

	public static String readUTF(DataInput in) throws IOException {
		byte[] bytes = new byte[DataInputOutputUtil.readINT(in)];
		in.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
