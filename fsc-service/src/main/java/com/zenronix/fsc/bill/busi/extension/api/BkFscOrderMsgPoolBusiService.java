/*
 * Business operations for the order exception message pool. All three methods take the same
 * request type: adding and updating a message return the plain response, and the list query
 * returns its own list response.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiRspBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolQryListBusiRspBO;

/**
  * ClassName: BkFscOrderMsgPoolBusiService
  * @Description: 订单异常消息池业务服务接口
  */
public interface BkFscOrderMsgPoolBusiService {
    BkFscOrderMsgPoolBusiRspBO dealMsgAdd(BkFscOrderMsgPoolBusiReqBO reqBO);
    BkFscOrderMsgPoolQryListBusiRspBO qryMsgList(BkFscOrderMsgPoolBusiReqBO reqBO);
    BkFscOrderMsgPoolBusiRspBO dealMsgUpdate(BkFscOrderMsgPoolBusiReqBO reqBO);
}
