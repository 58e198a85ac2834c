// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

public abstract class WrappingConverter extends Converter<Object> {
	public abstract Converter getConverter(GenericDomValue domElement);

	@Override
	@SuppressWarnings("unchecked")
	public Object fromString(String s, ConvertContext context) {
		Converter converter = getConverter((GenericDomValue) context.getInvocationElement());
		return converter == null ? null : converter.fromString(s, context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public String toString(Object t, ConvertContext context) {
		Converter converter = getConverter((GenericDomValue) context.getInvocationElement());
		return converter == null ? null : converter.toString(t, context);
	}

	public static Converter getDeepestConverter(Converter converter, GenericDomValue domElement) {
		Converter current = converter;
		while (current instanceof WrappingConverter) {
			Converter inner = ((WrappingConverter) current).getConverter(domElement);
			if (inner == null || inner == current) {
				break;
			}
			current = inner;
		}
		return current;
	}
}
