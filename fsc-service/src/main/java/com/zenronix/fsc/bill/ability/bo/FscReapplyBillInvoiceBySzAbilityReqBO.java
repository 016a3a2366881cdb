/*
 * Request body for the reapply-invoice call, carrying both a single receivable order id and a list
 * of them, the tenant id and name, and ids of the original invoice, its task and a void log.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

import java.util.List;

/**
 *租户开票二期发票申请
 */
@Data
public class FscReapplyBillInvoiceBySzAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5340429686157050995L;

    /**
     * 应收单id
     */
    private Long fscOrderId;

    /**
     * 应收单id
     */
    private List<Long> fscOrderIds;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 红冲发票关联原发票号
     */
    private String redInvoiceNo;

    /**
     * 原发票申请id
     */
    private Long invoiceId;


    /**
     * 原发票任务id
     */
    private Long invoiceTaskId;


    /**
     * 作废发票日志id
     */
    private Long invoiceLogId;
}
