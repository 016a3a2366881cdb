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

    private Long inspectionItemId;

    private String skuName;

    private String skuMaterialName;

    private Long skuMaterialId;

    private BigDecimal downInvoicedAmt;

    private Integer downInvoicedNum;

    private String downInvoiceState;

    private Integer downLeaveInvoiceNum;

    private BigDecimal downLeaveInvoiceAmt;

    private String saleMoneyIntegral;

    private String purchaseMoneyIntegral;

    private BigDecimal integralFee;

    private BigDecimal upInvoicedAmt;

    private Integer upInvoicedNum;

    private String upInvoiceState;

    private Integer upLeaveInvoiceNum;

    private BigDecimal upLeaveInvoiceAmt;

    private BigDecimal upInvoicedWelfareAmt;

    private Integer upInvoicedWelfareNum;

    private Integer upLeaveInvoiceWelfareNum;

    private BigDecimal upLeaveInvoiceWelfareAmt;

    private BigDecimal downLeaveInvoiceQualityAmt;

    private BigDecimal sellingPrice;

    private Long skuMaterialTypeId;
}
