/*
 * Stand-in for NosqlQueryValueType of the maker's nosql (search) plugin (not served by any registry): exact match, wildcard match or range.
 */
package com.ohaotian.plugin.nosql.constant;

public enum NosqlQueryValueType {
    ACCURATE, WILD_CARD, RANGE;
}
