/*
 * Pushes order ids onto a message queue for search-index sync and records each send whose status
 * is not SEND_OK in the failure log. dealComOrderSyncEs handles one order, and syncAllComOrderList
 * walks the orders the mapper returns for an empty filter. Both route failures through
 * writeFailLog with busi type FSC_ORDER_SYNC_ES, one of the types the retransmission service
 * replays. Topic and tag come from configuration and are shared by every message.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.service.consumer.bo.FscSyncReqBO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscComOrderSyncAbilityServiceImpl implements FscComOrderSyncAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Resource(name = "fscSyncOrderListMqServiceProvider")
    private ProxyMessageProducer fscSyncOrderListMqServiceProvider;

    @Value("${es.FSC_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO reqBO) {
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        // Only the order id goes into the message body, serialized as JSON from FscSyncReqBO.
        ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
        // The comparison is made from the literal, so a null status also counts as a failure.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO);
        }
    }

    /**
     * The order id is stored as objId, which the FSC_ORDER_SYNC_ES retry handler uses as the order
     * id to resync.
     */
    private void writeFailLog(FscComOrderListSyncAbilityReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    public void syncAllComOrderList() {
        // A PO with no field set is passed as the filter, so no condition from this side narrows
        // the list.
        FscOrderPO fscOrderPO = new FscOrderPO();
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if (!CollectionUtils.isEmpty(fscOrderList)) {
            for (FscOrderPO orderPO : fscOrderList) {
                FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                fscSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                // Each failed send gets its own log entry and the loop carries on; an exception
                // thrown by send would end the loop for the remaining orders.
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComOrderListSyncAbilityReqBO);
                }
            }
        }
    }
}
