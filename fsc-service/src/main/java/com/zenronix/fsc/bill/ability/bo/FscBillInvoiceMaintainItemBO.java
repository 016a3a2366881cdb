/*
 * Serializable holder for one invoice's fields: number and code, three BigDecimal amounts, buyer
 * tax and bank details, and a list of attachment BOs. Lombok @Data generates the accessors and an
 * equals and hashCode over every field.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.Date;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillInvoiceMaintainItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscBillInvoiceAttachmentBO> fscBillInvoiceAttachmentBOList;

    private Long invoiceId;

    private Date createTime;

    /**
     * tax is kept as a String, while untaxAmt, amt and taxAmt are BigDecimal values whose equality
     * is scale sensitive.
     */
    private String tax;

    private String billDate;

    private String invoiceNo;

    private String invoiceCode;

    private BigDecimal untaxAmt;

    private BigDecimal amt;

    private BigDecimal taxAmt;

    private Integer invoiceCategory;

    private String invoiceType;

    private String buyName;

    private String taxNo;

    private String bank;

    private String account;

    private String address;

    private String phone;
}
