/*
 * Base class for disposable objects. dispose() uses an atomic flag so that, while
 * SingletonGuard.mode2 is zero, only the first caller passes this object's Disposer to
 * Disposer.dispose. setActive refuses by default, so subclasses that need it must override it.
 */
package com.s7.mybatis.resolve;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements Disposable {

    /** @noinspection unused*/
    public static int mode;

    /** @noinspection unused*/
    public static int state;

    /** @noinspection unused*/
    public static int counter;

    private final AtomicBoolean disposed = new AtomicBoolean(false);

    private final Disposer disposer = new Disposer(this, null);

    private static final String unsupportedMessage;

    // decodes the message used for unsupported operations
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= ((i % 7) == 0 ? '8' : (i % 7) == 1 ? ';' : (i % 7) == 2 ? 'C' : (i % 7) == 3 ? '!' : (i % 7) == 4 ? '\f' : (i % 7) == 5 ? 'z' : 'S');
        }
        unsupportedMessage = new String(chars).intern();
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    AbstractDisposable() {
    }

    @Override
    public final void dispose() {
        if (SingletonGuard.mode2 != 0 || disposed.compareAndSet(false, true)) Disposer.dispose(disposer);
    }

    protected void onDispose() {
    }

    @Override
    public void setActive(boolean active) {
        // Subclasses that support activation, such as SingletonGuard, override this.
        throw new UnsupportedOperationException(unsupportedMessage);
    }


}
