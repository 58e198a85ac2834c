package com.s7.mybatis.resolve;

/**
 * Module-level singleton, initialised with every search context; a disposed instance is replaced on next use.
 */
public class ModuleServices extends AbstractDisposable {

    private static volatile ModuleServices instance;

    private ModuleServices() {
    }

    public static synchronized ModuleServices getInstance() {
        if (instance == null) {
            instance = new ModuleServices();
        }
        return instance;
    }

    @Override
    protected void onDispose() {
        synchronized (ModuleServices.class) {
            if (instance == this) instance = null;
        }
    }
}
