/*
 * Interface with one add operation that takes a PlatfUseFee batch prechoose request and replies
 * with FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeBatchAddBillPrechooseReqBO;

/**
 * Service contract of PlatfUseFeeBatchAddBillPrechooseServiceImpl.
 */
public interface PlatfUseFeeBatchAddBillPrechooseService {

    FscBaseRspBo add(PlatfUseFeeBatchAddBillPrechooseReqBO reqBO);
}
