/*
 * Response type for the invoice rejection handling, declaring no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class BkFscDealInvoiceRejectBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
