/*
 * Serializable data holder for one temporary capital-plan row tied to a finance pay item, carrying
 * contract, plan, period, balance, occupied and item amounts, and five spare text fields. It has
 * no logic of its own; Lombok supplies all accessors, equality and text output.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals and hashCode from every field, so changing a field after storing an
 * instance in a hash-based set or map changes its hash.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscFinancePayItemTempContractCapitalPlanQryRspBOCapitalPlanTempList implements Serializable {
	/**
	 * Deserializing data written with a different value of this id throws InvalidClassException.
	 */
	private static final long serialVersionUID = 100000000528059099L;
	//主键
    private Long financeCapitalPlanTempId;
    //资金计划id
    private Long captialId;
    //订单id
    private Long fscOrderId;
    //临时付款申请单id
    private Long tempId;
    //付款明细id
    private Long financePayItemId;
    //付款明细单编号
    private String payItemNo;
    //合同编号
    private String contractNo;
    //合同主键ID
    private Long contractId;
    //合同名称
    private String contractName;
    //应付款合同ID
    private Long shouldPayId;
    //资金计划ID
    private Long capitalPlanId;
    //资金计划明细
    private String capitalPlanName;
    //计划流水号名称
    private String fundBudgetItemName;
    //计划流水号
    private String fundBudgetItemCode;
    //本期余额
    private BigDecimal balAmount;
    //期次
    private String period;
    //付款方式
    private String payMethodName;
    //付款方式编码
    private String payMethodCode;
    //当前占用金额
    private BigDecimal occAmount;
    //删除标识
    private Long delFlag;
    //扩展字段1
    private String ext1;
    //扩展字段2
    private String ext2;
    //扩展字段3
    private String ext3;
    //扩展字段4
    private String ext4;
    //扩展字段5
    private String ext5;
    //计划组件编码
    private String planItemCode;
    //计划组件名称
    private String planItemName;
    //款项名称编码
    private String capitalPayItemCode;
    //款项名称
    private String capitalPayItemName;
    //款项金额
    private BigDecimal amount;
    //供应商对账单
    private Long statementId;
    //外部id
    private String extId;
    //原计划组件code
    private String fundPlanItemCode;
    //原计划组件名称
    private String fundPlanItemName;
}
