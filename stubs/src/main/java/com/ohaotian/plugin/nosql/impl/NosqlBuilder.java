/*
 * Stand-in for NosqlBuilder of the maker's nosql (search) plugin (not served by any registry): a
 * built query: paging, sort fields and the condition groups.
 */
package com.ohaotian.plugin.nosql.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ohaotian.plugin.nosql.bo.NosqlQueryGroupBO;
import com.ohaotian.plugin.nosql.constant.NosqlSortOrder;

import lombok.Data;

@Data
public class NosqlBuilder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;

    private Map<String, NosqlSortOrder> orderBy = new LinkedHashMap<>();

    private List<NosqlQueryGroupBO> queryGroupList = new ArrayList<>();
}
