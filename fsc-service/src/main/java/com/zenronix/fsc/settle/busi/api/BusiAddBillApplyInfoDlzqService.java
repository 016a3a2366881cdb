/*
 * Declares one add operation that takes the Dlzq bill apply request and answers with the base
 * respCode and respDesc response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoDlzqReqBO;

/**
 * Service contract of BusiAddBillApplyInfoDlzqServiceImpl.
 */
public interface BusiAddBillApplyInfoDlzqService {

    FscBaseRspBo add(BusiAddBillApplyInfoDlzqReqBO busiAddBillApplyInfoDlzqReqBO);
}
