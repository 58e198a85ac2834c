package com.s7.mybatis.condition;

/**
 * Which editor condition an {@link EditorCondition} implements.
 */
public enum ConditionType {
  SQL_FILE,
  SQL_IDENTIFIER
}
