/*
 * Exposes a POST endpoint for invoice conformation that wraps the business service with an
 * external-system log record. A log row holding the request JSON is inserted first with SUCCESS
 * status, and its id is kept. If the business service returns a code other than "0000", that row
 * is updated to FAIL with the response JSON before FscBusinessException is thrown. On success the
 * order is synced by its id and the business response fields are copied into the returned object,
 * leaving the log row as inserted.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceConformAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceConformAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceConformAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceConformBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceConformBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceConformBusiRspBO;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceConformAbilityService")
public class FscBillOrderInvoiceConformAbilityServiceImpl implements FscBillOrderInvoiceConformAbilityService {
    @Autowired
    private FscBillOrderInvoiceConformBusiService fscBillOrderInvoiceConformBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;

    @PostMapping("dealOrderInvoiceConform")
    public FscBillOrderInvoiceConformAbilityRspBO dealOrderInvoiceConform(@RequestBody FscBillOrderInvoiceConformAbilityReqBO abilityReqBO) {
        FscBillOrderInvoiceConformAbilityRspBO rsp = new FscBillOrderInvoiceConformAbilityRspBO();
        // Inserted before the business call so the request is on record even when the call fails;
        // the returned id is the row that updateLog later changes.
        Long logId = insertLog(abilityReqBO);
        FscBillOrderInvoiceConformBusiReqBO fscBillOrderInvoiceConformBusiReqBO = new FscBillOrderInvoiceConformBusiReqBO();
        // Spring's BeanUtils copies properties with matching names and types, shallowly.
        BeanUtils.copyProperties(abilityReqBO, fscBillOrderInvoiceConformBusiReqBO);
        FscBillOrderInvoiceConformBusiRspBO fscBillOrderInvoiceConformBusiRspBO = fscBillOrderInvoiceConformBusiService.dealOrderInvoiceConform(fscBillOrderInvoiceConformBusiReqBO);
        if(!"0000".equals(fscBillOrderInvoiceConformBusiRspBO.getRespCode())){
            // The log is updated before the throw because nothing after the exception runs.
            updateLog(logId,fscBillOrderInvoiceConformBusiRspBO);
            throw new FscBusinessException("191037", fscBillOrderInvoiceConformBusiRspBO.getRespDesc());
        }
        // 发Mq
        sendMq(abilityReqBO);
        // BeanUtils takes the source first and the target second, so fields flow from the business
        // response into rsp.
        BeanUtils.copyProperties(fscBillOrderInvoiceConformBusiRspBO,rsp);
        return rsp;
    }

    /**
     * 发Mq
     * @param abilityReqBO
     */
    private void sendMq(FscBillOrderInvoiceConformAbilityReqBO abilityReqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 失败时记录入相关日志
     * @param logId
     * @param fscBillOrderInvoiceConformBusiRspBO
     */
    private void updateLog(Long logId,FscBillOrderInvoiceConformBusiRspBO fscBillOrderInvoiceConformBusiRspBO){
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        // Records the whole business response as JSON, while busiFailDesc receives the response
        // code rather than its description.
        fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscBillOrderInvoiceConformBusiRspBO));
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(fscBillOrderInvoiceConformBusiRspBO.getRespCode());
        // Overwrites the SUCCESS status written by insertLog, marking this row as a failed call.
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * 入参数记录
     * @param abilityReqBO
     */
    private Long insertLog(FscBillOrderInvoiceConformAbilityReqBO abilityReqBO){
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(abilityReqBO));
        // The order id serves as the log's object id, tying the row to the order being conformed.
        fscExtSysLogUpdateBusiReqBO.setObjId(abilityReqBO.getOrderId());
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_06);
        // Starts as SUCCESS so a successful call needs no second write; only the failure path
        // changes it.
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        return fscExtSysLogUpdateBusiRspBO.getId();
    }
}
