/*
 * Declares the business operation, described as handling approval success after an Nc transfer,
 * for one settlement order.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderApprovalRspBo;

/**
 * @description: nc移送后的审批成功能力类
 */
public interface BkFscDealFscOrderApprovalBusiService {
    BkFscDealFscOrderApprovalRspBo dealFscOrderApproval(BkFscDealFscOrderApprovalReqBo reqBo);
}
