/*
 * Declares the business operation, described as receiving three documents, that records a received
 * result passed in the request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscReceiveResultEnterBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscReceiveResultEnterBusiServiceRspBO;

/**
  * ClassName: FscReceiveResultEnterBusiService
  * @Description: 接收三单业务服务接口
  */
public interface FscReceiveResultEnterBusiService {
    FscReceiveResultEnterBusiServiceRspBO dealReceiveResult(FscReceiveResultEnterBusiServiceReqBO reqBO);
}
