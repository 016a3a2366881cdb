/*
 * Carries the parts of a search request (sort builders, a boolean query, page number and size)
 * along with the response fields it inherits from its base class.
 */
package com.zenronix.fsc.service.busi.impl.bo;

import java.util.List;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the inherited response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscSearchEsSQLRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FieldSortBuilder> sortQuery;

    private BoolQueryBuilder boolQueryBuilder;

    private Integer pageNo;

    private Integer pageSize;
}
