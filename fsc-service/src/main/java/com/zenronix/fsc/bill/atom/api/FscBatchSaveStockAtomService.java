/*
 * Declares a single batch operation that takes a request carrying a list of order ids plus tenant
 * fields and returns one response.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomRspBO;

/**
 * 描述：批量保存备货
 *
 */
public interface FscBatchSaveStockAtomService {
    FscBatchSaveStockAtomRspBO batchSaveStock(FscBatchSaveStockAtomReqBO reqBO);
}
