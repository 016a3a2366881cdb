/*
 * One-method contract that maps a stock-order PDF request object to its response object, so
 * callers depend only on these types.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscStockOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscStockOrderCreatePdfBusiRspBO;

public interface FscStockOrderCreatePdfBusiService {

    FscStockOrderCreatePdfBusiRspBO stockOrderCreatePdf(FscStockOrderCreatePdfBusiReqBO fscBillServiceFeeCreatePdfBusiReqBO);
}
