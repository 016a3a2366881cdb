/*
 * Stand-in for NosqlCreateBuilder of the maker's nosql (search) plugin (not served by any
 * registry): the fluent builder of a NosqlBuilder.
 */
package com.ohaotian.plugin.nosql.impl;

import java.util.ArrayList;
import java.util.List;

import com.ohaotian.plugin.nosql.bo.NosqlQueryGroupBO;
import com.ohaotian.plugin.nosql.constant.NosqlSortOrder;

public class NosqlCreateBuilder {

    private final NosqlBuilder builder = new NosqlBuilder();

    public NosqlCreateBuilder pageNo(Integer pageNo) {
        builder.setPageNo(pageNo);
        return this;
    }

    public NosqlCreateBuilder pageSize(Integer pageSize) {
        builder.setPageSize(pageSize);
        return this;
    }

    public NosqlCreateBuilder orderBy(String field, NosqlSortOrder order) {
        builder.getOrderBy().put(field, order);
        return this;
    }

    public NosqlCreateBuilder queryGroupList(List<NosqlQueryGroupBO> queryGroupList) {
        builder.setQueryGroupList(queryGroupList == null ? new ArrayList<>() : queryGroupList);
        return this;
    }

    public NosqlBuilder build() {
        return builder;
    }
}
