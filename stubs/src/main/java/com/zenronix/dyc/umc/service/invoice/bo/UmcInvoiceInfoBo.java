/*
 * Stand-in for UmcInvoiceInfoBo of the platform's user centre (umc): one invoice title of an
 * organisation, with the members this program reads.
 */
package com.zenronix.dyc.umc.service.invoice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcInvoiceInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long invoiceId;

    private String invoiceTitle;

    private String taxpayerId;

    private String invoiceType;

    private String invoiceClass;

    private String address;

    private String phone;

    private String bank;

    private String account;
}
