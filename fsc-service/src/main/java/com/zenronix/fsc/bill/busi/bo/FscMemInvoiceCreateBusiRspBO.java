/*
 * Response to invoice creation, returning the fsc order id on top of the base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscMemInvoiceCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;
    private Long fscOrderId;
}
