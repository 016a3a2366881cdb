/*
 * Serializable entry pairing an item id and an invoice id with a BigDecimal amount, with Lombok
 * accessors and equality.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscOrderItemRefundCreateBO implements Serializable {

    private static final long serialVersionUID = -5988237502067186717L;

    private Long itemId;

    private Long invoiceId;

    private BigDecimal refundAmt;
}
