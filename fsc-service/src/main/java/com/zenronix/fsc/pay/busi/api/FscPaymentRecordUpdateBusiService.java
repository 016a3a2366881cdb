/*
 * Declares a single update operation on payment records that takes an update request and returns
 * an update response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordUpdateBusiRspBO;

public interface FscPaymentRecordUpdateBusiService {

    /**
     * 协议信息更新
     */
    FscPaymentRecordUpdateBusiRspBO dealPreDepositAgreementInfo(FscPaymentRecordUpdateBusiReqBO busiReqBO);
}
