/*
 * Declares the business operation, described as handling approval success after an after-sales
 * precharge record is transferred.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalRspBo;

/**
 * @description: 售后单移送后的审批成功能力类
 */
public interface BkFscDealPrechargeApprovalBusiService {
    BkFscDealPrechargeApprovalRspBo dealPrechargeApproval(BkFscDealPrechargeApprovalReqBo reqBo);
}
