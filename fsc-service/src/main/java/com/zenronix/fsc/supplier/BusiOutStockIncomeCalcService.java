/*
 * Contract for one call that takes an income-calculation request holding a list of detail items
 * and returns its response object.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcRspBO;

/**
 * Service contract of BusiOutStockIncomeCalcServiceImpl, BusiOutStockIncomeCalcServiceImpl.
 */
public interface BusiOutStockIncomeCalcService {

    BusiOutStockIncomeCalcRspBO receiveIncomeCalc( BusiOutStockIncomeCalcReqBO reqBO);
}
