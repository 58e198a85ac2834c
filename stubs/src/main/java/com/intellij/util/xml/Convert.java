// Stand-in for the IntelliJ Platform host.
package com.intellij.util.xml;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Convert {
	Class<? extends Converter> value();
}
