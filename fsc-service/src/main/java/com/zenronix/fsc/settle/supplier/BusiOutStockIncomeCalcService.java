package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcRspBO;

/**
 * 供应商出库单收益生成服务-Busi
 *
 */
public interface BusiOutStockIncomeCalcService {
    /**
     * 出库单收益计算
     *
     * @param busiOutStockIncomeCalcReqBO
     * @return
     */
    BusiOutStockIncomeCalcRspBO receiveIncomeCalc(BusiOutStockIncomeCalcReqBO busiOutStockIncomeCalcReqBO);
}
