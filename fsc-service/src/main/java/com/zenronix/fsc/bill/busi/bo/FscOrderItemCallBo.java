/*
 * Serializable order item line: order number, receiving report number and amount, SKU code,
 * quantity and sale price.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderItemCallBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    private String receivingReportNo;

    private BigDecimal eceivingReportAmount;

    private String skuCode;

    /**
     * The quantity is a BigDecimal, so fractional quantities such as 2.5 keep their exact value.
     */
    private BigDecimal orderNum;

    private BigDecimal salePrice;
}
