package com.s7.mybatis.xml.inspection;

/**
 * Marker for converters whose resolve problems {@link DomResolveInspection} does not report.
 */
public interface ResolvableConverter {
}
