/*
 * One method, dealAccoutOper, from FscAccountOperUseBusiReqBO to FscAccountOperUseBusiRspBO,
 * declaring no checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountOperUseBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountOperUseBusiRspBO;

/**
 * Service implemented by FscAccountOperUseBusiServiceImpl.
 */
public interface FscAccountOperUseBusiService {

    FscAccountOperUseBusiRspBO dealAccoutOper(FscAccountOperUseBusiReqBO reqBO);
}
