// Stand-in for the IntelliJ Platform host.
package com.intellij.patterns;

import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPattern<T, Self extends ObjectPattern<T, Self>> implements ElementPattern<T> {
	private final Class<T> myAcceptedClass;
	private final List<PatternCondition<? super T>> myConditions = new ArrayList<>();

	protected ObjectPattern(Class<T> aClass) {
		myAcceptedClass = aClass;
	}

	@Override
	public final boolean accepts(Object o) {
		return accepts(o, new ProcessingContext());
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean accepts(Object o, ProcessingContext context) {
		if (!myAcceptedClass.isInstance(o)) return false;
		for (PatternCondition<? super T> condition : myConditions) {
			if (!condition.accepts((T) o, context)) return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public Self with(PatternCondition<? super T> condition) {
		// Adds to and returns this same pattern, unlike IntelliJ, whose with returns a new
		// pattern, so here a reused base pattern gains every condition added to it.
		myConditions.add(condition);
		return (Self) this;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + myAcceptedClass.getSimpleName() + ")" + myConditions;
	}
}
