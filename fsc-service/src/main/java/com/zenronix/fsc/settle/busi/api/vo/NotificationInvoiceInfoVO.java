/*
 * Serializable Lombok bean that carries one billing notification for display. Raw codes for
 * invoice type, status and source sit beside their description strings. Lists hold the linked
 * purchase order details, the order names and the invoice numbers, next to departments, dates, day
 * counts and the summed invoice amount.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.busi.api.bo.PurchaseOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotificationInvoiceInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNos;

    private String supplierName;

    /**
     * The field is spelled invoceType, so Lombok names the accessors getInvoceType and
     * setInvoceType, and callers and mappings must use that spelling.
     */
    private Integer invoceType;

    private String invoiceTypeDescr;

    private String invoiceStatus;

    private String invoiceStatusDescr;

    private String source;

    private String notificationNo;

    private String purchaseProjectName;

    private Date applyDate;

    private Date importDate;

    private Date signDate;

    private String purchaseSaleTypeStr;

    private Long professionalDepartId;

    private Long serviceDepartId;

    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderCodeList;

    private List<String> purchaseOrderNameList;

    private List<String> invoiceNoList;

    private Date invoiceDate;

    private String sourceDescr;

    private Integer ticketDays;

    private Integer signDays;

    private String professionalDepartDescr;

    private String serviceDepartDescr;

    private BigDecimal sumInvoiceAmt;

    private String receiver;

    private String purchaseSaleType;

    private String branchCompanyName;
}
