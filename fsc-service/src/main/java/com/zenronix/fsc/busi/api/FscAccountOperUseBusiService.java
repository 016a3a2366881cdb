/*
 * Contract with one operation that takes an id and an Integer status and returns a response with
 * no own fields.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscAccountOperUseBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscAccountOperUseBusiRspBO;

/**
 * Written from FscAccountOperUseBusiServiceImpl.java.
 */
public interface FscAccountOperUseBusiService {

    FscAccountOperUseBusiRspBO dealAccoutOper(FscAccountOperUseBusiReqBO reqBO);
}
