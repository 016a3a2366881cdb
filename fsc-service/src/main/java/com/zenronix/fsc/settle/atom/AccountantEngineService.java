/*
 * Declares the reconciliation engine: it takes one request object and returns a list of Long
 * values.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;

import java.util.List;

public interface AccountantEngineService {

    /**
     * 对账引擎
     * @param reqBO
     * @return
     */
    List<Long> executeAccountantEngine(AccountantEngineReqBO reqBO);
}
