/*
 * Declares the business operation, described as changing status after an approval is rejected or
 * ended, for a settlement order.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderRspBo;

/**
 * @description: 审批驳回后者终止时状态变更能力类
 */
public interface BkFscDealNcRejectFscOrderBusiService {
     BkFscDealNcRejectFscOrderRspBo dealNcRejectFscOrder(BkFscDealNcRejectFscOrderReqBo reqBo);
}
