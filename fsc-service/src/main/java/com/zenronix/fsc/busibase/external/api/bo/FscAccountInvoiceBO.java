/*
 * Serializable holder of invoice details as plain strings: title, type, class, taxpayer ID, bank,
 * account, address and phone. Lombok @Data generates accessors and field-based equals.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceTitle;

    private String invoiceType;

    private String invoiceClass;

    private String taxpayerId;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
