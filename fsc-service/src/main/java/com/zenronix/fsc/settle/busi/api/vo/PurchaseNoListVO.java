/*
 * Serializable Lombok bean for one mailing row: invoice title, recipient name, addresses and phone
 * numbers, the invoices in it with a count, and raw assignment and mail status codes beside their
 * descriptions.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PurchaseNoListVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String isImport;

    private String invoceName;

    private String name;

    private String detailAddress;

    private Integer count;

    private List<InvoiceForMailVO> invoiceForMailList;

    private String address;

    private String jdAssignStatus;

    private String mailStatus;

    private String receiver;

    private String tel;

    private Date createDate;

    private String mobile;

    private String invoiceTypeDescr;

    private String jdAssignStatusDescr;

    private String mailStatusDescr;

    /**
     * This field is set on its own, apart from createDate; nothing in the bean keeps the two in
     * step.
     */
    private String createDateString;
}
