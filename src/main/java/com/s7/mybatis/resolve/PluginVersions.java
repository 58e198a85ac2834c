package com.s7.mybatis.resolve;

/**
 * Start-up hook for version-dependent settings, run when a search context is created.
 */
final class PluginVersions {

    private PluginVersions() {
    }

    /**
     * Nothing in this build depends on the host version, so there is nothing to set up.
     */
    static void init() {
    }
}
