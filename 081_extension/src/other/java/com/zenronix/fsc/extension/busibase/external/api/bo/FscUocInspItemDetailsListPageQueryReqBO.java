/*
 * Holds the filters for a paged query of inspection item details; paging fields come from the
 * inherited page base, and each filter here is a wrapper or list, so an unset filter is null
 * rather than zero.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates accessors and toString, and its equality check also compares the inherited
 * paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocInspItemDetailsListPageQueryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -9187219586007848790L;
    /**
     * 付款明细ID集合
     */
    private List<Long> fscPayItemIds;
    /**
     * 付款状态集合
     */
    private List<Integer> payStatuss;
    /**
     * 付款用户类型
     */
    private Integer fscPayUserType;
    /**
     * 订单来源
     */
    private List<Integer> orderSource;


    /**
     * 页签查询计数条件
     */
    private List<FscUocTabQueryCountBO> tabQueryCountBos;
}
