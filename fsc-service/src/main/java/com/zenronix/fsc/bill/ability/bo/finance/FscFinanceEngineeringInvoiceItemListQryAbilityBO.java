/*
 * Holds one invoice line as a flat, mutable bean for a finance query result. It gathers the line's
 * links to the settlement, purchase order, acceptance and upstream documents, its goods, quantity,
 * price and tax figures, and its accounting segments. It also carries budget, contract, supplier
 * and account-set details. The class has no logic: values enter and leave only through the
 * accessors Lombok generates, so nothing here validates a field or derives one field from another.
 * Every field is a Long, String, BigDecimal, Date or Integer, all of which are serializable, so
 * Java serialization can write an instance whole.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Generates a getter and setter for each field, plus toString, equals, hashCode and a no-argument
 * constructor, since no field is final. The generated equals compares BigDecimal fields with
 * BigDecimal.equals, which counts scale. For example, two beans whose price is 1.0 and 1.00 are
 * not equal and may hash differently. Callers that need numeric equality must compare amounts with
 * compareTo themselves.
 */
@lombok.Data
public class FscFinanceEngineeringInvoiceItemListQryAbilityBO implements Serializable {
    /**
     * Fixes the stream identifier that Java serialization checks on read. While this value stays
     * the same, adding or removing fields still lets older streams load, with the missing fields
     * left null. Changing the value makes previously written instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -523923110099071157L;

    /**
     * Every field is a wrapper type, so any value a caller never set is null, never zero or false.
     * Code that adds or multiplies the BigDecimal amounts must check for null first. Paired fields
     * are not tied together by this class: an Integer flag and its String label, or a
     * transaction-currency amount and its local-currency twin, can disagree unless whoever fills
     * the bean sets both.
     */
    private Long id;

    //单据ID
    private Long fscOrderId;

    //采购订单ID
    private Long orderId;

    //采购订单明细ID
    private Long orderItemId;

    //验收单ID
    private Long acceptOrderId;

    /**
     * 商品sku id
     */
    private Long skuId;


    /**
     * 拓展字段-商品SKUID
     */
    private String skuIdExt;


    /**
     * 商品名称
     */
    private String skuName;


    /**
     * 商品编码
     */
    private String skuNo;


    /**
     * 规格
     */
    private String spec;


    /**
     * 型号
     */
    private String model;


    /**
     * 单价
     */
    private BigDecimal price;


    /**
     * 含税金额
     */
    private BigDecimal amt;


    /**
     * 结算金额
     */
    private BigDecimal settleAmt;


    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;


    /**
     * 税率
     */
    private BigDecimal taxRate;


    /**
     * 税额
     */
    private BigDecimal taxAmt;


    /**
     * 单位
     */
    private String unit;


    /**
     * 税收分类编码
     */
    private String taxCode;


    /**
     * 数量
     */
    private BigDecimal num;


    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;


    /**
     * 采购单价
     */
    private BigDecimal purchasePrice;


    /**
     * 采购金额
     */
    private BigDecimal purchaseAmt;


    /**
     * 采购不含税金额
     */
    private BigDecimal purchaseUntaxAmt;


    /**
     * 验收单编号
     */
    private String acceptOrderCode;


    /**
     * 采购单编号
     */
    private String orderCode;


    /**
     * 理赔金额
     */
    private BigDecimal claimAmt;


    /**
     * 供应商编号
     */
    private String supplierShopId;


    /**
     * 产品描述
     */
    private String productDescription;


    /**
     * 规格型号
     */
    private String specificationsModel;


    /**
     * 交易总金额
     */
    private BigDecimal totalAmt;


    /**
     * 交易总金额（本位币）
     */
    private BigDecimal totalAmtLocal;


    /**
     * 计量单位
     */
    private String settleUnit;


    /**
     * 结算主销售系数
     */
    private BigDecimal salesUnitRate;


    /**
     * 结算价
     */
    private BigDecimal settlePrice;


    /**
     * 结算数量
     */
    private BigDecimal settleNum;


    /**
     * 订单明细ID
     */
    private Long ordItemId;


    /**
     * 费用类型
     */
    private String expType;


    /**
     * 费用类型ID
     */
    private String expTypeId;

    /**
     * 产品描述
     */
    private String productDescriptionTemp;


    /**
     * 规格型号
     */
    private String specificationsModelTemp;


    /**
     * 本币比率
     */
    private BigDecimal unitRate;


    /**
     * 采购支付金额
     */
    private BigDecimal cgPayAmount;


