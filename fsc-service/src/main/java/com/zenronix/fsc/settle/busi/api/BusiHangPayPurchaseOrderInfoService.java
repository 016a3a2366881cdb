/*
 * Declares two operations, processHang and processCancelHang, each with its own request type and
 * each returning a plain Object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.ProcessCancelHangReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ProcessHangReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiHangPayPurchaseOrderInfoService {

    Object processHang(ProcessHangReqBO reqBO);

    /**
     * Because the result is typed Object, callers must cast it to whatever the implementing class
     * actually returns.
     */
    Object processCancelHang(ProcessCancelHangReqBO reqBO);
}
