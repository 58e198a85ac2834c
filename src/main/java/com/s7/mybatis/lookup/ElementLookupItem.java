/*
 * Turns a named mapper element into a completion item keyed by its element name and XML tag.
 */
package com.s7.mybatis.lookup;

import com.s7.mybatis.utils.LookupItem;
import com.s7.mybatis.xml.mapper.elements.NamedElement;

class ElementLookupItem extends LookupItem {

  ElementLookupItem(NamedElement mapperElement) {
    super(mapperElement.getElementName(), mapperElement.getXmlTag());
  }
}
