/*
 * Invoice application record. It holds buyer invoicing details (invoceName, taxNo, address, phone,
 * bank account), the redBlue flag, billStatus, amt, the supplier and operating unit, and a mailing
 * address.
 */
package com.zenronix.fsc.settle.dao.po;

import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillApplyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain text flag rather than an enum, so callers must compare exact string values.
     */
    private String redBlue;

    private String billNo;

    private String applyNo;

    private String invoceName;

    private String taxNo;

    private String addr;

    private String phone;

    private String bankName;

    private String bankAcctNo;

    private String invoiceType;

    private Long userId;

    private String invoiceClasses;

    private String remark;

    private Long purchaseProjectId;

    private String billStatus;

    private String source;

    private Long supplierNo;

    private Long operUnitNo;

    private String operUnitName;

    private String supplierName;

    private String payFeeType;

    private String receiveInvoicePhone;

    private String receiveInvoiceEmail;

    private Date applyDate;

    private BigDecimal amt;

    private String applyType;

    private String returnBillNo;

    private String urgedInvoice;

    private String province;

    private String city;

    private String county;

    private String addrDesc;

    private String mobile;

    private String name;

    /**
     * provId, cityId, countyId and townId sit beside the province, city, county and town names.
     * Nothing here keeps the two forms in step, so an address change must set both.
     */
    private Long provId;

    private Long cityId;

    private Long countyId;

    private Long townId;

    private String tel;

    private String postCode;

    private Long pushPeopleId;

    private Long branchCompany;

    private Long purchaseNo;

    private String town;

    private String purchaseName;

    private Long professionalDepartId;

    private Long serviceDepartId;
}
