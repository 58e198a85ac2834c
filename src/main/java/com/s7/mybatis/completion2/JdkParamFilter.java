/*
 * Filters parameters by the Java SDK version of their context, accepting version 1.8 or newer as
 * well as an unknown version, and carries two flags that callers read through isStrict and
 * isLenient.
 */
package com.s7.mybatis.completion2;

import com.intellij.openapi.projectRoots.JavaSdkVersion;
import com.intellij.openapi.projectRoots.JavaSdkVersionUtil;
import com.intellij.psi.PsiParameter;

public class JdkParamFilter implements ParamFilter {

    /**
     * Strict but not lenient, the reverse of jdk8Excluded; accepts itself reads neither flag.
     */
    public static final ParamFilter jdk8Only =
            new JdkParamFilter(true, false);

    public static final ParamFilter jdk8Excluded =
            new JdkParamFilter(false, true);

    private final boolean strict;
    private final boolean lenient;

    private JdkParamFilter(boolean strict, boolean lenient) {
        this.strict = strict;
        this.lenient = lenient;
    }

    /**
     * Accepts parameters whose SDK is at least 1.8, or whose SDK version is unknown
     */
    @Override
    public boolean accepts(PsiParameter p) {
        // A null result means no SDK version could be determined, and such parameters are
        // accepted.
        JavaSdkVersion version = JavaSdkVersionUtil.getJavaSdkVersion(p);
        return version != null
                ? version.isAtLeast(JavaSdkVersion.JDK_1_8)
                : true;
    }

    @Override
    public boolean isStrict() {
        return strict;
    }

    @Override
    public boolean isLenient() {
        return lenient;
    }
}
