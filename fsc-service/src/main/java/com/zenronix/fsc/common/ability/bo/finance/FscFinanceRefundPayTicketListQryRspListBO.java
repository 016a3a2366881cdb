/*
 * One row of a refund payment ticket list, holding the refund's id, number and amount, payee,
 * order type label, reason, invoice number and code, purchase order and supplier name as plain
 * serializable fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable directly rather than extending a base BO, so it holds no inherited
 * fields; Lombok generates all accessors.
 */
@Data
public class FscFinanceRefundPayTicketListQryRspListBO implements Serializable {

    private static final long serialVersionUID = 100000000483091152L;
    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 退款单号
     */
    private String refundNo;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 收款方id
     */
    private Long payeeId;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 订单类型
     */
    private String orderTypeStr;

    /**
     * 退款原因类型
     */
    private Integer refundReasonType;

    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * 发票号
     */
    private String invoiceNo;
    /**
     *发票代码
     */
    private String invoiceCode;
    /**
     * 采购单id
     */
    private Long fscOrderId;
    /**
     * 采购单号
     */
    private String fscOrderNo;

    /**
     * 供应商名称
     */
    private String supplierName;
}
