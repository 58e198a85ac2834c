/*
 * Lazily creates one shared guard and runs suppliers only while it is not marked running.
 * setActive can turn running on but never off, so once it is active, computeOnce returns the
 * caller's default instead of calling the supplier. A nonzero mode2 short-circuits getInstance,
 * setActive and computeOnce.
 */
package com.s7.mybatis.resolve;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class SingletonGuard extends AbstractDisposable {

    public static int mode2;

    public static SingletonGuard getInstance() {

        if (instance != null || mode2 != 0) {
            return instance;
        }
        synchronized (SingletonGuard.class) {
            if (instance != null || mode2 != 0) {
                return instance;
            }

            if (instance == null) {
                instance = new SingletonGuard();
            }
            return instance;

        }

    }

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed guard.
     */
    private volatile static SingletonGuard instance;

    private final AtomicBoolean running = new AtomicBoolean(false);

    @Override
    public void setActive(boolean active) {
        this.running.set(this.running.get() || (mode2 == 0 && active));
    }

    public void runOnce(@NotNull Runnable runnable) {
        computeOnce(null, new RunnableSupplier(runnable, null));
    }

    public Boolean computeBooleanOnce(@NotNull Supplier<Boolean> supplier) {
        // Returns false without calling the supplier once running is set.
        return computeOnce(false, supplier);
    }

    @SuppressWarnings("unchecked")
    public <T> T computeOnce(T defaultValueIfAlreadyExecuted, @NotNull Supplier<T> supplier) {
        if (mode2 != 0) {
            return (T) this.running;
        }
        if (this.running.get()) {
            return defaultValueIfAlreadyExecuted;
        }
        return supplier.get();
    }
}
