/*
 * Takes a queued message whose JSON content is a supplier-name update task and runs that task as a
 * batch through the task ability service. When the service answers with code "0000", the affected
 * order ids and bank check ids in its response are passed on to two sync services. The tenant id,
 * and for orders also the tenant name, come from the parsed request rather than the response.
 * Every path returns CONSUME_SUCCESS, so the broker is never asked to redeliver: a non-"0000"
 * answer, or any exception, ends processing for that message.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscModifySupplierNameTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskDealAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskDealAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.util.FscRu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 更新供应商信息定时任务消费者
 *
 */
public class FscModifySupplierNameTaskConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscModifySupplierNameTaskConsumer.class);
    @Autowired
    private FscComOrderSyncEsBusiService        fscComOrderSyncEsBusiService;
    @Autowired
    private FscModifySupplierNameTaskAbilityService fscModifySupplierNameTaskAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {

            log.debug("---------------付款记录核销银行流水消费者开始---------------");
            // Null or malformed content makes fastjson throw or yield null. Either way the failure
            // ends in the catch block instead of reaching the task service with a usable request.
            ModifySupplierNameTaskDealAbilityReqBO fscAuditInvoiceWriteOffReqBO = JSON.parseObject(
                    proxyMessage.getContent(), ModifySupplierNameTaskDealAbilityReqBO.class);
            log.debug("付款记录核销银行流水转换后得到的消费者参数为{}", JSON.toJSONString(fscAuditInvoiceWriteOffReqBO));
            // Everything after this depends on the response's code and id lists. A null response
            // throws at the next line and is caught below.
            ModifySupplierNameTaskDealAbilityRspBO fscModifySupplierNameTaskRspBO = fscModifySupplierNameTaskAbilityService.processBatchWithAutoCreate(fscAuditInvoiceWriteOffReqBO);
            // Any other code, for example "8888", skips both syncs and still reports success. That
            // task result is therefore not retried through the queue.
            if ("0000".equals(fscModifySupplierNameTaskRspBO.getRespCode())) {
                // ObjectUtil.isNotEmpty is false for both null and an empty collection, so no sync
                // request is sent when no order was touched.
                if (ObjectUtil.isNotEmpty(fscModifySupplierNameTaskRspBO.getFscOrderIdS())) {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderIdS(fscModifySupplierNameTaskRspBO.getFscOrderIdS());
                    // Tenant fields are copied from the incoming request because the task response
                    // is not read for them.
                    fscComOrderListSyncAbilityReqBO.setSysTenantId(fscAuditInvoiceWriteOffReqBO.getSysTenantId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantName(fscAuditInvoiceWriteOffReqBO.getSysTenantName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                }

                if (ObjectUtil.isNotEmpty(fscModifySupplierNameTaskRspBO.getBankCheckIdList())) {
                    // The whole task response is turned into the bank-check sync request. Only the
                    // tenant id is then set on it; no tenant name is set on this request.
                    FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(fscModifySupplierNameTaskRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                    syncEsAtomReqBO.setSysTenantId(fscAuditInvoiceWriteOffReqBO.getSysTenantId());
                    fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                }
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {

            // The exception is logged with the message content, then the message is acknowledged.
            log.error("更新供应商信息消费者处理失败，消息内容为{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;


        }


    }


    /**
     * Builds one fail-log record for an order under busi type FSC_ORDER_SYNC_ES and inserts it.
     * rspBO may be null, in which case no failure description is set. reqBO must not be null,
     * because both of its tenant fields are read unconditionally.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscAuditInvoiceWriteOffBankFileBusiReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());

        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
