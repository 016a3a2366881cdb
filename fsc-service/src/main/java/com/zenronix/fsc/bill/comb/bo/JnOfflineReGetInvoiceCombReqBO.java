/*
 * Request carrying a task id, an order id and a supplier id as Long values, plus the inherited
 * request fields.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class JnOfflineReGetInvoiceCombReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private Long fscOrderId;

    private Long supplierId;
}
