/*
 * Serializable line item of an engineering invoice, holding the applied amount, tax rate,
 * settlement list, accounting segments (cost center, budget item, product chain, subject, product
 * and project segments) and budget figures for one related contract settlement or invoice line;
 * Lombok generates its accessors.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscEngineeringInvoiceItemBO  implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across compatible field changes;
     * changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -7741728450210614927L;
    /**
     * Boxed Long, so an unset id stays null rather than zero.
     */
    private Long id;

    /**
     * 关联项目合同结算id/工程发票单行id
     */
    private Long relationItemId;

    /**
     * 本次申请金额
     */
    private BigDecimal amt;

    /**
     * 付款比例系数
     */
    private String contractSettleState;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 结算清单编号
     */
    private String settleItemCode;

    /**
     * 结算清单名称
     */
    private String settleItemName;

    /**
     * 成本中心编码
     */
    private String costCenterCode;

    /**
     * 成本中心名称
     */
    private String costCenterName;

    /**
     * 预算项编码
     */
    private String budgetItemCode;

    /**
     * 预算项名称
     */
    private String budgetItemName;

    /**
     * 产品链编号
     */
    private String productionLinkCode;

    /**
     * 产品链名称
     */
    private String productionLinkName;

    /**
     * 二级科目编号
     */
    private String subSubjecCode;

    /**
     * 二级科目名称
     */
    private String subSubjecName;

    /**
     * 产品段/专业类型编号
     */
    private String productSegmentCode;

    /**
     * 产品段/专业类型名称
     */
    private String productSegmentName;

    /**
     * 项目段编码
     */
    private String projectSegmentCode;

    /**
     * 项目段名称
     */
    private String projectSegmentName;

    /**
     * 预算项金额
     */
    private BigDecimal budgetItemAmt;

    /**
     * 预算项目累计金额
     */
    private BigDecimal budgetTotalAmt;

    /**
     * 预算项目剩余可用额度
     */
    private BigDecimal budgetLeaveAmt;

    /**
     * 是否简易计税
     */
    private Integer isSimpleTax;

    /**
     * 是否进项加出项
     */
    private Integer isInputOut;

    /**
     * 进项加出项金额
     */
    private BigDecimal isInputOutAmt;

    /**
     * 合同付款阶段
     */
    private String contractSettleName;

    /**
     * 合同ID
     */
    private Long contractId;
}
