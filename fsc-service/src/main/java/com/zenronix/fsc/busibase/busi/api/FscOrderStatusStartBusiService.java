/*
 * Declares a single operation that takes a status-start request and returns the matching response
 * object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusStartBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusStartBusiRspBO;

/**
 * FscOrderStatusStartBusiService
 */
public interface FscOrderStatusStartBusiService {

    FscOrderStatusStartBusiRspBO dealStatusStart(FscOrderStatusStartBusiReqBO reqBO);
}
