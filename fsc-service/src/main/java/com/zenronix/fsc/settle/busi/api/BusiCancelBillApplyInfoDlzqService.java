/*
 * Declares one update operation that takes the Dlzq bill apply cancel request and answers with the
 * base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelBillApplyInfoDlzqReqBO;

/**
 * Service contract of BusiCancelBillApplyInfoDlzqServiceImpl.
 */
public interface BusiCancelBillApplyInfoDlzqService {

    FscBaseRspBo update(BusiCancelBillApplyInfoDlzqReqBO reqBO);
}
