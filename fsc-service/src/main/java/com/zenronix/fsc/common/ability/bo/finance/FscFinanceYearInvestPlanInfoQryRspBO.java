/*
 * Response describing one annual investment plan item: its code, name, id and document status,
 * plus the remaining total split into cash, bills and shopping cards, and remaining cash
 * transferred out.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality also compares the base response fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscFinanceYearInvestPlanInfoQryRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 100000000136296475L;
    /**
     * 计划项次编码
     */
    private String planItemCode;

    /**
     * 计划项次名称
     */
    private String planItemName;

    /**
     * 剩余总额
     */
    private String remainingAmount;

    /**
     * 剩余现金
     */
    private String remainingCashAmount;

    /**
     * 剩余票据
     */
    private String remainingBillAmount;

    /**
     * 剩余购物卡
     */
    private String remainingIcAmount;

    /**
     * 年投资计划id
     */
    private String investPlanId;

    /**
     * 剩余现金转出
     */
    private String remainingCashAmountOut;

    /**
     * 年投资计划单据状态
     */
    private String status;
}
