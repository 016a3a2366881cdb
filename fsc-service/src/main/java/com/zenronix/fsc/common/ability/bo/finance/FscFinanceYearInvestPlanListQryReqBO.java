/*
 * Paged request for listing annual investment plan items, filtered by row code, unit code, and
 * plan item code and name; the paging fields come from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The inherited paging fields are left out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceYearInvestPlanListQryReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 100000000006202705L;
    /**
     * 行编码
     */
    private String itemCode;

    /**
     * 通知行编码
     */
    private String unitCode;

    /**
     * 计划项次编码
     */
    private String planItemCode;

    /**
     * 计划项次名称
     */
    private String planItemName;
}
