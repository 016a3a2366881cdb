/*
 * Stand-in for ActAccountInvoiceBO of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.act.service.act.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActAccountInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceTitle;

    private String taxpayerId;

    private String invoiceType;

    private String invoiceClass;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
