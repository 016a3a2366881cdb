package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExecuteEcommerceMsgReqBo;
import com.zenronix.fsc.common.busi.bo.FscExecuteEcommerceMsgRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscExecuteEcommerceMsgService {

    FscExecuteEcommerceMsgRspBo executeMsg(FscExecuteEcommerceMsgReqBo fscExecuteEcommerceMsgReqBo);
}
