/*
 * One service-fee line for a PDF: the rate as text, an item count, and purchase and fee amounts as
 * BigDecimal.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscServiceFeeItemPdfBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String serviceFeeRate;

    private Integer itemCount;

    private BigDecimal purPrice;

    private BigDecimal serPriceMoney;
}
