/*
 * Declares one operation, optionList, which turns a BusiOptionsReqBO into a BusiOptionsRspBO for
 * the caller.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiOptionsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOptionsRspBO;

/**
 * Service contract of BusiOptionsServiceImpl.
 */
public interface BusiOptionsService {

    BusiOptionsRspBO optionList(BusiOptionsReqBO busiOptionsRspBO);
}
