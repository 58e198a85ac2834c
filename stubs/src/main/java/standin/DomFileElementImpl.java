// Stand-in for the IntelliJ Platform host.
package standin;

import com.intellij.psi.xml.*;
import com.intellij.util.xml.*;

import java.util.Objects;

final class DomFileElementImpl<T extends DomElement> implements DomFileElement<T> {
	private final DomManagerImpl manager;
	private final XmlFile file;
	private final Class<T> rootClass;

	DomFileElementImpl(DomManagerImpl manager, XmlFile file, Class<T> rootClass) {
		this.manager = manager;
		this.file = file;
		this.rootClass = rootClass;
	}

	@Override
	public T getRootElement() {
		// Each call builds a new proxy that equals earlier ones but is not the same object; the
		// platform returns one cached root.
		return rootClass.cast(DomHandler.create(manager, rootClass, this, (XmlTagImpl) file.getRootTag(), null, false, null));
	}

	@Override
	public XmlFile getFile() {
		return file;
	}

	@Override
	public XmlTag getRootTag() {
		return file.getRootTag();
	}

	@Override
	public XmlTag getXmlTag() {
		return null;
	}

	@Override
	public XmlElement getXmlElement() {
		return file;
	}

	@Override
	public DomElement getParent() {
		return null;
	}

	@Override
	public <P extends DomElement> P getParentOfType(Class<P> requiredClass, boolean strict) {
		return !strict && requiredClass.isInstance(this) ? requiredClass.cast(this) : null;
	}

	@Override
	public void acceptChildren(DomElementVisitor visitor) {
		if (getRootTag() != null) visitor.visitDomElement(getRootElement());
	}

	@Override
	public void undefine() {
		if (getRootTag() != null) getRootElement().undefine();
	}

	@Override
	public boolean exists() {
		return getRootTag() != null;
	}

	@Override
	public boolean isValid() {
		return file.isValid();
	}

	@Override
	public DomManager getManager() {
		return manager;
	}

	@Override
	public DomFileElement<?> getRoot() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DomFileElementImpl && ((DomFileElementImpl<?>) o).file == file && ((DomFileElementImpl<?>) o).rootClass == rootClass;
	}

	@Override
	public int hashCode() {
		return Objects.hash(System.identityHashCode(file), rootClass);
	}

	@Override
	public String toString() {
		return "DomFileElement:" + rootClass.getSimpleName() + ":" + file.getName();
	}
}
