/*
 * Request to create a red-letter invoice confirmation order, keyed by payment order, invoice,
 * tenant, red application and invoice log identifiers. Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderAddBySzReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * 付款单单号
     */
    private Long fscOrderId;

    /**
     * 发票Id
     */
    private Long fscInvoiceId;

    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    private String redApplyId;

    private Long invoiceLogId;

}
