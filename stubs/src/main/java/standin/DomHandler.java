// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.psi.PsiClass;
import com.intellij.psi.xml.XmlAttribute;
import com.intellij.util.xml.*;
import com.intellij.util.xml.impl.ConvertContextFactory;

import java.lang.reflect.*;
import java.util.*;

final class DomHandler implements InvocationHandler {
	private static final List<Class<?>> API = List.of(DomElement.class, GenericDomValue.class, GenericAttributeValue.class);

	private final DomManagerImpl manager;
	private final Class<?> type;
	private final DomElement parent;
	private final XmlTagImpl tag;
	private final String name;
	private final boolean attribute;
	private final Method getter;
	private final Type valueType;
	private DomElement self;

	private DomHandler(DomManagerImpl manager, Class<?> type, DomElement parent, XmlTagImpl tag, String name,
					   boolean attribute, Method getter, Type valueType) {
		this.manager = manager;
		this.type = type;
		this.parent = parent;
		this.tag = tag;
		this.name = name;
		this.attribute = attribute;
		this.getter = getter;
		this.valueType = valueType;
	}

	static DomElement create(DomManagerImpl manager, Class<?> type, DomElement parent, XmlTagImpl tag, String name,
							 boolean attribute, Method getter) {
		Type valueType = getter == null ? String.class : typeArgument(getter.getGenericReturnType());
		DomHandler handler = new DomHandler(manager, type, parent, tag, name, attribute, getter, valueType);
		handler.self = (DomElement) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
		return handler.self;
	}

