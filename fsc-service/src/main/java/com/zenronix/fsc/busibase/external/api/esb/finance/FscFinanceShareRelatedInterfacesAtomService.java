/*
 * Contract with one method, getFinanceShareToken, which takes no arguments and returns
 * FscFinanceShareTokenRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;

/**
 * FscFinanceShareRelatedInterfacesAtomService
 */
public interface FscFinanceShareRelatedInterfacesAtomService {

    FscFinanceShareTokenRspBO getFinanceShareToken();
}
