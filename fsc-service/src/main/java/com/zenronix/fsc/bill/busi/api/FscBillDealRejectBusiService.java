/*
 * Contract for handling the rejection of a settlement bill, mapping a reject request to its
 * response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillDealRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillDealRejectBusiRspBO;

/**
 * @Description 结算单处理拒绝服务
 */
public interface FscBillDealRejectBusiService {

    FscBillDealRejectBusiRspBO dealReject(FscBillDealRejectBusiReqBO reqBO);
}
