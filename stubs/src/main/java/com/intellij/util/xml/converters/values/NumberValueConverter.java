// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml.converters.values;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Only the static parser exists here; the platform class is also a converter for one number type.
 */
public final class NumberValueConverter {
	private NumberValueConverter() {
	}

	public static Number parseNumber(String text, Class<?> targetClass) {
		if (text == null) {
			return null;
		}
		String value = text.trim();
		try {
			if (targetClass == Integer.class || targetClass == int.class) return Integer.valueOf(value);
			if (targetClass == Long.class || targetClass == long.class) return Long.valueOf(value);
			if (targetClass == Short.class || targetClass == short.class) return Short.valueOf(value);
			if (targetClass == Byte.class || targetClass == byte.class) return Byte.valueOf(value);
			if (targetClass == Double.class || targetClass == double.class) return Double.valueOf(value);
			if (targetClass == Float.class || targetClass == float.class) return Float.valueOf(value);
			if (targetClass == BigInteger.class) return new BigInteger(value);
			return new BigDecimal(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
