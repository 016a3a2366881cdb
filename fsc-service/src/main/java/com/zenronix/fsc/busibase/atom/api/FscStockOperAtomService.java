/*
 * Single entry point for stock operations, taking FscStockOperAtomReqBO and returning
 * FscStockOperAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;

/**
 * 功能：库存操作原子服务
 *
 */
public interface FscStockOperAtomService {
    FscStockOperAtomRspBO dealStockOper(FscStockOperAtomReqBO fscStockOperAtomReqBO);
}
