/*
 * One item line of an invoice: order references, item ids and name, tax name, code and rate, the
 * taxed, untaxed and tax amounts, unit, quantity, settlement unit and tenant fields.
 */
package com.zenronix.fsc.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscGetInvoiceInfoItemSkuRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscGetInvoiceInfoItemSkuRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Bound to the all-lowercase key eorderId for both reading and writing.
     */
    @JSONField(name = "eorderId")
    private String eOrderId;

    private String purchaseId;

    private String supplierOrder;

    /**
     * 共享中心标识
     */
    private String skuId;

    /**
     * 商品编码
     */
    private String extSkuId;

    /**
     * 商品名称
     */
    private String skuName;

    private String taxName;

    /**
     * 税率编码
     */
    private String taxId;

    /**
     * 含税金额
     */
    private BigDecimal amount;

    /**
     * 不含税金额
     */
    private BigDecimal amountUnTax;

    /**
     * 税额
     */
    private BigDecimal taxAmount;

    /**
     * 税率
     */
    private String tax;

    /**
     * 单位
     */
    private String unit;

    /**
     * 数量
     */
    private BigDecimal num;

    /**
     * 结算单位
     */
    private String settleUnit;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    private String jdOrderId;

    /**
     * Holds the rate as a BigDecimal, while tax above holds a rate as a string; each field is
     * mapped on its own.
     */
    private BigDecimal taxRate;
}
