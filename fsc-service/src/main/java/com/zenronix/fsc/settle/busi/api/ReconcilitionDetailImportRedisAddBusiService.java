/*
 * Interface with one operation, addReconcilitionDetailImportRedis, that maps a
 * ReconcilitionDetailImportAddReqBO to its matching ReconcilitionDetailImportAddRspBO response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface ReconcilitionDetailImportRedisAddBusiService {

    ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(ReconcilitionDetailImportAddReqBO reqBO);
}
