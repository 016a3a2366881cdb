/*
 * Takes a queued smart-account transaction-detail query, runs it, and spreads the results over
 * several services, grouped by tenant. Bank check file items are inserted per tenant and their ids
 * synced. Payment details listed for other tenants are batch-saved per tenant. A separate list of
 * bank check ids is synced under the request's own tenant. Receipt downloads then run per tenant
 * using the request's merchant code. These steps run in a fixed sequence on one thread, so an
 * exception in any tenant group stops every later group and step. A failed query asks for
 * redelivery; any exception is printed and the message is still acknowledged.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscBankCheckFileItemInsertBusiService;
import com.zenronix.fsc.common.busi.api.FscIntelligentPaymentBatchSaveBusiService;
import com.zenronix.fsc.common.busi.api.FscQuerySmartAccountTransactionDetailBusiService;
import com.zenronix.fsc.common.busi.api.FscSmartAccountHistoryReceiptDownloadBusiService;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemInsertBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemInsertBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemTenantBO;
import com.zenronix.fsc.common.busi.bo.FscIntelligentPaymentBatchSaveBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountHistoryReceiptDownloadBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountTransactionDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountTransactionDetailBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscSmartAccountHistoryReceiptDownloadBusiReqBO;
import com.zenronix.fsc.po.FscIntelligentPaymentDetailsPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 智能账户交易明细消费端
 */
