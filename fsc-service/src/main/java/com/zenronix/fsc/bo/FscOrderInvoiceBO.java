/*
 * Holds invoice title details such as buyer name, tax number, bank, account, address and phone,
 * and the recipient's contact and province, city and area names with codes. Lombok @Data supplies
 * accessors and equality.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderInvoiceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    /**
     * The only non-String field here: invoiceCategory is an Integer while invoiceType is a String.
     */
    private Integer invoiceCategory;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String receiveName;

    private String receiveEmail;

    private String receivePhone;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;

    private String receiveAddr;
}
