package com.s7.mybatis.resolve;

/**
 * Constructor marker that ensures access only from friendly class.
 */
class AccessMarker {
}
