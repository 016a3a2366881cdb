package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 服务-电子超市结算单认领后同步结算状态
 * Consumes the JSON array of order ids sent after an electronic supermarket settle claim is
 * confirmed. The settlement orders related to those orders are resynced to search so their new
 * settle state shows. A failure is written to the fail log under the electronic settle state sync
 * type with the message content, and the message is still acknowledged.
 */
public class FscElectronicSettleStateServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscElectronicSettleStateServiceConsumer.class);

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        String content = proxyMessage.getContent();
        log.info("电子超市结算单认领同步结算状态消费入参:{}", content);
        try {
            List<Long> orderIds = JSON.parseArray(content, Long.class);
            if (CollectionUtils.isEmpty(orderIds)) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Each order may belong to several settlement orders; each settlement order is synced once.
            Set<Long> fscOrderIds = new LinkedHashSet<>();
            for (Long orderId : orderIds) {
                if (orderId == null) {
                    continue;
                }
                FscOrderRelationPO qryPO = new FscOrderRelationPO();
                qryPO.setOrderId(orderId);
                List<FscOrderRelationPO> relationPOS = fscOrderRelationMapper.getList(qryPO);
                if (!CollectionUtils.isEmpty(relationPOS)) {
                    relationPOS.stream().filter(e -> e.getFscOrderId() != null).forEach(e -> fscOrderIds.add(e.getFscOrderId()));
                }
            }
            for (Long fscOrderId : fscOrderIds) {
                FscComOrderListSyncAbilityReqBO syncReqBO = new FscComOrderListSyncAbilityReqBO();
                syncReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(syncReqBO);
            }
        } catch (Exception e) {
            log.error("电子超市结算单认领同步结算状态消费失败！", e);
            writeFailLog(content);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    private void writeFailLog(String content) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(content);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ELECTRONIC_SETTLE_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
