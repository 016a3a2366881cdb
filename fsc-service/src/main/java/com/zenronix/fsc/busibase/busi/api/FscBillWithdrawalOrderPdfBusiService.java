/*
 * One-method contract that maps a withdrawal-order PDF request to a response object, so callers
 * need only these two types and this interface.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscBillWithdrawalOrderPdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillWithdrawalOrderPdfBusiRspBO;

public interface FscBillWithdrawalOrderPdfBusiService {

    FscBillWithdrawalOrderPdfBusiRspBO createWithdrawalOrderPdf(FscBillWithdrawalOrderPdfBusiReqBO fscBillWithdrawalOrderPdfBusiReqBO);
}
