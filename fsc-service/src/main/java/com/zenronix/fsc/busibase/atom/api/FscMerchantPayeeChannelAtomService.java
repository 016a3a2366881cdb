/*
 * Query, add, update, delete and page through payee channels, all with
 * FscMerchantPayeeChannelAtomReqBO in and FscMerchantPayeeChannelAtomRspBO out.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;

/**
 * 功能：收款渠道原子服务
 *
 */
public interface FscMerchantPayeeChannelAtomService {

    /**
     * queryPayChannel and queryPage share one request type; which one a caller needs depends on
     * the method, not the request class.
     */
    FscMerchantPayeeChannelAtomRspBO queryPayChannel(FscMerchantPayeeChannelAtomReqBO fscMerchantPayeeChannelAtomReqBO);

    FscMerchantPayeeChannelAtomRspBO addPayChannel(FscMerchantPayeeChannelAtomReqBO fscMerchantPayeeChannelAtomReqBO);

    FscMerchantPayeeChannelAtomRspBO updatePayChannel(FscMerchantPayeeChannelAtomReqBO fscMerchantPayeeChannelAtomReqBO);

    FscMerchantPayeeChannelAtomRspBO deletePayChannel(FscMerchantPayeeChannelAtomReqBO fscMerchantPayeeChannelAtomReqBO);

    FscMerchantPayeeChannelAtomRspBO queryPage(FscMerchantPayeeChannelAtomReqBO fscMerchantPayeeChannelAtomReqBO);
}
