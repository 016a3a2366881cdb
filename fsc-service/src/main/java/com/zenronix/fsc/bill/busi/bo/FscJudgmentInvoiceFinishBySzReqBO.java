/*
 * Request object naming one fscOrderId and nothing more.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscJudgmentInvoiceFinishBySzReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;
}
