package com.s7.mybatis.reference.resolve;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiParameter;
import com.s7.mybatis.type.TypeInfo;
import com.s7.mybatis.type.TypeInfoFactory;

import java.util.Objects;

/**
 * One method parameter with its type.
 */
public class ParamInfo {

  private final PsiParameter parameter;

  public ParamInfo(PsiParameter parameter) {
    this.parameter = parameter;
  }

  public PsiParameter getElement() {
    return parameter;
  }

  /**
   * @param elementType whether to describe the element type of an array or collection parameter
   */
  public TypeInfo getTypeInfo(boolean elementType) {
    return TypeInfoFactory.forType(parameter.getType()).toTypeInfo(elementType);
  }

  /**
   * Whether the parameter is completed through its type: an array or collection, or a class of
   * the project's own (JDK value types such as String or Integer are completed by name).
   */
  public boolean isTypeResolvable() {
    TypeInfo typeInfo = getTypeInfo(false);
    return typeInfo.isContainer() || typeInfo.getPsiClass()
        .map(PsiClass::getQualifiedName)
        .map(name -> !name.startsWith("java."))
        .orElse(false);
  }

  @Override
  public boolean equals(Object o) {
    return this == o || o instanceof ParamInfo && Objects.equals(parameter, ((ParamInfo) o).parameter);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(parameter);
  }
}
