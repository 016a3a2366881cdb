/*
 * Stand-in for NosqlSortOrder of the maker's nosql (search) plugin (not served by any registry): sort direction.
 */
package com.ohaotian.plugin.nosql.constant;

public enum NosqlSortOrder {
    ASC, DESC;
}
