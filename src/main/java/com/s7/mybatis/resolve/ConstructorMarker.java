package com.s7.mybatis.resolve;

/**
 * Constructor marker that ensures construction only from friendly class.
 */
class ConstructorMarker {
}
