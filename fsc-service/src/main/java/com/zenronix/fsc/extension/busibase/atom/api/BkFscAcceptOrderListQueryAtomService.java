/*
 * Defines one query that takes a request BO and returns a response BO holding order information.
 * Callers depend only on this contract.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscAcceptOrderListQueryAtomRspBO;

public interface BkFscAcceptOrderListQueryAtomService {

    /**
     * 查询验收单信息
     *
     * @param param req bo
     * @return resp bo
     */
    BkFscAcceptOrderListQueryAtomRspBO query(BkFscAcceptOrderListQueryAtomReqBO param);
}
