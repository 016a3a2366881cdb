/*
 * Response object that adds three Boolean flags to FscRspBaseBO. Because the flags are wrapper
 * types, each one is null until it is set, not false.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillInvoiceUploadBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean isRepeat;

    private Boolean isFinish;

    private Boolean createStockOrderResult;
}
