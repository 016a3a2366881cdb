/*
 * One-method query contract for ErpDaYao order write-offs; its request and response types are
 * shared with qryErpOrderWriteOffReturn, so a change to either type affects both interfaces.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoReceiptVerificationInquiryBusiRspBo;

/**
 * Service implemented by FscErpDaYaoReceiptVerificationInquiryBusiServiceImpl.
 */
public interface FscErpDaYaoReceiptVerificationInquiryBusiService {

    FscErpDaYaoReceiptVerificationInquiryBusiRspBo qryErpOrderWriteOff(FscErpDaYaoReceiptVerificationInquiryBusiReqBo busiReqBo);
}
