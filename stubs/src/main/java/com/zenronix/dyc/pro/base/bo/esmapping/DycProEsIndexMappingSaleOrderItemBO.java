/*
 * Stand-in for DycProEsIndexMappingSaleOrderItemBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.base.bo.esmapping;


import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProEsIndexMappingSaleOrderItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String unitDigit;

    /** the item's sku, copied on to the acceptance goods (their skuId) that the stock operations match settlement lines by */
    private String skuId;

    private BigDecimal purchaseCount;

    /** the item's sku code and brand, copied on to the acceptance goods that the ZD pay push sends */
    private String skuCode;

    private String skuBrandName;

    private String skuMainPicUrl;

    private String skuMaterialCode;

    private String skuMaterialName;

    /** the item's name, which the sale-order list filters on (saleItemList.skuName) and the acceptance goods hand on as the bill lines' name */
    private String skuName;

    private BigDecimal acceptanceCount;

    private BigDecimal salePrice;

    private String unitName;

    private Long saleOrderItemId;

    private BigDecimal inspPurchaseFee;

    private BigDecimal inspSaleFee;

    private BigDecimal purchasePrice;

    private BigDecimal tax;

    private BigDecimal deliveryCount;

    private BigDecimal downLeaveInvoiceNum;

    private BigDecimal downLeaveInvoiceAmt;

    private BigDecimal upLeaveInvoiceNum;

    private BigDecimal upLeaveInvoiceAmt;
}
