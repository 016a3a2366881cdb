/*
 * Declares one contract, dealWriteOff, taking an FscWriteOffBusiReqBo and returning an
 * FscWriteOffBusiRspBo.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscWriteOffBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscWriteOffBusiRspBo;

public interface FscWriteOffBusiService {
    FscWriteOffBusiRspBo dealWriteOff(FscWriteOffBusiReqBo reqBO);
}
