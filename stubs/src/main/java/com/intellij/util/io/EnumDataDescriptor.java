// Stand-in for the IntelliJ Platform host.
package com.intellij.util.io;

import java.io.*;

public class EnumDataDescriptor<E extends Enum<E>> implements KeyDescriptor<E> {
	private final Class<E> enumClass;

	public EnumDataDescriptor(Class<E> enumClass) {
		this.enumClass = enumClass;
	}

	@Override
	public void save(DataOutput out, E value) throws IOException {
		DataInputOutputUtil.writeINT(out, value.ordinal());
	}

	@Override
	public E read(DataInput in) throws IOException {
		return enumClass.getEnumConstants()[DataInputOutputUtil.readINT(in)];
	}
}
