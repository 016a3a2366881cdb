/*
 * One-method contract that queries ErpDaYao receipts, mapping the receipt query request to its
 * receipt query response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptQueryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptQueryBusiRspBo;

/**
 * Service implemented by FscErpDaYaoReceiptQueryBusiServiceImpl.
 */
public interface FscErpDaYaoReceiptQueryBusiService {

    FscErpDaYaoReceiptQueryBusiRspBo qryReceipt(FscErpDaYaoReceiptQueryBusiReqBo busiReqBo);
}
