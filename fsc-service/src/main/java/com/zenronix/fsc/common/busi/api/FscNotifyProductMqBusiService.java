/*
 * One void method that takes FscNotifyProductMqReqBo and returns nothing to the caller.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscNotifyProductMqReqBo;

/**
 * Service implemented by FscNotifyProductMqBusiServiceImpl.
 */
public interface FscNotifyProductMqBusiService {

    void dealNotifyProduct(FscNotifyProductMqReqBo reqBo);
}