	static DomHandler of(DomElement element) {
		return (DomHandler) Proxy.getInvocationHandler(element);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class) {
			switch (method.getName()) {
				case "equals":
					return args[0] instanceof DomElement && Proxy.isProxyClass(args[0].getClass())
							&& equals(Proxy.getInvocationHandler(args[0]));
				case "hashCode":
					return hashCode();
				default:
					return toString();
			}
		}
		if (method.getParameterCount() == 0) method = mostSpecific(method.getName());
		if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
		if (isApi(method)) return api((DomElement) proxy, method, args);
		return child((DomElement) proxy, method);
	}

	private boolean isApi(Method method) {
		for (Class<?> api : API) {
			if (!api.isAssignableFrom(type)) continue;
			try {
				api.getMethod(method.getName(), method.getParameterTypes());
				return true;
			} catch (NoSuchMethodException e) {
			}
		}
		return false;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private Object api(DomElement proxy, Method method, Object[] args) {
		switch (method.getName()) {
			case "getXmlTag":
				return tag;
			case "getXmlElement":
				return attribute ? xmlAttribute() : tag;
			case "getParent":
				return parent;
			case "getParentOfType":
				Class<?> requiredClass = (Class<?>) args[0];
				DomElement current = (Boolean) args[1] ? parent : proxy;
				while (current != null && !requiredClass.isInstance(current)) current = current.getParent();
				return current;
			case "acceptChildren":
				acceptChildren(proxy, (DomElementVisitor) args[0]);
				return null;
			case "undefine":
				undefine();
				return null;
			case "exists":
				return attribute ? xmlAttribute() != null : tag != null && tag.isValid();
			case "isValid":
				return tag != null ? tag.isValid() : parent == null || parent.isValid();
			case "getManager":
				return manager;
			case "getRoot":
				return parent == null ? null : parent.getRoot();
			case "getStringValue":
				return stringValue();
			case "getValue":
				String text = stringValue();
				Converter converter = converter();
				return text == null || converter == null ? null
						: converter.fromString(text, ConvertContextFactory.createConvertContext(proxy));
			case "getConverter":
				return converter();
			case "setStringValue":
				setStringValue((String) args[0]);
				return null;
			case "getXmlAttribute":
				return xmlAttribute();
			case "getXmlAttributeValue":
				XmlAttribute xmlAttribute = xmlAttribute();
				return xmlAttribute == null ? null : xmlAttribute.getValueElement();
			default:
				// Other DomElement methods, such as accept or getGenericInfo, throw here; the
				// platform implements them.
				throw new UnsupportedOperationException("DOM stand-in: " + method);
		}
	}

	private XmlAttribute xmlAttribute() {
		return attribute && tag != null && tag.isValid() ? tag.getAttribute(name) : null;
	}

	private String stringValue() {
		if (attribute) {
			XmlAttribute xmlAttribute = xmlAttribute();
			return xmlAttribute == null ? null : xmlAttribute.getValue();
		}
		return tag == null ? null : tag.getValue().getTrimmedText();
	}

	private void setStringValue(String value) {
		// An undefined sub-tag is not created here, unlike the platform, which creates the missing
		// tag before writing the value.
		if (tag == null) throw new IllegalStateException("DOM stand-in: no tag to set a value in: " + this);
		if (attribute) {
			tag.setAttribute(name, value);
		} else if (tag.contentStart >= 0) {
			tag.file().replace(tag.contentStart, tag.contentEnd, XmlParser.encode(value));
		} else {
			tag.file().replace(tag.attributesEnd, tag.end, ">" + XmlParser.encode(value) + "</" + tag.getName() + ">");
		}
	}

	private void undefine() {
		if (attribute) {
			XmlAttribute xmlAttribute = xmlAttribute();
			if (xmlAttribute != null) xmlAttribute.delete();
		} else if (tag != null && tag.isValid()) {
			String text = tag.file().text;
			int from = tag.start;
			while (from > 0 && Character.isWhitespace(text.charAt(from - 1))) from--;
			tag.file().replace(from, tag.end, "");
		}
	}

	private Converter<?> converter() {
		Convert convert = getter == null ? null : getter.getAnnotation(Convert.class);
		if (convert == null) {
			try {
				convert = type.getMethod("getValue").getAnnotation(Convert.class);
			} catch (NoSuchMethodException e) {
				convert = null;
			}
		}
		if (convert != null) return manager.converter(convert.value());
		Class<?> raw = rawClass(valueType);
		return raw == PsiClass.class ? DefaultConverters.CLASS : new DefaultConverters.Plain(raw);
	}

	private void acceptChildren(DomElement proxy, DomElementVisitor visitor) {
		if (attribute || tag == null) return;
		List<Method> attributeGetters = new ArrayList<>();
		for (Method method : getters()) {
			if (isAttributeGetter(method)) attributeGetters.add(method);
		}
		attributeGetters.sort(Comparator.comparingInt(m -> {
			XmlAttribute xmlAttribute = tag.getAttribute(attributeName(m));
			return xmlAttribute == null ? Integer.MAX_VALUE : xmlAttribute.getTextOffset();
		}));
		for (Method method : attributeGetters) {
			visitor.visitDomElement(create(manager, method.getReturnType(), proxy, tag, attributeName(method), true, method));
		}
		for (XmlTagImpl subTag : tag.childrenOf(XmlTagImpl.class)) {
			DomElement element = subTagElement(proxy, subTag);
			if (element != null) visitor.visitDomElement(element);
		}
	}

	DomElement subTagElement(XmlTagImpl subTag) {
		return tag == null ? null : subTagElement(self, subTag);
	}

	private DomElement subTagElement(DomElement proxy, XmlTagImpl subTag) {
		for (Method method : getters()) {
			if (isListGetter(method) && subTagListName(method).equals(subTag.getName())) {
				return create(manager, rawClass(typeArgument(method.getGenericReturnType())), proxy, subTag, null, false, method);
			}
			if (isSubTagGetter(method) && subTagName(method).equals(subTag.getName())) {
				return create(manager, method.getReturnType(), proxy, subTag, null, false, method);
			}
		}
		return null;
	}

	private Object child(DomElement proxy, Method method) {
		Class<?> raw = method.getReturnType();
		if (isAttributeGetter(method)) {
			return create(manager, raw, proxy, tag, attributeName(method), true, method);
		}
		if (isListGetter(method)) {
			List<DomElement> elements = new ArrayList<>();
			if (tag != null) {
				Class<?> elementType = rawClass(typeArgument(method.getGenericReturnType()));
				for (XmlTagImpl subTag : tag.childrenOf(XmlTagImpl.class)) {
					if (subTag.getName().equals(subTagListName(method))) {
						elements.add(create(manager, elementType, proxy, subTag, null, false, method));
					}
				}
			}
			return elements;
		}
		if (isSubTagGetter(method)) {
			String subTagName = subTagName(method);
			XmlTagImpl subTag = null;
			if (tag != null) {
				for (XmlTagImpl t : tag.childrenOf(XmlTagImpl.class)) {
					if (t.getName().equals(subTagName)) {
						subTag = t;
						break;
					}
				}
			}
			return create(manager, raw, proxy, subTag, subTag == null ? subTagName : null, false, method);
		}
		Attribute annotation = method.getAnnotation(Attribute.class);
		SubTag subTag = method.getAnnotation(SubTag.class);
		if (annotation == null && subTag == null) {
			throw new UnsupportedOperationException("DOM stand-in: " + method + " is neither a child nor annotated");
		}
		String text = null;
		if (tag != null && annotation != null) {
			text = tag.getAttributeValue(attributeName(method));
		} else if (tag != null) {
			for (XmlTagImpl t : tag.childrenOf(XmlTagImpl.class)) {
				if (t.getName().equals(subTagName(method))) {
					text = t.getValue().getTrimmedText();
					break;
				}
			}
		}
		Convert convert = method.getAnnotation(Convert.class);
		Converter<?> converter = convert != null ? manager.converter(convert.value())
				: raw == PsiClass.class ? DefaultConverters.CLASS : new DefaultConverters.Plain(raw);
		Object value = text == null ? null : converter.fromString(text, ConvertContextFactory.createConvertContext(proxy));
		return value == null && raw == boolean.class ? Boolean.FALSE : value;
	}

	private Method mostSpecific(String methodName) {
		Method found = null;
		for (Method method : type.getMethods()) {
			if (method.getName().equals(methodName) && method.getParameterCount() == 0
					&& (found == null || found.getDeclaringClass().isAssignableFrom(method.getDeclaringClass()))) {
				found = method;
			}
		}
		return found;
	}

	private List<Method> getters() {
		List<Method> getters = new ArrayList<>();
		for (String methodName : new java.util.TreeSet<>(Arrays.stream(type.getMethods()).map(Method::getName).collect(java.util.stream.Collectors.toSet()))) {
			Method method = mostSpecific(methodName);
			if (method != null && Modifier.isAbstract(method.getModifiers()) && !isApi(method)
					&& (methodName.startsWith("get") || methodName.startsWith("is"))) {
				getters.add(method);
			}
		}
		return getters;
	}

	private static boolean isAttributeGetter(Method method) {
		return GenericAttributeValue.class.isAssignableFrom(method.getReturnType())
				|| GenericDomValue.class.isAssignableFrom(method.getReturnType()) && method.isAnnotationPresent(Attribute.class);
	}

	private static boolean isListGetter(Method method) {
		return Collection.class.isAssignableFrom(method.getReturnType())
				&& DomElement.class.isAssignableFrom(rawClass(typeArgument(method.getGenericReturnType())));
	}

	private static boolean isSubTagGetter(Method method) {
		return DomElement.class.isAssignableFrom(method.getReturnType()) && !isAttributeGetter(method);
	}

	private static String attributeName(Method method) {
		Attribute annotation = method.getAnnotation(Attribute.class);
		return annotation != null && !annotation.value().isEmpty() ? annotation.value() : propertyName(method);
	}

	private static String subTagName(Method method) {
		SubTag annotation = method.getAnnotation(SubTag.class);
		return annotation != null && !annotation.value().isEmpty() ? annotation.value() : propertyName(method);
	}

	private static String subTagListName(Method method) {
		SubTagList annotation = method.getAnnotation(SubTagList.class);
		if (annotation != null && !annotation.value().isEmpty()) return annotation.value();
		String plural = propertyName(method);
		if (plural.endsWith("ies")) return plural.substring(0, plural.length() - 3) + "y";
		for (String ending : new String[]{"ches", "shes", "sses", "xes"}) {
			if (plural.endsWith(ending)) return plural.substring(0, plural.length() - 2);
		}
		return plural.endsWith("s") ? plural.substring(0, plural.length() - 1) : plural;
	}

	private static String propertyName(Method method) {
		String name = method.getName();
		String property = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name;
		return property.isEmpty() ? property : Character.toLowerCase(property.charAt(0)) + property.substring(1);
	}

	private static Type typeArgument(Type type) {
		if (!(type instanceof ParameterizedType)) return String.class;
		Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
		if (argument instanceof WildcardType) argument = ((WildcardType) argument).getUpperBounds()[0];
		return argument;
	}

	private static Class<?> rawClass(Type type) {
		if (type instanceof Class) return (Class<?>) type;
		if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
		if (type instanceof TypeVariable) return rawClass(((TypeVariable<?>) type).getBounds()[0]);
		if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
		return Object.class;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof DomHandler)) return false;
		DomHandler other = (DomHandler) o;
		return type == other.type && tag == other.tag && attribute == other.attribute && Objects.equals(name, other.name)
				&& (!attribute || Objects.equals(getter, other.getter))
				&& (tag != null && !attribute || Objects.equals(parent, other.parent));
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, System.identityHashCode(tag), name);
	}

	@Override
	public String toString() {
		String where = attribute ? "@" + name : tag != null ? "<" + tag.getName() + ">" : "<" + name + "> (undefined)";
		return type.getSimpleName() + where;
	}
}
