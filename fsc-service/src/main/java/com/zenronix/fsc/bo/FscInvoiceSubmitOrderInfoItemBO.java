/*
 * Holds a String amount, unlike the BigDecimal quantity, beside a Long skuId; Lombok @Data adds
 * accessors.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceSubmitOrderInfoItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String amount;

    private Long skuId;

    private BigDecimal quantity;
}
