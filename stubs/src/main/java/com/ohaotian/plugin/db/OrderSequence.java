/*
 * Stand-in for the maker's named database sequence (not served by any registry).
 */
package com.ohaotian.plugin.db;

import java.sql.SQLException;

public interface OrderSequence {

    /** The next number of this sequence, starting at 1. */
    long nextId() throws SQLException;
}
