/*
 * Declares a pair of budget operations, one that uses budget and one that releases it.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;

public interface FscFinanceBudgetAtomService {

    /**
     * Use and release each have their own request and response types, so their inputs and results
     * are built and read separately.
     */
    FscFinanceBudgetUseAtomRspBO useFinanceBudget(FscFinanceBudgetUseAtomReqBO fscFinanceBudgetUseAtomReqBO);

    FscFinanceBudgetReleaseAtomRspBO releaseFinanceBudget(FscFinanceBudgetReleaseAtomReqBO fscFinanceBudgetReleaseAtomReqBO);
}
