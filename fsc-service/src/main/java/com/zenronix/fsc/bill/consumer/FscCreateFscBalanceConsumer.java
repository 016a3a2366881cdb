/*
 * Consumes balance messages: it parses the content, forces the tenant id to a configured value and
 * calls createFscBalance, logging any exception from it. It then sends the bank-check ids of the
 * balance list to the bank-check item sync service, whether or not the balance write succeeded.
 * Exceptions from parsing or from the sync leave onMessage, and every other path returns
 * CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscCreateFscBalanceBusiService;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 写入余额表消费者
 */
public class FscCreateFscBalanceConsumer  extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscCreateFscBalanceConsumer.class);

    @Autowired
    private FscCreateFscBalanceBusiService fscCreateFscBalanceBusiService;

    /**
     * The property crc.sys.tenant.id overrides the built-in default. The resulting value is
     * applied to every request.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("---------------写入余额表消费开始---------------");
        log.info("写入余额表消费入参{}", JSON.toJSONString(message.getContent()));
        FscCreateFscBalanceBusiReqBO reqBO = JSON.parseObject(message.getContent(), FscCreateFscBalanceBusiReqBO.class);
        log.info("写入余额表消费入参{}", JSON.toJSONString(reqBO));
        // This overwrites whatever tenant id the payload carried before the balance write.
        reqBO.setSysTenantId(crcSysTenantId);

        try {
            // Errors are only logged, so the sync below still runs after a failed write.
            fscCreateFscBalanceBusiService.createFscBalance(reqBO);
        } catch (Exception e) {
            log.error("写入余额表消费者报错：", e);
        }
        //同步银行对账明细到es
        if (null != reqBO && ObjectUtil.isNotEmpty(reqBO.getFscBalanceList())) {
            FscBankCheckItemSyncEsAtomReqBO syncEsReqBO = new FscBankCheckItemSyncEsAtomReqBO();
            // The sync's tenant is taken from the first balance item, not from the overwritten
            // request tenant, and later items are not checked.
            syncEsReqBO.setSysTenantId(reqBO.getFscBalanceList().get(0).getSysTenantId());
            // Ids are collected in list order, with duplicates and nulls kept. For example,
            // balances with bankCheckId 11, 11 and null give [11, 11, null].
            syncEsReqBO.setBankCheckIdList((List) reqBO.getFscBalanceList().stream().map(FscBalanceBO::getBankCheckId).collect(Collectors.toList()));
            // This call has no catch, so its exceptions leave onMessage.
            fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsReqBO);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
