/*
 * Single method, refundBankFile, from FscBillRefundBankFileBusiReqBO to
 * FscBillRefundBankFileBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillRefundBankFileBusiRspBO;

/**
 * Service implemented by FscBillRefundBankFileBusiServiceImpl.
 */
public interface FscBillRefundBankFileBusiService {

    FscBillRefundBankFileBusiRspBO refundBankFile(FscBillRefundBankFileBusiReqBO reqBO);
}
