/*
 * Contract with a single operation, cancelSupplierPayIncomeCalc, which takes an
 * FscCancelSupplierPayIncomeCalcAtomReqBO request and answers with an
 * FscCancelSupplierPayIncomeCalcAtomRspBO.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscCancelSupplierPayIncomeCalcAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupplierPayIncomeCalcAtomRspBO;

/**
 * Service contract of FscCancelSupplierPayIncomeCalcAtomServiceImpl.
 */
public interface FscCancelSupplierPayIncomeCalcAtomService {

    FscCancelSupplierPayIncomeCalcAtomRspBO cancelSupplierPayIncomeCalc(FscCancelSupplierPayIncomeCalcAtomReqBO reqBO);
}
