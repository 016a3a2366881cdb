/*
 * One row of the annual investment plan list, pairing row code and plan id with plan item code and
 * name; it extends no base response class.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscFinanceYearInvestPlanListQryRspListBO implements Serializable {
    private static final long serialVersionUID = 100000000337143440L;
    /**
     * 行编码
     */
    private String itemCode;

    /**
     * 年投资费用总表的id
     */
    private String investPlanId;

    /**
     * 计划项次编码
     */
    private String planItemCode;

    /**
     * 计划项次名称
     */
    private String planItemName;
}
