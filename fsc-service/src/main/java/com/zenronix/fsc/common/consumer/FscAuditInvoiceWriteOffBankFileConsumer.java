/*
 * Consumes a payment-record message and writes off its bank statement entries through
 * fscAuditInvoiceWriteOffBankFileBusiService. Messages with a null or zero outPayOrderId are
 * acknowledged without work. When the write-off returns "0000", the affected finance orders are
 * re-synced to the search index, and so are the bank check items if the write-off returned any.
 * Every exception, from parsing, the write-off or either sync, is caught once and turned into a
 * redelivery request.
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
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAuditInvoiceWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.util.FscRu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscAuditInvoiceWriteOffBankFileConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscAuditInvoiceWriteOffBankFileConsumer.class);
    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;
    @Autowired
    private FscAuditInvoiceWriteOffBankFileBusiService fscAuditInvoiceWriteOffBankFileBusiService;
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

            // The payload is mapped straight onto the write-off request, so its field names must
            // match that type.
            FscAuditInvoiceWriteOffBankFileBusiReqBO fscAuditInvoiceWriteOffReqBO = JSON.parseObject(proxyMessage.getContent(), FscAuditInvoiceWriteOffBankFileBusiReqBO.class);
            log.debug("付款记录核销银行流水转换后得到的消费者参数为{}", JSON.toJSONString(fscAuditInvoiceWriteOffReqBO));
            // A message without a payment order id has nothing to write off, so it is acknowledged
            // without any call.
            if(fscAuditInvoiceWriteOffReqBO.getOutPayOrderId() == null){
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            // A zero id is logged as an error but still acknowledged, so the message is not
            // retried.
            if(fscAuditInvoiceWriteOffReqBO.getOutPayOrderId()==0) {
                log.error("付款记录核销银行流水失败！outPayOrderId为零,参数为：{}", fscAuditInvoiceWriteOffReqBO.getOutPayOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // If this call throws, the outer catch requests redelivery. If it returns a response,
            // the message is acknowledged whatever the code.
            FscAuditInvoiceWriteOffBankFileBusiRspBO fscAuditInvoiceWriteOffRspBO = fscAuditInvoiceWriteOffBankFileBusiService.auditInvoiceWriteOffBankFile(fscAuditInvoiceWriteOffReqBO);

            // Syncs run only after a successful write-off. Any other code skips both syncs and
            // still acknowledges the message.
            if ("0000".equals(fscAuditInvoiceWriteOffRspBO.getRespCode())) {
                // The order sync request takes both the single order id and the list of order ids
                // from the write-off response, and the tenant id and name from the incoming
                // message.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscAuditInvoiceWriteOffRspBO.getFscOrderId());
                fscComOrderListSyncAbilityReqBO.setFscOrderIdS(fscAuditInvoiceWriteOffRspBO.getFscOrderIdS());
                fscComOrderListSyncAbilityReqBO.setSysTenantId(fscAuditInvoiceWriteOffReqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(fscAuditInvoiceWriteOffReqBO.getSysTenantName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                // ObjectUtil.isNotEmpty is false for a null or empty list, so the bank check sync
                // runs only when at least one bank check id came back.
                if (ObjectUtil.isNotEmpty(fscAuditInvoiceWriteOffRspBO.getBankCheckIdList())) {
                    FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO=FscRu.js(fscAuditInvoiceWriteOffRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                    // Only the tenant id from the message is set on this request. The tenant name
                    // is not added here.
                    syncEsAtomReqBO.setSysTenantId(fscAuditInvoiceWriteOffReqBO.getSysTenantId());
                    fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                }

            }
            // The return values of both sync calls are ignored, so a sync that reports failure
            // without throwing still acknowledges the message.
            return ProxyConsumerStatus.CONSUME_SUCCESS;

        } catch (Exception e) {
            log.error("付款记录核销银行流水消费者异常：", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }

    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscAuditInvoiceWriteOffBankFileBusiReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null!=rspBO){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
