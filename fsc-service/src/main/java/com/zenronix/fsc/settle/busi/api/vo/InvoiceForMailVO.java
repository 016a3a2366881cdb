/*
 * Serializable row for an invoice to mail: invoice title, number, type and date, and the
 * recipient's name and phone. The address is split into province, city, county, town and free
 * text, and mail status fields follow.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceForMailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoceName;

    private String name;

    private String mobile;

    private String invoiceType;

    private String mailTicketNo;

    private String detailAddress;

    private Date invoiceDate;

    private String address;

    private String province;

    private String city;

    private String county;

    private String town;

    private String addrDesc;

    private String applyNo;

    private String invoiceNo;

    private String jdAssignStatus;

    private String mailStatus;

    /**
     * invoiceDateString and the Descr fields hold display text beside invoiceDate, jdAssignStatus
     * and mailStatus; nothing here keeps each pair in step.
     */
    private String invoiceDateString;

    private String jdAssignStatusDescr;

    private String mailStatusDescr;
}
