package com.s7.mybatis.resolve;

/**
 * Disposal helper owned by each {@link AbstractDisposable}: disposing it runs the owner's clean-up.
 */
final class Disposer {

    private final AbstractDisposable owner;

    Disposer(AbstractDisposable owner, ConstructorMarker marker) {
        this.owner = owner;
    }

    static void dispose(Disposer disposer) {
        disposer.owner.onDispose();
    }
}
