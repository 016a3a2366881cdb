/*
 * Contract with one relation update mapping FscUocOrderRelUpdateBusiReqBO to
 * FscUocOrderRelUpdateBusiRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscUocOrderRelUpdateBusiRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscUocOrderRelUpdateBusiService {

    FscUocOrderRelUpdateBusiRspBO dealRelUpdate(FscUocOrderRelUpdateBusiReqBO reqBO);
}
