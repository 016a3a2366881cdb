package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBankPayLogPageListBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscBankPayLogPageListBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscBankPayLogPageListBusiService {

    FscBankPayLogPageListBusiRspBo getList(FscBankPayLogPageListBusiReqBo fscBankPayLogPageListBusiReqBo);
}
