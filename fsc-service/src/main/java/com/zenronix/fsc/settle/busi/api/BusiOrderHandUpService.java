/*
 * Declares one operation, updateHandUpOrder, which takes a BusiOrderHandUpReqBO and returns a
 * BusiOrderHandUpRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiOrderHandUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderHandUpRspBO;

/**
 * Service contract of BusiOrderHandUpServiceImpl.
 */
public interface BusiOrderHandUpService {

    BusiOrderHandUpRspBO updateHandUpOrder(BusiOrderHandUpReqBO reqBo);
}
