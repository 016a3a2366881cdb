/*
 * Add, delete, update and list payee records through one request type and one response type, so
 * each call's inputs come from the same FscMerchantPayeeEditAtomReqBO fields.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;

/**
 * 功能：收款信息原子服务
 *
 */
public interface FscMerchantPayeeAtomService {
    FscMerchantPayeeEditAtomRspBO add(FscMerchantPayeeEditAtomReqBO fscMerchantPayeeEditAtomReqBO);

    FscMerchantPayeeEditAtomRspBO delete(FscMerchantPayeeEditAtomReqBO fscMerchantPayeeEditAtomReqBO);

    FscMerchantPayeeEditAtomRspBO update(FscMerchantPayeeEditAtomReqBO fscMerchantPayeeEditAtomReqBO);

    /**
     * Listing also takes the edit request type.
     */
    FscMerchantPayeeEditAtomRspBO queryList(FscMerchantPayeeEditAtomReqBO fscMerchantPayeeEditAtomReqBO);
}
