/*
 * Handles a rejected trade invoice for one settlement order through an HTTP POST endpoint.
 * dealInvoiceReject validates the order ID, forwards the order ID, message ID and record ID to the
 * busi reject service, and branches on its response code. On success, sendMq first sets the
 * order's relation state to REJECT and then syncs the order to the search index, and the busi
 * response is returned as the ability type. On failure, updateDealResult marks the message pool
 * record as failed before the busi service's own code and description are thrown.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.BkFscDealInvoiceRejectAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealInvoiceRejectAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealInvoiceRejectAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealInvoiceRejectBusiService;
import com.zenronix.fsc.bill.busi.extension.api.BkFscOrderMsgPoolBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealInvoiceRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscDealInvoiceRejectBusiRspBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderMsgPoolBusiRspBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  交易发票驳回处理API实现类
 * 类 名：BkFscDealInvoiceRejectAbilityServiceImpl.java
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealInvoiceRejectAbilityService")
public class BkFscDealInvoiceRejectAbilityServiceImpl implements BkFscDealInvoiceRejectAbilityService{

    /**
     * Used only to log a failed message-pool update in updateDealResult.
     */
    private static final Logger log = LoggerFactory.getLogger(BkFscDealInvoiceRejectAbilityServiceImpl.class);

    @Autowired
    private BkFscDealInvoiceRejectBusiService bkFscDealInvoiceRejectBusiService;

    @Autowired
    private BkFscOrderMsgPoolBusiService bkFscOrderMsgPoolBusiService;

    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;

    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    /**
     *  交易发票驳回处理API
     * @param bkFscDealInvonceAbilityReqBO
     * @return
     */
    @PostMapping("dealInvoiceReject")
    public BkFscDealInvoiceRejectAbilityRspBO dealInvoiceReject(@RequestBody BkFscDealInvoiceRejectAbilityReqBO bkFscDealInvonceAbilityReqBO) {

        // Checked before any service call, so a missing ID fails with code 191000 and neither the
        // busi service nor the message pool record is touched.
        if(bkFscDealInvonceAbilityReqBO.getFscOrderId() == null){
            throw  new FscBusinessException("191000", "入参结算单ID为空");
        }
        // Only these three values from the request are passed on to the busi service.
        BkFscDealInvoiceRejectBusiReqBO bkFscDealInvonceBusiReqBO = new BkFscDealInvoiceRejectBusiReqBO();
        bkFscDealInvonceBusiReqBO.setFscOrderId(bkFscDealInvonceAbilityReqBO.getFscOrderId());
        bkFscDealInvonceBusiReqBO.setMsgId(bkFscDealInvonceAbilityReqBO.getMsgId());
        bkFscDealInvonceBusiReqBO.setId(bkFscDealInvonceAbilityReqBO.getId());
        BkFscDealInvoiceRejectBusiRspBO bkFscDealInvonceBusiRspBO = bkFscDealInvoiceRejectBusiService.dealInvoiceReject(bkFscDealInvonceBusiReqBO);
        // Success is exactly "0000"; because equals is called on the literal, a null response code
        // counts as failure instead of raising a NullPointerException.
        if(!"0000".equals(bkFscDealInvonceBusiRspBO.getRespCode())){
            //更新处理结果
            updateDealResult(bkFscDealInvonceAbilityReqBO);
            // Thrown only after updateDealResult returns, so the caller sees the busi service's
            // own code and description rather than a generic one.
            throw new FscBusinessException(bkFscDealInvonceBusiRspBO.getRespCode(), bkFscDealInvonceBusiRspBO.getRespDesc());
        }
        // 组装MQ入参
        sendMq(bkFscDealInvonceAbilityReqBO.getFscOrderId());
        // The fastjson round trip copies properties with matching names from the busi response
        // into the ability response; properties the ability type lacks are dropped.
        return JSON.parseObject(JSON.toJSONString(bkFscDealInvonceBusiRspBO), BkFscDealInvoiceRejectAbilityRspBO.class);
    }

    /**
     * 组装MQ入参
     * @param fscOrderId
     */
    private void sendMq(Long fscOrderId) {
        // 组装MQ入参
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        // Scopes the relation update to this settlement order, with operation type FSC_ORDER and
        // target relation state REJECT.
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscExtConstants.FscRelStatus.REJECT);
        //处理单据关联状态,uoc单据状态异步传输
        fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);

        // 组装成功MQ入参
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        // Reached only if dealRelUpdate returns without throwing, and only the order ID is sent to
        // the index sync.
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 更新处理结果
     * @param bkFscDealInvonceAbilityReqBO
     */
    private void updateDealResult(BkFscDealInvoiceRejectAbilityReqBO bkFscDealInvonceAbilityReqBO) {
        // Identifies the message pool record by the same record ID, message ID and order ID that
        // were sent to the busi service.
        BkFscOrderMsgPoolBusiReqBO bkFscOrderMsgPoolBusiReqBO = new BkFscOrderMsgPoolBusiReqBO();
        bkFscOrderMsgPoolBusiReqBO.setId(bkFscDealInvonceAbilityReqBO.getId());
        bkFscOrderMsgPoolBusiReqBO.setMsgId(bkFscDealInvonceAbilityReqBO.getMsgId());
        bkFscOrderMsgPoolBusiReqBO.setFscOrderId(bkFscDealInvonceAbilityReqBO.getFscOrderId());
        // A run result of 0 is written only on this failure path; the success path does not touch
        // the message pool record here.
        bkFscOrderMsgPoolBusiReqBO.setRunResult(0);
        BkFscOrderMsgPoolBusiRspBO bkFscOrderMsgPoolBusiRspBO = bkFscOrderMsgPoolBusiService.dealMsgUpdate(bkFscOrderMsgPoolBusiReqBO);
        // A failed update is only logged at info level, not thrown, so it cannot replace the busi
        // error that dealInvoiceReject throws next.
        if(!"0000".equals(bkFscOrderMsgPoolBusiRspBO.getRespCode())){
            log.info("更新发票驳回消息处理失败结果异常，MsgId=[" + bkFscDealInvonceAbilityReqBO.getMsgId() + "]");
        }
    }

}
