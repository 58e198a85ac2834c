// Stand-in for the IntelliJ Platform host.
package com.intellij.util.io;

import java.io.*;

public final class DataInputOutputUtil {
	private DataInputOutputUtil() {
	}

	/**
	 * A plain seven-bit varint, whose bytes differ from the platform's encoding.
	 */
	public static void writeINT(DataOutput out, int value) throws IOException {
		int rest = value;
		while ((rest & ~0x7F) != 0) {
			out.writeByte((rest & 0x7F) | 0x80);
			rest >>>= 7;
		}
		out.writeByte(rest);
	}

	public static int readINT(DataInput in) throws IOException {
		int result = 0;
		for (int shift = 0; ; shift += 7) {
			int b = in.readUnsignedByte();
			result |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return result;
			}
		}
	}
}
