/*
 * One-method contract that maps an order-map list query request to its response object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscOrderMapQryListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderMapQryListBusiRspBO;

public interface FscOrderMapQryListBusiService {

    FscOrderMapQryListBusiRspBO queryOrderMap(FscOrderMapQryListBusiReqBO fscOrderMapQueryListBusiReqBO);
}
