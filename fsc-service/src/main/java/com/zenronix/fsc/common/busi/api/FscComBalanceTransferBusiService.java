/*
 * Single method, balanceTransfer, mapping FscComBalanceTransferBusiReqBO to
 * FscComBalanceTransferBusiRspBO, with no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBalanceTransferBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceTransferBusiRspBO;

/**
 * Service implemented by FscComBalanceTransferBusiServiceImpl.
 */
public interface FscComBalanceTransferBusiService {

    FscComBalanceTransferBusiRspBO balanceTransfer(FscComBalanceTransferBusiReqBO reqBO);
}
