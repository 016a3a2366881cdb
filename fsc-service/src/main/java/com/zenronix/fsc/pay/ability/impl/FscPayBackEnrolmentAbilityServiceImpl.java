/*
 * Handles a refund enrolment request, which must carry a settlement order id and at least one
 * attachment. dealPayBackEnrolment validates it, copies it by a JSON round-trip into the business
 * request and passes it to FscPayBackEnrolmentBusiService. After a "0000" response, the same order
 * id from the request is synced to ES. Any other code is thrown as FscBusinessException before any
 * sync.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBackEnrolmentAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentAbilityServiceRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBackEnrolmentBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentBusiServiceRspBO;

import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBackEnrolmentAbilityService")
public class FscPayBackEnrolmentAbilityServiceImpl implements FscPayBackEnrolmentAbilityService {

    @Autowired
    private FscPayBackEnrolmentBusiService fscPayBackEnrolmentBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("dealPayBackEnrolment")
    public FscPayBackEnrolmentAbilityServiceRspBO dealPayBackEnrolment(@RequestBody FscPayBackEnrolmentAbilityServiceReqBO reqBO) {
        // Validation comes before the copy, so an invalid request never reaches the business
        // service.
        val(reqBO);
        // Copies fields by name through fastjson; fields the business request type lacks are
        // dropped.
        FscPayBackEnrolmentBusiServiceReqBO fscPayBackEnrolmentBusiServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscPayBackEnrolmentBusiServiceReqBO.class);
        FscPayBackEnrolmentBusiServiceRspBO fscPayBackEnrolmentBusiServiceRspBO = fscPayBackEnrolmentBusiService.dealPayBackEnrolment(fscPayBackEnrolmentBusiServiceReqBO);
        // Any code other than "0000" stops the method here, so the ES sync below runs only after
        // the business service succeeds.
        if (!"0000".equals(fscPayBackEnrolmentBusiServiceRspBO.getRespCode())) {
            throw new FscBusinessException(fscPayBackEnrolmentBusiServiceRspBO.getRespCode(), fscPayBackEnrolmentBusiServiceRspBO.getRespDesc());
        }
        //同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The order to sync is taken from the request itself, and val has already made sure it is
        // not null.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return new FscPayBackEnrolmentAbilityServiceRspBO();
    }

    private void val(FscPayBackEnrolmentAbilityServiceReqBO reqBO) {
        // Both checks throw code 191000, and the order id is checked before the attachments.
        if(null == reqBO.getFscOrderId()){
            throw new FscBusinessException("191000","结算单ID不能为空");
        }
        // CollectionUtils.isEmpty treats a null list and an empty list alike, so both are
        // rejected.
        if(CollectionUtils.isEmpty(reqBO.getAttachmentBos())){
            throw new FscBusinessException("191000","附件不能为空");
        }
    }
}
