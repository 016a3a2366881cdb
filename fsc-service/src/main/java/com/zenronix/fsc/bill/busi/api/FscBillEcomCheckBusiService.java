/*
 * Declares one service contract whose dealEcomCheck method accepts an FscBillEcomCheckBusiReqBO
 * and returns an FscBillEcomCheckBusiRspBO result.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiRspBO;

/**
 * 核心应用服务：电商定时任务生成账单
 * 描述：电商定时任务生成账单接口
 */
public interface FscBillEcomCheckBusiService {

    FscBillEcomCheckBusiRspBO dealEcomCheck(FscBillEcomCheckBusiReqBO reqBO);

}
