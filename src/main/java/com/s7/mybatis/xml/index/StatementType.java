package com.s7.mybatis.xml.index;

import org.jetbrains.annotations.Nullable;

/**
 * The kinds of statement-like child of a mapper, each with its XML tag name.
 */
public enum StatementType {
    Select("select"),
    Insert("insert"),
    Update("update"),
    Delete("delete"),
    ParameterMap("parameterMap"),
    ResultMap("resultMap"),
    Sql("sql");

    private final String tagName;

    StatementType(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * @return the type whose tag has that name, or null when none has.
     */
    @Nullable
    public static StatementType forTag(String tagName) {
        for (StatementType type : values()) {
            if (type.tagName.equals(tagName)) return type;
        }
        return null;
    }
}
