// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.psi.*;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.util.xml.*;

final class DefaultConverters {
	private DefaultConverters() {
	}

	static final ClassConverter CLASS = new ClassConverter();

	static final class ClassConverter extends Converter<PsiClass> implements CustomReferenceConverter<PsiClass> {
		@Override
		public PsiClass fromString(String s, ConvertContext context) {
			if (s == null || context.getProject() == null) return null;
			return JavaPsiFacade.getInstance(context.getProject()).findClass(s.trim(), GlobalSearchScope.allScope(context.getProject()));
		}

		@Override
		public String toString(PsiClass psiClass, ConvertContext context) {
			return psiClass == null ? null : psiClass.getQualifiedName();
		}

		@Override
		public PsiReference[] createReferences(GenericDomValue<PsiClass> value, PsiElement element, ConvertContext context) {
			if (!(element instanceof XmlAttributeValue)) return new PsiReference[0];
			XmlAttributeValue xmlValue = (XmlAttributeValue) element;
			return new PsiReference[]{new DomManagerImpl.ValueReference(xmlValue,
					xmlValue.getValueTextRange().shiftRight(-xmlValue.getTextRange().getStartOffset()),
					fromString(value.getStringValue(), context))};
		}
	}

	static final class Plain extends Converter<Object> {
		private final Class<?> type;

		Plain(Class<?> type) {
			this.type = type;
		}

		@Override
		@SuppressWarnings({"unchecked", "rawtypes"})
		public Object fromString(String s, ConvertContext context) {
			if (s == null) return null;
			try {
				if (type == String.class || type == Object.class || type == CharSequence.class) return s;
				if (type == Integer.class || type == int.class) return Integer.valueOf(s.trim());
				if (type == Long.class || type == long.class) return Long.valueOf(s.trim());
				// Text other than true gives FALSE, not null, so no resolve problem arises; the
				// platform's boolean converter gives null for it.
				if (type == Boolean.class || type == boolean.class) return Boolean.valueOf(s.trim());
				if (type.isEnum()) {
					for (Object constant : type.getEnumConstants()) {
						if (((Enum) constant).name().equalsIgnoreCase(s.trim())) return constant;
					}
				}
			} catch (NumberFormatException e) {
				return null;
			}
			// Other types, such as double or short, give null here; the platform converts them.
			return null;
		}

		@Override
		public String toString(Object value, ConvertContext context) {
			return value == null ? null : value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
		}
	}
}
