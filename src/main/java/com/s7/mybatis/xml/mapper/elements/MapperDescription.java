package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.DomFileDescription;

/**
 * Mapper XML files: those whose root tag is {@code <mapper>}.
 */
public class MapperDescription extends DomFileDescription<Mapper> {

    public MapperDescription() {
        super(Mapper.class, "mapper");
    }
}
