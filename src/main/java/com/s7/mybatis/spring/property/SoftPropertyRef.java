/*
 * Exposes a Spring prop entry as PropertyInfo while holding it only through a soft reference, so
 * the entry can be garbage collected.
 */
package com.s7.mybatis.spring.property;

import com.intellij.psi.PsiElement;
import com.intellij.reference.SoftReference;
import com.intellij.spring.model.xml.beans.Prop;
import com.s7.mybatis.resolve.PropertyInfo;

class SoftPropertyRef implements PropertyInfo {

    private final SoftReference<Prop> propRef;

    SoftPropertyRef(Prop prop) {
        propRef = new SoftReference<>(prop);
    }

    @Override
    public String getKey() {
        // Once the prop has been reclaimed, the string getters return an empty string and
        // getKeyElement returns null.
        Prop prop = propRef.get();
        if (prop != null) {
            return prop.getKey().getStringValue();
        }
        return "";
    }

    @Override
    public String getValue() {
        Prop prop = propRef.get();
        if (prop != null) {
            return prop.getStringValue();
        }
        return "";
    }

    @Override
    public PsiElement getKeyElement() {
        Prop prop = propRef.get();
        if (prop != null) {
            // Points at the value of the key attribute, not the whole tag.
            return prop.getKey().getXmlAttributeValue();
        }
        return null;
    }
}