@Slf4j
public class FscSmartAccountTransactionDetailConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    @Autowired
    private FscQuerySmartAccountTransactionDetailBusiService fscQuerySmartAccountTransactionDetailBusiService;
    @Autowired
    private FscSmartAccountHistoryReceiptDownloadBusiService fscSmartAccountHistoryReceiptDownloadBusiService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;
    @Autowired
    private FscBankCheckFileItemInsertBusiService fscBankCheckFileItemInsertBusiService;
    @Autowired
    private FscIntelligentPaymentBatchSaveBusiService fscIntelligentPaymentBatchSaveBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {

        try {
            log.info("获取智能账户交易明细消费者开始----------------------------------");

            FscQuerySmartAccountTransactionDetailBusiReqBO fscQuerySmartAccountTransactionDetailBusiReqBO = JSON.parseObject(message.getContent(), FscQuerySmartAccountTransactionDetailBusiReqBO.class);
            log.info("获取监管账户交易明细入参:{}", JSON.toJSONString(fscQuerySmartAccountTransactionDetailBusiReqBO));
            FscQuerySmartAccountTransactionDetailBusiRspBO fscQuerySmartAccountTransactionDetailBusiRspBO = fscQuerySmartAccountTransactionDetailBusiService.querySmartAccountTransactionDetail(fscQuerySmartAccountTransactionDetailBusiReqBO);
            // This check happens before any insert, save, sync or download call, so a redelivered
            // message does not repeat those calls.
            if (!("0000".equals(fscQuerySmartAccountTransactionDetailBusiRspBO.getRespCode()))) {
             return ProxyConsumerStatus.RECONSUME_LATER;
            }
            if (ObjectUtil.isNotEmpty(fscQuerySmartAccountTransactionDetailBusiRspBO.getBankCheckFileItemTenantBOList())) {
                // Collectors.groupingBy throws a NullPointerException when an item has a null
                // sysTenantId, which lands in the catch block. For example, items with tenants 1,
                // 1 and 2 form {1=[a,b], 2=[c]}, so two inserts and two syncs follow. The HashMap
                // it builds gives no defined tenant order.
                Map<Long, List<FscBankCheckFileItemTenantBO>> itemMap = fscQuerySmartAccountTransactionDetailBusiRspBO.getBankCheckFileItemTenantBOList().stream().collect(Collectors.groupingBy(FscBankCheckFileItemTenantBO::getSysTenantId));
                itemMap.forEach((sysTenantId,item) -> {
                    FscBankCheckFileItemInsertBusiReqBO itemInsertBusiReqBO = new FscBankCheckFileItemInsertBusiReqBO();
                    itemInsertBusiReqBO.setBankCheckFileItemTenantBOList(item);
                    itemInsertBusiReqBO.setSysTenantId(sysTenantId);
                    // A group produced by groupingBy always holds at least one item, so get(0)
                    // does not throw. The tenant name is taken from that first item, on the
                    // assumption that every item in a group carries the same name.
                    itemInsertBusiReqBO.setSysTenantName(item.get(0).getSysTenantName());
                    FscBankCheckFileItemInsertBusiRspBO itemInsertBusiRspBO = fscBankCheckFileItemInsertBusiService.BankCheckFileItemInsert(itemInsertBusiReqBO);
                    if (!("0000".equals(itemInsertBusiRspBO.getRespCode()))) {
                    }

                    // The sync for this tenant is issued after its insert and carries the bank
                    // check id of every item in the group.
                    FscBankCheckItemSyncEsAtomReqBO fscBankCheckItemSyncEsAtomReqBO1 = new FscBankCheckItemSyncEsAtomReqBO();
                    fscBankCheckItemSyncEsAtomReqBO1.setSysTenantId(sysTenantId);
                    fscBankCheckItemSyncEsAtomReqBO1.setBankCheckIdList(item.stream().map(FscBankCheckFileItemTenantBO::getBankCheckId).collect(Collectors.toList()));
                    fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(fscBankCheckItemSyncEsAtomReqBO1);

                });
            }

            if (!ObjectUtil.isEmpty(fscQuerySmartAccountTransactionDetailBusiRspBO.getListOtherTenant())) {
                // Uses the same tenant grouping as above, with the same null-key rule. Each
                // tenant's details are saved in one batch call, and that call's response is not
                // checked.
                Map<Long, List<FscIntelligentPaymentDetailsPO>> itemMap = fscQuerySmartAccountTransactionDetailBusiRspBO.getListOtherTenant().stream().collect(Collectors.groupingBy(FscIntelligentPaymentDetailsPO::getSysTenantId));
                itemMap.forEach((sysTenantId,item) -> {
                    FscIntelligentPaymentBatchSaveBusiReqBO intelligentPaymentBatchSaveBusiReqBO = new FscIntelligentPaymentBatchSaveBusiReqBO();
                    intelligentPaymentBatchSaveBusiReqBO.setListOtherTenant(item);
                    intelligentPaymentBatchSaveBusiReqBO.setSysTenantId(sysTenantId);
                    intelligentPaymentBatchSaveBusiReqBO.setSysTenantName(item.get(0).getSysTenantName());
                    fscIntelligentPaymentBatchSaveBusiService.intelligentPaymentBatchSave(intelligentPaymentBatchSaveBusiReqBO);
                });

            }
            // These ids are synced in one call under the tenant id of the incoming request, not
            // grouped by item tenant as the lists above are.
            if (ObjectUtil.isNotEmpty(fscQuerySmartAccountTransactionDetailBusiRspBO.getBankCheckIds())) {
                FscBankCheckItemSyncEsAtomReqBO fscBankCheckItemSyncEsAtomReqBO = new FscBankCheckItemSyncEsAtomReqBO();
                fscBankCheckItemSyncEsAtomReqBO.setSysTenantId(fscQuerySmartAccountTransactionDetailBusiReqBO.getSysTenantId());
                fscBankCheckItemSyncEsAtomReqBO.setBankCheckIdList(fscQuerySmartAccountTransactionDetailBusiRspBO.getBankCheckIds());
                fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(fscBankCheckItemSyncEsAtomReqBO);
            }


            log.info("获取守正智能账户回单开始----------------------------------");
            if (!ObjectUtil.isEmpty(fscQuerySmartAccountTransactionDetailBusiRspBO.getFscQuerySmartAccountHistoryReceiptDownloadBOS())) {
                // Receipts are grouped by tenant so that each download call covers only that
                // tenant's entries. The tenant name again comes from the group's first element.
                Map<Long, List<FscQuerySmartAccountHistoryReceiptDownloadBO>> receiptDownloadMap = fscQuerySmartAccountTransactionDetailBusiRspBO.getFscQuerySmartAccountHistoryReceiptDownloadBOS().stream().collect(Collectors.groupingBy(FscQuerySmartAccountHistoryReceiptDownloadBO::getSysTenantId));
                receiptDownloadMap.forEach((k,v) -> {
                    FscSmartAccountHistoryReceiptDownloadBusiReqBO fscSmartAccountHistoryReceiptDownloadBusiReqBO = new FscSmartAccountHistoryReceiptDownloadBusiReqBO();
                    fscSmartAccountHistoryReceiptDownloadBusiReqBO.setFscQuerySmartAccountHistoryReceiptDownloadBOList(v);
                    // The merchant code comes from the original request and is shared by every
                    // tenant group.
                    fscSmartAccountHistoryReceiptDownloadBusiReqBO.setMrchCode(fscQuerySmartAccountTransactionDetailBusiReqBO.getMrchCode());
                    fscSmartAccountHistoryReceiptDownloadBusiReqBO.setSysTenantId(k);
                    fscSmartAccountHistoryReceiptDownloadBusiReqBO.setSysTenantName(v.get(0).getSysTenantName());
                    log.info("租户id：{},获取守正智能账户回单入参:{}",k, JSON.toJSONString(v));
                    fscSmartAccountHistoryReceiptDownloadBusiService.smartAccountHistoryReceiptDownload(fscSmartAccountHistoryReceiptDownloadBusiReqBO);
                });


            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // The stack trace goes to standard error rather than the class logger, and the message
            // is acknowledged, so this content is not processed again.
            e.printStackTrace();
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }
}
