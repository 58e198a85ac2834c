// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.*;
import com.intellij.util.xml.impl.ConvertContextFactory;

import java.lang.reflect.Constructor;
import java.util.*;

final class DomManagerImpl extends DomManager {
	final ProjectImpl project;
	private final Map<Class<?>, Converter<?>> converters = new HashMap<>();

	DomManagerImpl(ProjectImpl project) {
		this.project = project;
	}

	@SuppressWarnings("unchecked")
	private List<DomFileDescription<?>> descriptions() {
		List<DomFileDescription<?>> result = new ArrayList<>();
		for (DomFileDescription<?> description : project.plugin.get("dom.fileDescription", DomFileDescription.class)) {
			result.add(description);
		}
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends DomElement> DomFileElement<T> getFileElement(XmlFile file, Class<T> domClass) {
		for (DomFileDescription<?> description : descriptions()) {
			if (domClass.isAssignableFrom(description.getRootElementClass()) && description.isMyFile(file, project.module)) {
				// A new file element is built on every call, so two calls for the same file give
				// different objects, unlike IntelliJ, which caches one file element per file.
				return new DomFileElementImpl<>(this, file, (Class<T>) description.getRootElementClass());
			}
		}
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends DomElement> DomFileElement<T> getFileElement(XmlFile file) {
		for (DomFileDescription<?> description : descriptions()) {
			if (description.isMyFile(file, project.module)) {
				return new DomFileElementImpl<>(this, file, (Class<T>) description.getRootElementClass());
			}
		}
		return null;
	}

	@Override
	public DomElement getDomElement(XmlTag tag) {
		if (tag == null || !(tag.getContainingFile() instanceof XmlFile)) return null;
		List<XmlTag> path = new ArrayList<>();
		for (XmlTag t = tag; t != null; t = t.getParentTag()) path.add(0, t);
		DomFileElement<DomElement> fileElement = getFileElement((XmlFile) tag.getContainingFile());
		if (fileElement == null || fileElement.getRootTag() != path.get(0)) return null;
		DomElement element = fileElement.getRootElement();
		for (int i = 1; i < path.size() && element != null; i++) {
			element = DomHandler.of(element).subTagElement((XmlTagImpl) path.get(i));
		}
		return element;
	}

	Converter<?> converter(Class<?> converterClass) {
		return converters.computeIfAbsent(converterClass, c -> {
			try {
				Constructor<?> constructor = c.getDeclaredConstructor();
				constructor.setAccessible(true);
				return (Converter<?>) constructor.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create converter " + c.getName(), e);
			}
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	PsiReference[] references(PsiBase element) {
		if (!(element instanceof XmlAttributeValueImpl) || !(element.parent.parent instanceof XmlTagImpl)) return new PsiReference[0];
		XmlAttributeValueImpl xmlValue = (XmlAttributeValueImpl) element;
		DomElement tagElement = getDomElement((XmlTagImpl) element.parent.parent);
		if (tagElement == null) return new PsiReference[0];
		List<PsiReference> references = new ArrayList<>();
		tagElement.acceptChildren(child -> {
			if (!(child instanceof GenericAttributeValue) || ((GenericAttributeValue<?>) child).getXmlAttributeValue() != xmlValue) return;
			GenericAttributeValue value = (GenericAttributeValue) child;
			Converter converter = WrappingConverter.getDeepestConverter(value.getConverter(), value);
			ConvertContext context = ConvertContextFactory.createConvertContext(value);
			if (converter instanceof CustomReferenceConverter) {
				PsiReference[] created = ((CustomReferenceConverter) converter).createReferences(value, xmlValue, context);
				if (created != null) references.addAll(Arrays.asList(created));
				return;
			}
			String text = value.getStringValue();
			Object resolved = text == null || converter == null ? null : converter.fromString(text, context);
			if (resolved instanceof PsiElement) {
				TextRange range = xmlValue.getValueTextRange().shiftRight(-xmlValue.start);
				references.add(new ValueReference(xmlValue, range, (PsiElement) resolved));
			}
		});
		return references.toArray(new PsiReference[0]);
	}

	static final class ValueReference implements PsiReference {
		private final PsiElement element;
		private final TextRange range;
		private final PsiElement target;

		ValueReference(PsiElement element, TextRange range, PsiElement target) {
			this.element = element;
			this.range = range;
			this.target = target;
		}

		@Override
		public PsiElement getElement() {
			return element;
		}

		@Override
		public TextRange getRangeInElement() {
			return range;
		}

		@Override
		public PsiElement resolve() {
			return target;
		}
	}
}
