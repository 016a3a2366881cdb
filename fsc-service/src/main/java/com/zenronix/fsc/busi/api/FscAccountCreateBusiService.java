/*
 * Contract with one create operation taking an organization id and name and returning a response
 * that exposes a Long id.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscAccountCreateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscAccountCreateBusiRspBO;

/**
 * Written from FscAccountCreateBusiServiceImpl.java.
 */
public interface FscAccountCreateBusiService {

    FscAccountCreateBusiRspBO dealCreate(FscAccountCreateBusiReqBO reqBO);
}
