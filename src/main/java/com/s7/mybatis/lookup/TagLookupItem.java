/*
 * Turns a labelled element into a completion item shown by its label and XML tag.
 */
package com.s7.mybatis.lookup;

import com.s7.mybatis.utils.LookupItem;
import com.s7.mybatis.xml.mapper.elements.LabeledElement;

class TagLookupItem extends LookupItem {

  TagLookupItem(LabeledElement tag) {
    super(tag.getLabel(), tag.getXmlTag());
  }
}
