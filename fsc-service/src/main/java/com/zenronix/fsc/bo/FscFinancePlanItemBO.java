/*
 * Holds one row of a finance plan item table as a plain serializable value: identifiers linking it
 * to a payment order, payable, capital plan, pay item and refund records, the budget, plan and
 * payment-method codes with their names, and three BigDecimal amounts with create and update
 * times. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so every
 * field takes part in equality and there is no validation or default beyond null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * FSC_FINANCE_PLAN_ITEM
 * 
 */
@Data
public class FscFinancePlanItemBO implements Serializable {

    /**
     * Fixes the serialized form's version, so adding or removing fields stays readable across
     * builds; changing this value makes previously serialized instances fail with
     * InvalidClassException when deserialized.
     */
    private static final long serialVersionUID = 523178759546689L;

    /**
     * 资金计划明细表id
     */
    private Long captialId;

    /**
     * 支付单id
     */
    private Long fscOrderId;

    /**
     * 支付计划方案明细表ID
     */
    private Long financePayItemId;

    /**
     * 支付申请单明细表编号
     */
    private String payItemNo;

    /**
     * 应付明细表id
     */
    private Long shouldPayId;

    /**
     * 资金计划方案表id
     */
    private Long capitalPlanId;

    /**
     * 资金计划方案名称
     */
    private String capitalPlanName;

    /**
     * 资金预算项目id
     */
    private String fundBudgetItemCode;

    /**
     * 资金预算项目名称
     */
    private String fundBudgetItemName;

    /**
     * 计划项id
     */
    private String planItemCode;

    /**
     * 计划项名称
     */
    private String planItemName;

    /**
     * 资金支付条件id
     */
    private String capitalPayItemCode;

    /**
     * 资金支付条件名称
     */
    private String capitalPayItemName;

    /**
     * 计划期间
     */
    private String period;

    /**
     * 支付方式名称
     */
    private String payMethodName;

    /**
     * 支付方式编号
     */
    private String payMethodCode;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 可用余额
     */
    private BigDecimal balAmount;

    /**
     * 占用金额
     */
    private BigDecimal occAmount;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 扩展1
     */
    private String ext1;

    /**
     * 扩展2
     */
    private String ext2;

    /**
     * 扩展3
     */
    private String ext3;

    /**
     * 项目编号
     */
    private String itemNo;

    /**
     * 支付申请单明细id
     */
    private Long orderPayItemId;

    /**
     * FUND_PLAN_ITEM_CODE
     */
    private String fundPlanItemCode;

    /**
     * FUND_PLAN_ITEM_NAME
     */
    private String fundPlanItemName;

    /**
     * 调整金额明细表id
     */
    private Long tempId;

    /**
     * 退款id
     */
    private Long refundId;

    /**
     * 退款单明细id
     */
    private Long refundDetailId;

    /**
     * 退款单应付
     */
    private Long refundShouldPayId;

    /**
     * 状态
     */
    private String status;

}
