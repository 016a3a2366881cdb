/*
 * Stand-in for the maker's named database sequence (not served by any registry): one row a
 * sequence in the table sys_sequence, advanced under a row lock.
 */
package com.ohaotian.plugin.db.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import com.ohaotian.plugin.db.OrderSequence;

public class OrderSequenceImpl implements OrderSequence {

    private final String name;

    private final DataSource dataSource;

    public OrderSequenceImpl(String name, DataSource dataSource) {
        this.name = name;
        this.dataSource = dataSource;
    }

    @Override
    public long nextId() throws SQLException {
        try (Connection connection = dataSource.getConnection()) {
            boolean autoCommit = connection.getAutoCommit();
            // a new name's row is made in a transaction of its own: two first calls that each
            // insert it and then lock it in one transaction deadlock
            connection.setAutoCommit(true);
            create(connection);
            connection.setAutoCommit(false);
            try {
                long next = advance(connection);
                connection.commit();
                return next;
            } catch (SQLException e) {
                connection.rollback();
                throw e;
            } finally {
                connection.setAutoCommit(autoCommit);
            }
        }
    }

    private void create(Connection connection) throws SQLException {
        try (PreparedStatement insert = connection.prepareStatement(
                "INSERT IGNORE INTO sys_sequence (seq_name, current_value) VALUES (?, 0)")) {
            insert.setString(1, name);
            insert.executeUpdate();
        }
    }

    private long advance(Connection connection) throws SQLException {
        long current;
        try (PreparedStatement select = connection.prepareStatement(
                "SELECT current_value FROM sys_sequence WHERE seq_name = ? FOR UPDATE")) {
            select.setString(1, name);
            try (ResultSet resultSet = select.executeQuery()) {
                resultSet.next();
                current = resultSet.getLong(1);
            }
        }
        try (PreparedStatement update = connection.prepareStatement(
                "UPDATE sys_sequence SET current_value = ? WHERE seq_name = ?")) {
            update.setLong(1, current + 1);
            update.setString(2, name);
            update.executeUpdate();
        }
        return current + 1;
    }
}
