/*
 * Serializable carrier for one fee payment record, holding its identifiers, times, supplier, paid
 * and total amounts, operator, and a list of per-item detail objects.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, including the
 * nested detail list.
 */
@Data
public class FscMemFeeInvoiceBO implements Serializable{

    private static final long serialVersionUID = 2700416159521142549L;

    /** 记录单号 */
    private String orderNo;

    /** 记录ID */
    private Long fscOrderId;

    /** 操作时间 */
    private Date createTime;

    /** 付款时间 */
    private Date payTime;

    /** 供应商id */
    private Long supplierId;

    /** 供应商名称 */
    private String supplierName;

    /** 实付金额 */
    private BigDecimal payAmount;

    /** 付款总金额（合计项目付款金额）*/
    private BigDecimal totalCharge;

    /** 操作人 */
    private String createOperName;

    /** 操作人Id */
    private Long createOperId;

    /** 汇总项目信息 */
    private List<FscMemFeeInvoiceDetailBO> invoiceDetails;

    /** 操作人ID */
    private String createOperNo;
}
