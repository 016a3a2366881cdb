/*
 * Carries the filter criteria for a paged query of bill invoices, including single and list forms
 * of invoice and order ids, supplier and purchaser ids, three start and end date pairs, invoice
 * type and category, order number and tenant.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates the accessors, and callSuper makes equals and hashCode also compare the
 * inherited paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceListQueryBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -4329674439328511830L;
    private Long invoiceId;
    private List<Long> invoiceIds;
    private Long fscOrderId;
    private List<Long> fscOrderIds;
    private String supplierId;
    private String purchaserId;
    private Date billDateStart;
    private Date billDateEnd;
    private Date billTimeStart;
    private Date billTimeEnd;
    private Date signTimeStart;
    private Date signTimeEnd;
    private String invoiceType;
    private Integer invoiceCategory;
    private String orderNo;
    private Long sysTenantId;
    private String sysTenantName;
}
