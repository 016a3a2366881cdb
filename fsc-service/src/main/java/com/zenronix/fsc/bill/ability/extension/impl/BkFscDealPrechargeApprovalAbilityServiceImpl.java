/*
 * Exposes pre-charge application approval as an HTTP POST endpoint that checks three required
 * request fields, then passes the request unchanged to the busi approval service and returns its
 * response as is.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeApprovalAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeApprovalRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealPrechargeApprovalBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**

 * 预付充值申请审批接口
 * 类 名：BkFscDealPrechargeApprovalAbilityServiceImpl.java
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeApprovalAbilityService")
public class BkFscDealPrechargeApprovalAbilityServiceImpl implements BkFscDealPrechargeApprovalAbilityService {

    @Autowired
    private BkFscDealPrechargeApprovalBusiService bkFscDealPrechargeApprovalBusiService;

    /**
     * 预付充值申请审批
     * @param bkFscDealPrechargeApprovalReqBo
     * @return
     */
    @PostMapping("dealPrechargeApproval")
    public BkFscDealPrechargeApprovalRspBo dealPrechargeApproval(@RequestBody BkFscDealPrechargeApprovalReqBo bkFscDealPrechargeApprovalReqBo) {
        //入参校验
        check(bkFscDealPrechargeApprovalReqBo);
        // Reached only when check has passed; nothing here logs or wraps exceptions, so busi
        // exceptions propagate unchanged.
        return bkFscDealPrechargeApprovalBusiService.dealPrechargeApproval(bkFscDealPrechargeApprovalReqBo);
    }

    /**
     * 入参校验
     * @param bkFscDealPrechargeApprovalReqBo
     */
    private void check(BkFscDealPrechargeApprovalReqBo bkFscDealPrechargeApprovalReqBo) {
        // Checks run in order and the first missing value throws code 8888; for example, a request
        // lacking both order ID and user ID reports only the order ID.
        if (bkFscDealPrechargeApprovalReqBo.getOrderId() == null) {
            throw new FscBusinessException("8888", "预付充值申请审批入参预充值ID不能为空！");
        }
        if (bkFscDealPrechargeApprovalReqBo.getUserId() == null) {
            throw new FscBusinessException("8888", "预付充值申请审批入参操作人ID不能为空！");
        }
        // StringUtils.isEmpty rejects null and the empty string but accepts a name made only of
        // spaces.
        if (StringUtils.isEmpty(bkFscDealPrechargeApprovalReqBo.getUserName())) {
            throw new FscBusinessException("8888", "预付充值申请审批入参操作人名称不能为空！");
        }
    }

}
