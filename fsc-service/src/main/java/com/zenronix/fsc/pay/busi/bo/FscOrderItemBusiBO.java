/*
 * One order item row holding order, receiving report, sku and contract item numbers and a url,
 * with sale price, quantity and report amount as BigDecimal.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderItemBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    private String receivingReportNo;

    private String url;

    private String skuCode;

    private String contractItemNo;

    private BigDecimal salePrice;

    /**
     * Quantity is a BigDecimal, so it can hold fractional values.
     */
    private BigDecimal orderNum;

    private BigDecimal receivingReportAmount;
}
