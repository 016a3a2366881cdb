/*
 * One-method query contract for write-off returns that reuses the receipt verification inquiry
 * request and response types, the same pair used by
 * FscErpDaYaoReceiptVerificationInquiryBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiRspBo;

/**
 * Service implemented by FscErpDaYaoQryOrderWriteOffReturnBusiServiceImpl.
 */
public interface FscErpDaYaoQryOrderWriteOffReturnBusiService {

    FscErpDaYaoReceiptVerificationInquiryBusiRspBo qryErpOrderWriteOffReturn(FscErpDaYaoReceiptVerificationInquiryBusiReqBo busiReqBo);
}
