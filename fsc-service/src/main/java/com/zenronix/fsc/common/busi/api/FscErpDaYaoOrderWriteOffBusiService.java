package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoOrderWriteOffBusiService {

    FscErpDaYaoOrderWriteOffBusiRspBo dealErpOrderWriteOff(FscErpDaYaoOrderWriteOffBusiReqBo fscErpDaYaoOrderWriteOffBusiReqBo);
}
