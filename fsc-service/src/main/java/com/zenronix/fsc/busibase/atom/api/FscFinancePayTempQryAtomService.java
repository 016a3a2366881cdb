/*
 * Contract with two query methods that share the same request and response types.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomRspBO;

/**
 * FscFinancePayTempQryAtomService
 */
public interface FscFinancePayTempQryAtomService {

    FscFinancePayTempQryAtomRspBO qryPayTemp(FscFinancePayTempQryAtomReqBO reqBO);

    /**
     * Same signature as qryPayTemp, so only the method name tells the two calls apart.
     */
    FscFinancePayTempQryAtomRspBO qryPayTempUpd(FscFinancePayTempQryAtomReqBO reqBO);
}
