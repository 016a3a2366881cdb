/*
 * Serializable view of one bill notification. It combines supplier and department IDs with their
 * display names, invoice header data, amount totals and the purchase order details it covers.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import com.zenronix.fsc.settle.busi.api.bo.PurchaseOrderDetailInfoRspBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillNotificationInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Several fields come in code and text pairs, such as notifInvoiceStatus with
     * notifInvoiceStatusStr and purchaseSaleType with purchaseSaleTypeStr; each half is set on its
     * own.
     */
    private String notifInvoiceStatus;

    private String notifInvoiceStatusStr;

    private String supplierName;

    /**
     * amt, sumInvoiceAmt, totUntaxAmt, totTaxAmt and amtDifference are separate BigDecimal values,
     * and no method here computes one from the others.
     */
    private BigDecimal amt;

    private BigDecimal sumInvoiceAmt;

    private BigDecimal totUntaxAmt;

    private BigDecimal totTaxAmt;

    private Long supplierNo;

    private String purchaseSaleType;

    private String purchaseSaleTypeStr;

    private String source;

    private String verifyPersonName;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private String branchCompanyName;

    /**
     * This list holds PurchaseOrderDetailInfoRspBO objects, not strings, unlike
     * purchaseOrderNameList.
     */
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList;

    private List<String> purchaseOrderNameList;

    private String invoiceTypeDescr;

    private String bankAccNo;

    private Date signDate;

    private BigDecimal amtDifference;

    private String sourceDescr;

    private String professionalDepartDescr;

    private String serviceDepartDescr;

    private String notificationNo;

    private Long operNo;

    private String invoiceStatus;

    private Date applyDate;

    private String invoceName;

    /**
     * invoceType is an Integer code, while invoiceTypeDescr carries its text separately.
     */
    private Integer invoceType;

    private Date invoiceDate;

    private String taxNo;

    private Long userId;

    private String batchNo;
}
