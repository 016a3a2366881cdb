/*
 * Stand-in for NosqlNullType of the maker's nosql (search) plugin (not served by any registry): a condition on a field being absent or present.
 */
package com.ohaotian.plugin.nosql.constant;

public enum NosqlNullType {
    NULL, NOT_NULL;
}