    /**
     * 分账比例
     */
    private BigDecimal fdPercent;


    /**
     * 已退数量
     */
    private BigDecimal alreadyRefundNum;


    /**
     * 已退金额
     */
    private BigDecimal alreadyRefundAmt;


    /**
     * 上级单据明细ID
     */
    private Long upperOrdItemId;


    /**
     * 上级单据ID
     */
    private Long upperOrderId;


    /**
     * 上级单据号
     */
    private String upperOrderNo;


    /**
     * 发票明细ID
     */
    private Long invoiceItemId;


    /**
     * 退款金额
     */
    private BigDecimal refundAmt;


    /**
     * 异常凭证ID
     */
    private Long abnormalVoucherId;


    /**
     * 退款暂估金额
     */
    private BigDecimal refundAmount;


    /**
     * 退款订单明细ID
     */
    private Long refundOrderItemId;


    /**
     * 金额（本位币）
     */
    private BigDecimal amtLocal;


    /**
     * 税额（本位币）
     */
    private BigDecimal taxAmtLocal;
    /**
     * 结算科目名称
     */
    private String settleItemName;


    /**
     * 结算科目编码
     */
    private String settleItemCode;


    /**
     * 成本中心名称
     */
    private String costCenterName;


    /**
     * 成本中心编码
     */
    private String costCenterCode;


    /**
     * 产线段名称
     */
    private String productionLinkName;


    /**
     * 产线段编码
     */
    private String productionLinkCode;


    /**
     * 产品段名称
     */
    private String productSegmentName;


    /**
     * 产品段编码
     */
    private String productSegmentCode;


    /**
     * 项目段名称
     */
    private String projectSegmentName;


    /**
     * 项目段编码
     */
    private String projectSegmentCode;


    /**
     * 项目名称
     */
    private String projectName;


    /**
     * 项目编码
     */
    private String projectCode;


    /**
     * 任务名称
     */
    private String taskName;


    /**
     * 任务编码
     */
    private String taskCode;


    /**
     * 是否简易税
     */
    private Integer isSimpleTax;


    /**
     * 是否简易税 字符串
     */
    private String isSimpleTaxStr;


    /**
     * 是否差额征税
     */
    private Integer isInputOut;


    /**
     * 是否差额征税 字符串
     */
    private String isInputOutStr;


    /**
     * 差额征税金额
     */
    private BigDecimal isInputOutAmt;


    /**
     * 合同ID
     */
    private Long contractId;


    /**
     * 合同编号
     */
    private String contractCode;


    /**
     * 合同编码
     */
    private String contractNo;


    /**
     * 预算大项编码
     */
    private String budgetItemCode;


    /**
     * 预算小项编码
     */
    private String budgetItemCodeLast;


    /**
     * 预算小项名称
     */
    private String budgetItemName;


    /**
     * 预算小项金额
     */
    private BigDecimal budgetItemAmt;


    /**
     * 预算执行总金额
     */
    private BigDecimal budgetTotalAmt;


    /**
     * 预算剩余金额
     */
    private BigDecimal budgetLeaveAmt;


    /**
     * 质保金金额
     */
    private BigDecimal qualityAmt;


    /**
     * 合同下剩余可开票金额
     */
    private BigDecimal contractLeaveInvoiceAmt;


    /**
     * 合同下剩余可开票金额_本位币
     */
    private BigDecimal contractLeaveInvoiceAmtLocal;


    /**
     * 合同下已开票金额
     */
    private BigDecimal contractInvoicedAmt;


    /**
     * 合同下已开票金额_本位币
     */
    private BigDecimal contractInvoicedAmtLocal;


    /**
     * 付款状态
     */
    private String contractSettleState;


    /**
     * 付款状态 字符串
     */
    private String contractSettleStateStr;


    /**
     * 合同约定描述
     */
    private String contractSettleDesc;


    /**
     * 合同应付日期
     */
    private Date contractShouldPayDate;


    /**
     * 供应商ID
     */
    private Long supplierId;


    /**
     * 供应商名称
     */
    private String supplierName;


    /**
     * 采购经办人工号
     */
    private String buynerNo;


    /**
     * 采购经办人名称
     */
    private String buynerName;


    /**
     * 账套ID
     */
    private Long accountSetId;


    /**
     * 账套名称
     */
    private String accountSetName;


    /**
     * 二级科目编码
     */
    private String subSubjecCode;


    /**
     * 二级科目名称
     */
    private String subSubjecName;


    /**
     * 关联单据id
     */
    private Long relationItemId;

}
