package com.s7.mybatis.resolve;

import com.s7.mybatis.reference.resolve.ParamInfo;

import java.util.stream.Stream;

/**
 * A source of method parameters (one parameter, or all those of a method) belonging to a {@link ResolveContext}.
 */
abstract class AbstractParameterSource {

    AbstractParameterSource(ResolveContext owner, ConstructorMarker marker) {
    }

    abstract Stream<ParamInfo> getParameters();
}
