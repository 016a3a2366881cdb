/*
 * One-method contract that maps a pay-order PDF request to a response object, keeping callers
 * apart from how the PDF is built.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiRspBO;

public interface FscBillPayOrderCreatePdfBusiService {

    FscBillPayOrderCreatePdfBusiRspBO createPayOrderPdf(FscBillPayOrderCreatePdfBusiReqBO fscBillPayOrderCreatePdfBusiReqBO);
}
