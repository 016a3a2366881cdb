/*
 * Stand-in for NosqlConnetType of the maker's nosql (search) plugin (not served by any registry): how the conditions of a query group are joined.
 */
package com.ohaotian.plugin.nosql.constant;

public enum NosqlConnetType {
    AND, OR, NOT;
}
