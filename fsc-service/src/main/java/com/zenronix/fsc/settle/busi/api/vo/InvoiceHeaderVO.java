/*
 * Serializable invoice header: an Integer invoice type plus title, taxpayer ID, address, phone,
 * bank and account strings.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceHeaderVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer invoiceType;

    private String invoiceTitle;

    private String taxpayerId;

    private String address;

    private String phone;

    private String bank;

    private String account;
}
