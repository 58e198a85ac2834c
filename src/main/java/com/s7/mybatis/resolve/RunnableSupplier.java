package com.s7.mybatis.resolve;

import java.util.function.Supplier;

/**
 * Supplier that runs the wrapped runnable and returns null.
 */
class RunnableSupplier implements Supplier<Object> {

	private final Runnable runnable;

	private RunnableSupplier(Runnable runnable) {
		this.runnable = runnable;
	}

	RunnableSupplier(Runnable runnable, ConstructorMarker marker) {
		this(runnable);
	}

	@Override
	public Object get() {
		runnable.run();
		return null;
	}

}
