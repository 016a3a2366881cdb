/*
 * Serializable invoice item row keyed by invoice number and code and by order, order item, accept
 * order and fsc item ids, with BigDecimal price and money values beside numbered def string
 * fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDealInvoiceInfoByNcItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private String invoiceCode;

    private Long orderItemId;

    private Long orderId;

    private Long acceptOrderId;

    private String def43;

    private String def52;

    private BigDecimal localTaxDe;

    private String postunit;

    private String def44;

    private String def31;

    private BigDecimal price;

    private BigDecimal moneyDe;

    private BigDecimal notaxDe;

    /**
     * taxrate and invoiceTime are held as Strings, not as a number and a Date.
     */
    private String taxrate;

    private String invoiceTime;

    private String def36;

    private Long fscItemId;

    private String def21;

    private String def37;
}
