/*
 * Response object returning a requestId and a nullable Boolean createStockOrderResult flag.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscCrcInvoiceSubmitToSzBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long requestId;

    private Boolean createStockOrderResult;
}
