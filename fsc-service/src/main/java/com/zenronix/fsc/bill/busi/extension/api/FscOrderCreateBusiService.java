/*
 * Declares the business operation, described as a development example, that formally creates an
 * order from its request object.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceRspBO;

/**
  * ClassName: FscOrderCreateBusiService
  * @Description: 订单正式创建开发示例接口
  */
public interface FscOrderCreateBusiService {

    FscOrderCreateBusiServiceRspBO dealOrderCreate(FscOrderCreateBusiServiceReqBO orderCreateBusiServiceReqBO);
}
