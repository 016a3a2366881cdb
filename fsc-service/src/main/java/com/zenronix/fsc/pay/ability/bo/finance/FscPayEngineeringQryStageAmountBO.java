/*
 * Plain serializable data holder for one payment stage of an order and contract: identifiers,
 * stage terms (days, percentage, planned amount), settlement and deduction amounts, and paid,
 * paying and to-pay amounts, most with a local-currency twin. Lombok generates all accessors, so
 * there is no logic or validation, and any field may be null.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equals and hashCode compare every field, and BigDecimal equality counts scale, so two
 * stages with planAmount 2.0 and 2.00 are unequal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscPayEngineeringQryStageAmountBO implements Serializable {

    /**
     * A fixed UID keeps deserialization working after compatible field changes; changing it makes
     * older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3646992150823791340L;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * fsc订单ID
     */
    private Long fscOrderId;
    /**
     * fsc订单编号
     */
    private String fscOrderNo;
    /**
     * 明细ID
     */
    private Long detailId;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 合同编码
     */
    private String contractNo;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 支付类型
     */
    private Integer payType;
    /**
     * 面板编码
     */
    private String panelPointCode;
    /**
     * 面板节点名称
     */
    private String panelPointName;
    /**
     * 天数
     */
    private Integer days;
    /**
     * 支付比例
     */
    private BigDecimal payPercent;
    /**
     * 计划支付金额
     */
    private BigDecimal planAmount;
    /**
     * 支付方式
     */
    private String paymentType;
    /**
     * 应付单id
     */
    private Long shouldPayId;
    /**
     * 结算金额
     */
    private BigDecimal settleAmt;
    /**
     * 扣款金额
     */
    private BigDecimal refundAmt;
    /**
     * 结算金额 本位币金额
     */
    private BigDecimal settleAmtLocal;
    /**
     * detailId列表
     */
    private List<Long> detailIds;
    /**
     * 排序规则
     */
    private String orderBy;
    /**
     * 已支付金额
     */
    private BigDecimal paidAmount;
    /**
     * 已支付金额 本位币金额
     */
    private BigDecimal paidAmountLocal;
    /**
     * 支付中金额
     */
    private BigDecimal payingAmount;
    /**
     * 支付中金额 本位币金额
     */
    private BigDecimal payingAmountLocal;
    /**
     * 待支付金额
     */
    private BigDecimal toPayAmount;
    /**
     * 待支付金额 本位币金额
     */
    private BigDecimal toPayAmountLocal;
    /**
     * 应支付金额
     */
    private BigDecimal shouldPayAmount;
    /**
     * 备注
     */
    private String remark;
}
