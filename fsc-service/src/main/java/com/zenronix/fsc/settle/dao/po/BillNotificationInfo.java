/*
 * Invoice notification record: notificationNo, amt, invoiceStatus and invoiceResult, buyer
 * invoicing details, sign and apply dates, and a mailing address held both as names and as ids.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillNotificationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String source;

    private Long operNo;

    private Long supplierNo;

    private BigDecimal amt;

    private String notificationNo;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private String invoiceStatus;

    private Date invoiceDate;

    private String invoceName;

    private String taxNo;

    private String addr;

    private String phone;

    private String bankName;

    /**
     * Spelled bankAccNo here but bankAcctNo in BillApplyInfo, so a name-based property copy
     * between them leaves this field unset.
     */
    private String bankAccNo;

    private Date signDate;

    private Long userId;

    private Date applyDate;

    /**
     * Integer here, while BillApplyInfo keeps invoiceType as a String, so values must be converted
     * between the two.
     */
    private Integer invoceType;

    private String addrDesc;

    private String tel;

    private String mobile;

    private String name;

    private Long verifyPersonId;

    private Long branchCompany;

    private String company;

    private Long provId;

    private Long cityId;

    private Long countyId;

    private Long townId;

    private String city;

    private String province;

    private String invoiceResult;

    private String mailDesc;

    private String batchNo;

    private String purchaseSaleType;

    private String county;

    private String town;

    private String postCode;
}
