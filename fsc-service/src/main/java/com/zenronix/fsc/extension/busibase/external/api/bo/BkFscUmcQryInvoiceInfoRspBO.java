/*
 * Invoice header data for a buyer (name, tax number, type, category, bank, account, address,
 * phone) and a response code with its description; all fields are boxed, so each may be null.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUmcQryInvoiceInfoRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private Integer invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String respCode;

    private String respDesc;
}
