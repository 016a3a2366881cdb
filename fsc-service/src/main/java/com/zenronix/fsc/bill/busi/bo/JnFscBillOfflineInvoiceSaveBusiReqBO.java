/*
 * Request type for saving offline invoices: the task id, the settlement order id, and the invoice
 * details to store against that order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class JnFscBillOfflineInvoiceSaveBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private Long fscOrderId;

    private List<FscInvoiceInfoBO> fscInvoiceInfoBOS;
}
