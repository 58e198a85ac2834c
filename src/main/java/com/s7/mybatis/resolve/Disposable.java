package com.s7.mybatis.resolve;

/**
 * Life cycle of the plug-in's singletons.
 */
public interface Disposable {

    void dispose();

    void setActive(boolean active);

    /**
     * Called each time a search context is created; a singleton that has nothing to prepare keeps this.
     */
    default void init() {
    }
}
