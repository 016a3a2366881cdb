/*
 * Carries one FSC order row returned when FSC orders are queried by order details, as a Lombok
 * @Data bean whose getters, setters, equals, hashCode and toString are generated from the fields
 * below. It groups order, sale voucher, contract, payer, payee and supplier identifiers with
 * cash-flow, business-unit item and transaction-type codes. Amounts come in pairs, one plain and
 * one local-currency, for contract total, paid, paying, payable, planned, paid-plus-planned and
 * remaining. No logic links these amounts, so whoever fills the object must keep them consistent.
 * The toPayAmountStart and toPayAmountEnd fields hold the payable-amount range bounds alongside
 * the result data.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description 根据订单信息查询FSC订单列表返回
 **/
@Data
public class FscOrderListQueryByOrderAbilityBO implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read instances written by earlier builds
     * while the fields stay compatible. If this value changes, those streams fail with
     * InvalidClassException. Because the class implements Serializable, adding a field that cannot
     * be serialized makes writing an instance fail.
     */
    private static final long serialVersionUID = 5017463550931472597L;
    /**
     * fsc订单id
     */
    private Long fscOrderId;
    /*
    订单号
     */
    private String orderNo;
    /*
    销售订单id
     */
    private Long orderId;
    /*
    销售单号
     */
    private String saleVoucherNo;
    /*
    创建人id
     */
    private String createOperNo;
    /*
    创建人名称
     */
    private String createOperName;
    /*
    付款单位id
     */
    private String buynerNo;
    /*
    付款单位
     */
    private String buynerName;
    /*
    销售合同金额
     */
    private BigDecimal totalCharge;
    /*
    已付金额
     */
    private BigDecimal paidAmount;
    /*
    支付中金额
     */
    private BigDecimal payingAmount;
    /*
    可付金额
     */
    private BigDecimal toPayAmount;
    /*
    收款单位id
     */
    private Long payeeId;
    /*
    收款单位
     */
    private String payeeName;
    /*
    销售合同金额（本币）
     */
    private BigDecimal totalChargeLocal;
    /*
    已付金额（本币）
     */
    private BigDecimal paidAmountLocal;
    /*
    支付中金额（本币）
     */
    private BigDecimal payingAmountLocal;
    /*
    可付金额（本币）
     */
    private BigDecimal toPayAmountLocal;
    /*
    合同编号
     */
    private String contractNo;
    /*
    合同名称
     */
    private String contractName;
    /*
    合同主健
     */
    private Long contractId;
    /*
    合同类型
     */
    private Integer contractType;
    /*
    合同结算总金额（本币）
     */
    private BigDecimal settleAmtLocal;
    /*
    可付款金额范围查询条件开始值
     */
    private BigDecimal toPayAmountStart;
    /*
    可付款金额范围查询条件结束值
     */
    private BigDecimal toPayAmountEnd;
    /*
    合同可付款金额
     */
    private BigDecimal settleAmt;
    /*
    现金流项目编码
     */
    private String cashItemCode;
    /*
    现金流项目名称
     */
    private String cashItemName;
    /*
    现金流明细编码
     */
    private String cashDetailCode;
    /*
    现金流明细名称
     */
    private String cashDetailName;
    /*
    事业部项目编码
     */
    private String businessItemCode;
    /*
    事业部项目名称
     */
    private String businessItemName;
    /*
    交易类型编码
     */
    private String bizTypeCode;
    /*
    交易类型名称
     */
    private String bizTypeName;
    /*
    供应商
     */
    private Long supplierId;
    /*
    供应商名称
     */
    private String supplierName;
    /*
    fsc单号
    */
    private String fscOrderNo;
    /*
    计划付款金额
     */
    private BigDecimal inPayPaidAmount;
    /*
    计划付款金额（本币）
     */
    private BigDecimal inPayPaidAmountLocal;
    /*
    已付款和计划付款金额
     */
    private BigDecimal havePayPaidAmount;
    /*
    已付款和计划付款金额（本币）
     */
    private BigDecimal havePayPaidAmountLocal;
    /*
    剩余付款金额
     */
    private BigDecimal residualPayAmount;
    /*
    剩余付款金额（本币）
     */
    private BigDecimal residualPayAmountLocal;

}
