/*
 * Stand-in for the maker's MyBatis paging (not served by any registry): a query whose parameters
 * hold a Page is counted, the Page gets its totals, and the rows of the asked page are read.
 */
package com.ohaotian.plugin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        Page<?> page = findPage(parameter);
        if (page == null) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        BoundSql boundSql = ms.getBoundSql(parameter);
        String sql = boundSql.getSql().trim();
        if (sql.endsWith(";")) {
            sql = sql.substring(0, sql.length() - 1);
        }
        int total = count(executor.getTransaction().getConnection(), ms, parameter, boundSql, sql);
        page.setTotalCount(total);
        if (page.getPageSize() < 1) {
            page.setTotalPages(total == 0 ? 0 : 1);
            return invocation.proceed();
        }
        int size = page.getPageSize();
        page.setTotalPages(total % size == 0 ? total / size : total / size + 1);
        long offset = (long) Math.max(page.getPageNo() - 1, 0) * size;
        BoundSql pageSql = copy(ms, boundSql, sql + " LIMIT " + offset + ", " + size);
        CacheKey key = executor.createCacheKey(ms, parameter, RowBounds.DEFAULT, pageSql);
        return executor.query(ms, parameter, RowBounds.DEFAULT, (ResultHandler<?>) args[3], key, pageSql);
    }

    private static Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    private static BoundSql copy(MappedStatement ms, BoundSql source, String sql) {
        BoundSql target = new BoundSql(ms.getConfiguration(), sql, source.getParameterMappings(),
                source.getParameterObject());
        for (ParameterMapping mapping : source.getParameterMappings()) {
            String property = mapping.getProperty();
            if (source.hasAdditionalParameter(property)) {
                target.setAdditionalParameter(property, source.getAdditionalParameter(property));
            }
        }
        return target;
    }

    private static int count(Connection connection, MappedStatement ms, Object parameter, BoundSql boundSql,
                             String sql) throws SQLException {
        BoundSql countSql = copy(ms, boundSql, "SELECT COUNT(1) FROM (" + sql + ") page_count");
        try (PreparedStatement statement = connection.prepareStatement(countSql.getSql())) {
            ms.getConfiguration().newParameterHandler(ms, parameter, countSql).setParameters(statement);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? resultSet.getInt(1) : 0;
            }
        }
    }
}
