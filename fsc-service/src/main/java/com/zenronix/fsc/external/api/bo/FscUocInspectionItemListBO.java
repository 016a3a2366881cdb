/*
 * Holds one inspection item: money and prices are BigDecimal, inspectionCount is an Integer and
 * tax stays a string, and nothing here checks sums against price times count.
 */
package com.zenronix.fsc.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocInspectionItemListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer inspectionCount;

    private String tax;

    private BigDecimal inspSaleMoney;

    private BigDecimal sellingPrice;

    private BigDecimal inspPurchaseMoney;

    private BigDecimal purchasingPrice;

    private Long inspectionItemId;

    private Long extSkuId;

    private String unitName;
}
