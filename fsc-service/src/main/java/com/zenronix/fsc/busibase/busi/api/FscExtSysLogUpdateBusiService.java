/*
 * Declares two operations on the same request type: an update that returns nothing and an insert
 * that returns a response.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;

public interface FscExtSysLogUpdateBusiService {

    void dealUpdate(FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO);

    FscExtSysLogUpdateBusiRspBO dealInsert(FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO);
}
