/*
 * Sends order-sync messages through a proxy message producer, either for one order on request or
 * for every order the mapper returns, and writes a fail-log entry whenever a send status is not
 * SEND_OK. Both paths use the same configured topic and tag. Both paths also share writeFailLog,
 * which stores the serialized send result against the order id. A failed send never throws here;
 * it is recorded, and the method returns normally.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscComOrderSyncAbilityServiceImpl implements FscComOrderSyncAbilityService {

    /**
     * Used only by the full resync to load the orders it sends.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Injected by bean name, so the producer registered as fscSyncOrderListMqServiceProvider is
     * used rather than any other ProxyMessageProducer.
     */
    @Resource(name = "fscSyncOrderListMqServiceProvider")
    private ProxyMessageProducer fscSyncOrderListMqServiceProvider;

    /**
     * Topic and tag are read from the es.* properties and shared by every message this class
     * sends.
     */
    @Value("${es.FSC_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO fscComOrderSyncAbilityReqBO) {
        // Only the order id, creation time and sending service go into the message body; the
        // incoming request object itself is not sent.
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscComOrderSyncAbilityReqBO.getFscOrderId());
        fscSyncReqBO.setCreateTime(fscComOrderSyncAbilityReqBO.getCreateTime());
        fscSyncReqBO.setSendService(fscComOrderSyncAbilityReqBO.getSendService());
        // The status is compared as text from the literal side, so any other value counts as a
        // failure, including a null status.
        ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
        if (!"SEND_OK".equals(proxySendResult.getStatus())){
//            生产mq失败，写入失败记录
            writeFailLog(fscComOrderSyncAbilityReqBO, JSONObject.toJSONString(proxySendResult));
        }
    }

    /**
     * Builds one fail-log record keyed by the order id, with the whole serialized send result as
     * its description and the FSC_ORDER_SYNC_ES business type.
     */
    private void writeFailLog(FscComOrderListSyncAbilityReqBO fscComOrderSyncAbilityReqBO, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscComOrderSyncAbilityReqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        // Exceptions from the insert are not caught here, so they reach whoever called the send
        // method.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Full resync: the mapper is queried with an empty FscOrderPO as the filter, and one message
     * is sent per returned order carrying only its order id, so create time and sending service
     * stay unset in these bodies.
     */
    public void syncAllComOrderList() {
        FscOrderPO fscOrderPO = new FscOrderPO();
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        // A null or empty result sends nothing.
        if (!CollectionUtils.isEmpty(fscOrderList)){
            for (FscOrderPO orderPO:fscOrderList){
                FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                fscSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                // Sends run one after another, and a failed send does not stop the loop, so each
                // failed order gets its own fail-log entry.
                ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                if (!"SEND_OK".equals(proxySendResult.getStatus())){
                    // writeFailLog takes the request BO type, so a minimal one holding just the
                    // order id is built for it.
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComOrderListSyncAbilityReqBO, JSON.toJSONString(proxySendResult));
                }
            }
        }
    }
}
