/*
 * Stand-in for UocInspectionItemListBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocInspectionItemListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ordItemId;

    private String inspectionItemId;

    private String skuName;

    private String skuMaterialName;

    private String skuMaterialId;

    private BigDecimal downInvoicedAmt;

    private BigDecimal downInvoicedNum;

    private Integer downInvoiceState;

    private BigDecimal downLeaveInvoiceNum;

    private BigDecimal downLeaveInvoiceAmt;

    private BigDecimal saleMoneyIntegral;

    private BigDecimal purchaseMoneyIntegral;

    private BigDecimal integralFee;

    private BigDecimal upInvoicedAmt;

    private BigDecimal upInvoicedNum;

    private Integer upInvoiceState;

    private BigDecimal upLeaveInvoiceNum;

    private BigDecimal upLeaveInvoiceAmt;

    private BigDecimal upInvoicedWelfareAmt;

    private BigDecimal upInvoicedWelfareNum;

    private BigDecimal upLeaveInvoiceWelfareNum;

    private BigDecimal upLeaveInvoiceWelfareAmt;

    private BigDecimal downLeaveInvoiceQualityAmt;

    private String sellingPrice;

    private String skuMaterialTypeId;

    /** the line's inspected and sent counts, tax rate (percent), sale and purchase money and prices and unit, which the welfare inspection list reads */
    private String inspectionCount;

    private String tax;

    private String sendCount;

    private String inspSaleMoney;

    private String inspPurchaseMoney;

    private String purchasingPrice;

    private String unitName;
}
