/*
 * Merchant operations: an edit check and an update that share one request and response type, plus
 * a paged query with its own pair.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomRspBo;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomRspBo;

/**
 * 功能：商家原子服务
 *
 */
public interface FscMerchantAtomService {

    /**
     * Uses the same request type as updateMerchant.
     */
    FscMerchantAtomRspBo isMerchantCanEdit(FscMerchantAtomReqBO fscMerchantAtomReqBO);

    FscMerchantAtomRspBo updateMerchant(FscMerchantAtomReqBO fscMerchantAtomReqBO);

    FscMerchantPageQryAtomRspBo queryPage(FscMerchantPageQryAtomReqBo reqBo);
}
