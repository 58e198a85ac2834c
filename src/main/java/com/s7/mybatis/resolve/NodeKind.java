package com.s7.mybatis.resolve;

/**
 * The names MyBatis defines itself: the transaction manager and data source types of a configuration file
 * and the built-in type aliases, each with the class it stands for.
 */
public enum NodeKind {

    TRANSACTION_JDBC("JDBC", "org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory"),
    TRANSACTION_MANAGED("MANAGED", "org.apache.ibatis.transaction.managed.ManagedTransactionFactory"),
    DATA_SOURCE_UNPOOLED("UNPOOLED", "org.apache.ibatis.datasource.unpooled.UnpooledDataSourceFactory"),
    DATA_SOURCE_POOLED("POOLED", "org.apache.ibatis.datasource.pooled.PooledDataSourceFactory"),
    DATA_SOURCE_JNDI("JNDI", "org.apache.ibatis.datasource.jndi.JndiDataSourceFactory"),
    ALIAS_STRING("string", "java.lang.String"),
    ALIAS_INT("int", "java.lang.Integer"),
    ALIAS_INTEGER("integer", "java.lang.Integer"),
    ALIAS_LONG("long", "java.lang.Long"),
    ALIAS_BOOLEAN("boolean", "java.lang.Boolean"),
    ALIAS_DATE("date", "java.util.Date"),
    ALIAS_DECIMAL("decimal", "java.math.BigDecimal"),
    ALIAS_OBJECT("object", "java.lang.Object"),
    ALIAS_MAP("map", "java.util.Map"),
    ALIAS_HASHMAP("hashmap", "java.util.HashMap"),
    ALIAS_LIST("list", "java.util.List"),
    ALIAS_ARRAYLIST("arraylist", "java.util.ArrayList");

    private final String name;
    private final String className;

    NodeKind(String name, String className) {
        this.name = name;
        this.className = className;
    }

    /**
     * @return the name as MyBatis documents it, the key it is found by.
     */
    public String getName() {
        return name;
    }

    /**
     * @return the qualified name of the class the name stands for.
     */
    public String getClassName() {
        return className;
    }

    /**
     * @return the attribute value that picks this kind in a configuration file, e.g. {@code type="MANAGED"}:
     * the name itself.
     */
    public String getValue() {
        return name;
    }
}
