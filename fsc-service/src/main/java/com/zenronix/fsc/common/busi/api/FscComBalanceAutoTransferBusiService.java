/*
 * One operation, balanceAutoTransfer, from FscComBalanceAutoTransferBusiReqBO to
 * FscComBalanceAutoTransferBusiRspBO; no checked exceptions are declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBalanceAutoTransferBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceAutoTransferBusiRspBO;

/**
 * Service implemented by FscComBalanceAutoTransferBusiServiceImpl.
 */
public interface FscComBalanceAutoTransferBusiService {

    FscComBalanceAutoTransferBusiRspBO balanceAutoTransfer(FscComBalanceAutoTransferBusiReqBO reqBO);
}
