/*
 * Serializable Lombok request body that carries one order ID plus a list of invoices, each with
 * its own attachments.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @program: fsc
 * @description: 售后费结算单发票明细传送
 **/
@Data
public class JnFscReceiveServFeeInvoiceBusiReqBO implements Serializable {

    /**
     * Each FscSapInvoiceAttachmentBO in the list holds its own fscOrderId, separate from the one
     * here.
     */
    private static final long serialVersionUID = 6137241063430689455L;
    /** 付款单ID **/
    private Long fscOrderId;
    /** 发票及附件列表 **/
    private List<FscSapInvoiceAttachmentBO> fscInvoiceList;
    
}
