/*
 * Declares the business operation, described as updating approval fields after an Nc transfer,
 * with its own request and response.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealUpdateApprovalInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealUpdateApprovalInfoBusiRspBo;

/**
 * @description: nc移送后的审批更新字段能力类
 */
public interface BkFscDealUpdateApprovalInfoBusiService {
    BkFscDealUpdateApprovalInfoBusiRspBo dealUpdateApproval(BkFscDealUpdateApprovalInfoBusiReqBo reqBo);
}
