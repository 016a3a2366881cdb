/*
 * One-method contract that enables a merchant or a pay channel; one request type covers either
 * target and one response type answers both.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscMerchantOrPayChannelEnableBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscMerchantOrPayChannelEnableBusiRspBo;

/**
 * Service implemented by FscMerchantOrPayChannelEnableBusiServiceImpl.
 */
public interface FscMerchantOrPayChannelEnableBusiService {

    FscMerchantOrPayChannelEnableBusiRspBo merchantOrPayChannelEnable(FscMerchantOrPayChannelEnableBusiReqBo reqBo);
}
