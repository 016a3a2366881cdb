/*
 * Declares one operation, query, which takes a BusiQueryInspectionDetailUrlReqBO and returns a
 * BusiQueryInspectionDetailUrlRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInspectionDetailUrlRspBO;

/**
 * Service contract of BusiQueryInspectionDetailUrlServiceImpl.
 */
public interface BusiQueryInspectionDetailUrlService {

    BusiQueryInspectionDetailUrlRspBO query(BusiQueryInspectionDetailUrlReqBO reqBO);
}
