/*
 * Pushes each given settlement order in turn through the business service and records the outcome
 * per order. Success sets SIGNED with an empty description. A returned failure sets BILLFAIL with
 * the truncated description. A thrown FscBusinessException leaves the order unchanged. Failures
 * are gathered into one message, so one bad order does not stop the rest, and the call returns
 * 198888 if any order failed.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscTracfficInvoicePushYcAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscTracfficInvoicePushYcBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoicePushYcBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoicePushYcBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台流量费结算单推送业财：逐单推送，成功置为已推送，业财返回失败置为推送失败（可再次推送）并记录失败原因
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoicePushYcAbilityService")
public class FscTracfficInvoicePushYcAbilityServiceImpl implements FscTracfficInvoicePushYcAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscTracfficInvoicePushYcAbilityServiceImpl.class);

    /** 失败原因最大长度 */
    private static final int MAX_DESC_LENGTH = 500;

    @Autowired
    private FscTracfficInvoicePushYcBusiService fscTracfficInvoicePushYcBusiService;

    @Override
    @PostMapping("dealTracfficInvoicePushYc")
    public FscTracfficInvoicePushYcAbilityRspBO dealTracfficInvoicePushYc(@RequestBody FscTracfficInvoicePushYcAbilityReqBO reqBO) {
        // An empty id list is rejected. Duplicate ids are processed once for each occurrence.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]不能为空！");
        }
        StringBuilder errorMsg = new StringBuilder();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscTracfficInvoicePushYcBusiReqBO busiReqBO = new FscTracfficInvoicePushYcBusiReqBO();
            busiReqBO.setFscOrderId(fscOrderId);
            busiReqBO.setUserId(reqBO.getUserId());
            busiReqBO.setName(reqBO.getName());
            busiReqBO.setSysTenantId(reqBO.getSysTenantId());
            busiReqBO.setSysTenantName(reqBO.getSysTenantName());
            String failDesc;
            // Only FscBusinessException is caught. Any other exception ends the loop and
            // propagates, and orders handled earlier keep the state they were already given.
            try {
                FscTracfficInvoicePushYcBusiRspBO busiRspBO = fscTracfficInvoicePushYcBusiService.dealFscTracfficInvoicePushYc(busiReqBO);
                // Only an exact 0000 counts as success. A null or any other code falls through to
                // the failure path with the returned description.
                if ("0000".equals(busiRspBO.getRespCode())) {
                    updateOrder(fscOrderId, FscConstants.FscInvoiceOrderState.SIGNED, "");
                    continue;
                }
                failDesc = busiRspBO.getRespDesc();
            } catch (FscBusinessException e) {
                // 校验未通过（单据不存在、状态不允许、开票信息缺失等）时未推送，不改变单据状态
                log.error("平台流量费结算单{}推送业财失败", fscOrderId, e);
                errorMsg.append("结算单").append(fscOrderId).append("推送业财失败，").append(e.getMessage()).append(";");
                continue;
            }
            // For example, order 7 returning 参数错误 appends 结算单7推送业财失败，参数错误; and the order is set to
            // BILLFAIL. A null description is appended as null.
            errorMsg.append("结算单").append(fscOrderId).append("推送业财失败，").append(failDesc).append(";");
            updateOrder(fscOrderId, FscConstants.FscInvoiceOrderState.BILLFAIL, failDesc);
        }
        FscTracfficInvoicePushYcAbilityRspBO rspBO = new FscTracfficInvoicePushYcAbilityRspBO();
        // An empty errorMsg means every order succeeded. Otherwise the whole call reports 198888,
        // even if some orders were pushed.
        if (errorMsg.length() == 0) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorMsg.toString());
        }
        return rspBO;
    }

    private void updateOrder(Long fscOrderId, Integer orderState, String desc) {
        FscTracfficInvoicePushYcBusiReqBO updateReqBO = new FscTracfficInvoicePushYcBusiReqBO();
        updateReqBO.setFscOrderId(fscOrderId);
        updateReqBO.setOrderStatus(orderState);
        // A null desc is passed unchanged. A 600-character description is stored as its first 500
        // characters, and one of 500 or fewer is kept whole.
        updateReqBO.setDesc(desc != null && desc.length() > MAX_DESC_LENGTH ? desc.substring(0, MAX_DESC_LENGTH) : desc);
        fscTracfficInvoicePushYcBusiService.dealUpdateOrder(updateReqBO);
    }
}
