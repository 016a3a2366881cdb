/*
 * Standalone Serializable holder, so Lombok equality compares only its seven own fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGcInvoiceAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceType;

    private Date billDate;

    /**
     * Equality counts BigDecimal scale, so a taxAmt of 1.0 versus 1.00 makes two objects unequal.
     */
    private BigDecimal taxAmt;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private String invoiceNo;

    private String buyName;
}
