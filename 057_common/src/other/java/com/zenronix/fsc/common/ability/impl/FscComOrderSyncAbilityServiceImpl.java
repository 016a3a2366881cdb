/*
 * Publishes settlement-order ids to a message queue so a consumer can sync them to the search
 * index, either for one requested order or for every order loaded from the database. Each message
 * carries only the order id, wrapped in an FscSyncReqBO serialized as JSON and sent to the
 * configured topic and tag. When the send status is not SEND_OK, writeFailLog stores the
 * serialized send result as a failure entry tagged with the ES-sync business type.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 迁移历史存量数据至ES服务能力
 */
@Service
public class FscComOrderSyncAbilityServiceImpl implements FscComOrderSyncAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderSyncAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * The producer bean is selected by name; both send paths use it with the topic and tag below.
     */
    @Resource(name = "fscSyncOrderListMqServiceProvider")
    private ProxyMessageProducer fscSyncOrderListMqServiceProvider;
    /**
     * Topic and tag come from the es.FSC_SYNC_TOPIC and es.FSC_SYNC_TAG properties, so both
     * placeholders must resolve for the bean to be created.
     */
    @Value("${es.FSC_SYNC_TOPIC}")
    private String topic;// 订单同步ES
    @Value("${es.FSC_SYNC_TAG}")
    private String tag;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO) {
        log.debug("结算主单-同步ES-发送MQ：{}", JSON.toJSONString(fscComOrderListSyncAbilityReqBO));
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscComOrderListSyncAbilityReqBO.getFscOrderId());
        // 发送MQ
        ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
        // Any status other than the exact string SEND_OK counts as a failure; it is only written
        // to the fail log and is not reported to the caller.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            // 记录日志
            writeFailLog(fscComOrderListSyncAbilityReqBO, JSONObject.toJSONString(proxySendResult));
        }
    }

    /**
     * Builds the fail-log record with the order id as the object id, the error description and the
     * FSC_ORDER_SYNC_ES business type, then passes it to dealInsert.
     */
    private void writeFailLog(FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscComOrderListSyncAbilityReqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    public void syncAllComOrderList() {
        FscOrderPO fscOrderPO = new FscOrderPO();
        // An FscOrderPO with no fields set serves as the filter, so the list is whatever the
        // mapper returns for an empty filter, loaded in one call without paging.
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if (! CollectionUtils.isEmpty(fscOrderList)) {
            for (FscOrderPO orderPO : fscOrderList) {
                FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                fscSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                // 发送MQ
                ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                // A failed send is logged and the loop moves on to the next order, so one failure
                // does not stop the rest; a request BO is built here only so writeFailLog can be
                // reused.
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    // 记录日志
                    writeFailLog(fscComOrderListSyncAbilityReqBO, JSON.toJSONString(proxySendResult));
                }
            }

        }
    }

}
