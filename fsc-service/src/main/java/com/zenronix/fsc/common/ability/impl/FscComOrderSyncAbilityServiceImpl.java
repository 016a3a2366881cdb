/*
 * Publishes settlement-order sync messages to a message queue, one message per order, each
 * carrying the order id and tenant id as JSON. There are two producer, topic and tag sets: the
 * main set, used by targeted and full sync, and a copy set, used only by the copy variant. A
 * request either names a single order, which takes precedence, or gives a list of orders. Full
 * sync instead reads orders through the order mapper with an empty query object. Any send whose
 * status is not SEND_OK is recorded through the fail-log service as an ES-sync failure, and the
 * loop carries on with the next order.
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
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityRspBO;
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

@Service
public class FscComOrderSyncAbilityServiceImpl implements FscComOrderSyncAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderSyncAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Resource(name = "fscSyncOrderListMqServiceProvider")
    private ProxyMessageProducer fscSyncOrderListMqServiceProvider;

    @Resource(name = "fscSyncOrderListCopyMqServiceProvider")
    private ProxyMessageProducer fscSyncOrderListCopyMqServiceProvider;


    /**
     * No default is given, so startup fails when this property is missing. The copy topic and tag
     * below fall back to their own names as defaults.
     */
    @Value("${es.FSC_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_SYNC_COPY_TOPIC:FSC_SYNC_COPY_TOPIC}")
    private String topicCopy;

    @Value("${es.FSC_SYNC_TAG}")
    private String tag;

    @Value("${es.FSC_SYNC_COPY_TAG:FSC_SYNC_COPY_TAG}")
    private String tagCopy;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * When the single id is null and the list is null or empty, nothing is sent and no failure is
     * logged.
     */
    @Override
    public void dealComOrderSyncEs(FscComOrderListSyncAbilityReqBO reqBO) {
        if (null != reqBO.getFscOrderId()) {
            FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
            fscSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
            // Any status other than exactly SEND_OK, compared case-sensitively, counts as a
            // failure. The whole send result is serialized into the failure description.
            ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                writeFailLog(reqBO, JSONObject.toJSONString(proxySendResult));
            }
        } else {
            if (!CollectionUtils.isEmpty(reqBO.getFscOrderIdS())) {
                for (Long fscOrderId : reqBO.getFscOrderIdS()) {
                    FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                    fscSyncReqBO.setFscOrderId(fscOrderId);
                    fscSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                    ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                    if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                        // Each failed id in the list gets its own fail-log record, keyed by that
                        // id rather than by the request's single id.
                        writeFailLog(reqBO, fscOrderId, JSONObject.toJSONString(proxySendResult));
                    }
                }
            }
        }
    }

    /**
     * Works like dealComOrderSyncEs but sends through the copy producer with the copy topic and
     * tag. Failures are logged under the same ES-sync business type.
     */
    @Override
    public void dealComOrderCopySyncEs(FscComOrderListSyncAbilityReqBO reqBO) {
        if (null != reqBO.getFscOrderId()) {
            FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
            fscSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
            ProxySendResult proxySendResult = fscSyncOrderListCopyMqServiceProvider.send(new ProxyMessage(topicCopy, tagCopy, JSONObject.toJSONString(fscSyncReqBO)));
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                writeFailLog(reqBO, JSONObject.toJSONString(proxySendResult));
            }
        } else {
            if (!CollectionUtils.isEmpty(reqBO.getFscOrderIdS())) {
                for (Long fscOrderId : reqBO.getFscOrderIdS()) {
                    FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                    fscSyncReqBO.setFscOrderId(fscOrderId);
                    fscSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                    ProxySendResult proxySendResult = fscSyncOrderListCopyMqServiceProvider.send(new ProxyMessage(topicCopy, tagCopy, JSONObject.toJSONString(fscSyncReqBO)));
                    if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                        writeFailLog(reqBO, fscOrderId, JSONObject.toJSONString(proxySendResult));
                    }
                }
            }
        }
    }

    /**
     * Records a failure against the request's single order id. The single-order branches and full
     * sync both use it.
     */
    private void writeFailLog(FscComOrderListSyncAbilityReqBO reqBO, String errDesc) {
        writeFailLog(reqBO, reqBO.getFscOrderId(), errDesc);
    }

    // objId is the order whose sync message failed to send
    private void writeFailLog(FscComOrderListSyncAbilityReqBO reqBO, Long objId, String errDesc) {
        // The tenant id and name come from the request, so a request without them leaves them
        // unset in the record.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(objId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Queries orders with an empty query object, so no filter fields are set, and sends one
     * message for each order returned. Unlike the request-driven paths, it also puts the tenant
     * name into the message, taken from the order row.
     */
    public void syncAllComOrderList() {
        FscOrderPO fscOrderPO = new FscOrderPO();
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if (!CollectionUtils.isEmpty(fscOrderList)) {
            for (FscOrderPO orderPO : fscOrderList) {
                FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                fscSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                fscSyncReqBO.setSysTenantId(orderPO.getSysTenantId());
                fscSyncReqBO.setSysTenantName(orderPO.getSysTenantName());
                ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                    // The failure request built here carries only the order id, so the fail-log
                    // record gets no tenant id or name.
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComOrderListSyncAbilityReqBO, JSON.toJSONString(proxySendResult));
                }
            }

        }
    }

    /**
     * 全量同步结算单ES：逐单发送同步消息，结果以响应返回
     */
    @Override
    public FscComOrderListSyncAbilityRspBO dealSyncAllOrder(FscComOrderListSyncAbilityReqBO reqBO) {
        // Responds with 0000 and success whatever happened during sending. Failures show up only
        // in the fail-log records.
        syncAllComOrderList();
        FscComOrderListSyncAbilityRspBO rspBO = new FscComOrderListSyncAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 按结算单ID同步ES；未传结算单ID时全量同步
     */
    @Override
    public FscComOrderListSyncAbilityRspBO syncAllComOrderListPage(FscComOrderListSyncAbilityReqBO reqBO) {
        // A null request, or one with neither a single id nor a non-empty id list, falls through
        // to full sync.
        if (null != reqBO && (null != reqBO.getFscOrderId() || !CollectionUtils.isEmpty(reqBO.getFscOrderIds()))) {
            dealComOrderSyncEs(reqBO);
        } else {
            syncAllComOrderList();
        }
        FscComOrderListSyncAbilityRspBO rspBO = new FscComOrderListSyncAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 全量同步结算单ES（带入参的形式），与无参形式相同
     */
    @Override
    public void syncAllComOrderList(FscComOrderListSyncAbilityReqBO reqBO) {
        // The request argument is ignored.
        syncAllComOrderList();
    }
}
