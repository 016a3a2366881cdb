/*
 * Carries the input for deleting invoices and their attachments: an order ID, single and list
 * forms of invoice and attachment IDs, an invoice ID list, and the tenant ID and name, on top of
 * the base request fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared here.
 */
@Data
public class FscBillInvoiceDeleteBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3365864105793818462L;

    /**订单ID**/
    private Long fscOrderId;

    /**要删除的发票Id**/
    private Long invoiceId;

    /** 要删除的发票Ids*/
    private List<Long> invoiceIds;


    /**要删除的发票附件Id**/
    private Long attachmentId;

    /**要删除的发票附件Ids**/
    private List<Long> attachmentIds;

    /** 租户Id*/
    private Long sysTenantId;

    /** 租户名称*/
    private String sysTenantName;

    /**
     * 发票id
     */
    private List<Long> invoiceIdList;
}
