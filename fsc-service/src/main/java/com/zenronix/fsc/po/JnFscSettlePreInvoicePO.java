/*
 * Lombok data holder for the invoice details of a preId. It holds the buyer, tax number, invoice
 * type and category, the buyer's address, phone and bank account, and a receiver with region
 * names, codes and contact details.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class JnFscSettlePreInvoicePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long preId;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private Integer invoiceCategory;

    private String address;

    private String phone;

    private String bank;

    private String account;

    /**
     * Each region level has both a name field and a code field, and nothing here keeps them
     * matched.
     */
    private String province;

    private String city;

    private String town;

    private String area;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String townCode;

    private String receiveAddr;

    private String receiveEmail;

    private String receivePhone;

    private String receiveName;
}
