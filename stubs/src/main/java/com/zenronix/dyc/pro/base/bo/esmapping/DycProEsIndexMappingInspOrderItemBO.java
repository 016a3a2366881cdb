/*
 * Stand-in for DycProEsIndexMappingInspOrderItemBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.base.bo.esmapping;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProEsIndexMappingInspOrderItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String skuExtSkuId;

    private BigDecimal tax;

    private String unitName;

    private BigDecimal salePrice;

    private BigDecimal purchasePrice;

    private String skuCode;

    private BigDecimal inspCount;

    private BigDecimal inspTotalSaleFee;

    private BigDecimal inspTotalPurchaseFee;

    private Long inspOrderItemId;

    private Long saleOrderItemId;
}
