/*
 * Stand-in for UocPebOrderItemAbilityBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPebOrderItemAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal downLeaveInvoiceNum;

    private String saleFeeMoney;

    private BigDecimal downLeaveInvoiceAmt;

    private String sellingPrice;

    private BigDecimal upLeaveInvoiceNum;

    private String purchaseFeeMoney;

    private BigDecimal upLeaveInvoiceAmt;

    private String purchasingPrice;

    private String skuCode;

    private Integer returnCount;

    private Integer refuseCount;

    private Integer purchaseCount;

    private String sendCount;

    private String outSkuId;

    private String tax;

    private String unitName;

    private String orderItemId;

    private BigDecimal salesUnitRate;

    private String settleUnit;

    private String lmOrderId;

    private String planItemCode;

    private String planItemName;

    private String skuMaterialLongDesc;

    private BigDecimal downInvoicedAmt;

    private BigDecimal downInvoicedNum;

    private Integer downInvoiceState;

    private BigDecimal upInvoicedAmt;

    private BigDecimal upInvoicedNum;

    private Integer upInvoiceState;

    private BigDecimal downLeaveInvoiceQualityAmt;

    private Integer changeCount;

    private BigDecimal changeFeeMoney;

    private BigDecimal purchaseChangeFeeMoney;

    private BigDecimal downRefundAmt;

    private Integer downRefundNum;

    private Integer upRefundNum;

    private BigDecimal upRefundAmt;

    private Long skuId;

    private String skuName;

    private String spec;

    private String model;

    private String taxCode;

    private String supplierShopId;
}
