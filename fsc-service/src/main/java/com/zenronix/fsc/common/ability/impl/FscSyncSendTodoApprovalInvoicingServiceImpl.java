/*
 * Pushes a request from pending-my-approval into pending-invoice review by publishing it to the
 * confirm-open-invoices topic and tag; when either property is unset, its own name is used. The
 * request is serialised and sent once. On any status other than SEND_OK, the serialised send
 * result is recorded as a fail log against the order id and tenant.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoApprovalInvoicingService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 从待我审批推送到待开票审核接口实现类
 */
@Service
public class FscSyncSendTodoApprovalInvoicingServiceImpl implements FscSyncSendTodoApprovalInvoicingService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncSendTodoApprovalInvoicingServiceImpl.class);

    @Resource(name = "fscSyncSendToApprovalInvoicingServiceProvider")
    private ProxyMessageProducer fscSyncSendToApprovalInvoicingServiceProvider;

    @Value(value = "${FSC_CONFIRM_OPEN_INVOICES_TOPIC:FSC_CONFIRM_OPEN_INVOICES_TOPIC}")
    private String topic;

    @Value(value = "${FSC_CONFIRM_OPEN_INVOICES_TAG:FSC_CONFIRM_OPEN_INVOICES_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * 从待我审批推送到待开票审核接口
     *
     * @param reqBO
     */
    @Override
    public void syncSendToApprovalInvoicing(FscSyncSendTodoAbilityReqBO reqBO) {
        // Only a returned status is inspected. An exception thrown by send writes no fail-log
        // entry and reaches the caller.
        ProxySendResult proxySendResult = fscSyncSendToApprovalInvoicingServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(reqBO)));
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            //写异常
            writeFailLog(reqBO, JSONObject.toJSONString(proxySendResult));
        }
    }


    private void writeFailLog(FscSyncSendTodoAbilityReqBO reqBO, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
