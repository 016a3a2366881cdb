/*
 * Declares one step that fills a sub-account response object from an extended sub-account record.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;

public interface SubAccountRespInitService {

    void initRespBo(SubAcctInfoExt subAcct, BusiSubAccountInfoRspBO rsp);
}
