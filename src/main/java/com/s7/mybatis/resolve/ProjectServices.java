package com.s7.mybatis.resolve;

/**
 * Project-level singleton, initialised with every search context; a disposed instance is replaced on next use.
 */
public class ProjectServices extends AbstractDisposable {

    private static volatile ProjectServices instance;

    private ProjectServices() {
    }

    public static synchronized ProjectServices getInstance() {
        if (instance == null) {
            instance = new ProjectServices();
        }
        return instance;
    }

    @Override
    protected void onDispose() {
        synchronized (ProjectServices.class) {
            if (instance == this) instance = null;
        }
    }
}
