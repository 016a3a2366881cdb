package com.zenronix.fsc.service.busi.impl.bo;

import java.util.List;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSearchEsSQLRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FieldSortBuilder> sortQuery;

    private BoolQueryBuilder boolQueryBuilder;

    private Integer pageNo;

    private Integer pageSize;
}
