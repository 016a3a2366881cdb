/*
 * Declares one operation, registerReconcilition, which takes a BusiReconcilitionRepBO and returns
 * a BusiReconcilitionRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiReconcilitionRepBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReconcilitionRspBO;

/**
 * Service contract of BusiReconcilitionServiceImpl.
 */
public interface BusiReconcilitionService {

    BusiReconcilitionRspBO registerReconcilition(BusiReconcilitionRepBO reqBO);
}
