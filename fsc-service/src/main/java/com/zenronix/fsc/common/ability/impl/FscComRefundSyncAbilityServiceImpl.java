/*
 * Refunds are synced to ES either by queued messages or in the calling thread, and both paths take
 * refund ids from the request or, through resolveRefundIds, from every refund when the request
 * gives none. syncRefund sends only the ids it is given, while syncRefundAll and syncTbRefundAll
 * fall back to all refunds. sendSyncMsg sends one message per id and only logs a failed send, so
 * queued syncs always report success. syncTbRefundAll builds the sync data and writes it for each
 * id in turn, gathering every failure into one response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComRefundSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComRefundListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiRspBO;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 退票单ES同步：syncRefund / syncRefundAll 发送同步消息（FscEsSyncRefundServiceConsumer 消费），
 * syncTbRefundAll 在当前线程同步查询并写入索引。
 */
@Service
public class FscComRefundSyncAbilityServiceImpl implements FscComRefundSyncAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComRefundSyncAbilityServiceImpl.class);

    @Resource(name = "fscSyncRefundListMqServiceProvider")
    private ProxyMessageProducer fscSyncRefundListMqServiceProvider;

    /**
     * Topic and tag fall back to fixed names when the properties are not set.
     */
    @Value("${es.FSC_REFUND_SYNC_TOPIC:FSC_REFUND_SYNC_TOPIC}")
    private String topic;

    @Value("${es.FSC_REFUND_SYNC_TAG:FSC_REFUND_SYNC_TAG}")
    private String tag;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscComRefundSyncEsBusiService fscComRefundSyncEsBusiService;

    @Autowired
    private FscEsSyncComRefundListBusiService fscEsSyncComRefundListBusiService;

    @Override
    public FscComRefundSyncAbilityRspBO syncRefund(FscComRefundSyncAbilityReqBO reqBO) {
        // A null request or an empty id list sends nothing and still returns success; unlike the
        // other two entry points, this one never falls back to all refunds.
        if (reqBO != null && !CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            reqBO.getRefundIds().forEach(this::sendSyncMsg);
        }
        return success();
    }

    @Override
    public FscComRefundSyncAbilityRspBO syncRefundAll(FscComRefundSyncAbilityReqBO reqBO) {
        // A failed send is only logged, so this returns success even when some messages were not
        // sent.
        resolveRefundIds(reqBO).forEach(this::sendSyncMsg);
        return success();
    }

    @Override
    public FscComRefundSyncAbilityRspBO syncTbRefundAll(FscComRefundSyncAbilityReqBO reqBO) {
        StringBuilder failDesc = new StringBuilder();
        for (Long refundId : resolveRefundIds(reqBO)) {
            // The try wraps each id, so one id that throws is recorded and the loop goes on with
            // the next.
            try {
                FscComRefundSyncEsBusiReqBO busiReqBO = new FscComRefundSyncEsBusiReqBO();
                busiReqBO.setRefundId(refundId);
                FscComRefundSyncEsBusiRspBO busiRspBO = fscComRefundSyncEsBusiService.dealComRefundSyncEs(busiReqBO);
                // The index is written only when the build step returns "0000" and actually
                // carries sync data; a success code without data also counts as a failure.
                if ("0000".equals(busiRspBO.getRespCode()) && busiRspBO.getSyncReqBO() != null) {
                    fscEsSyncComRefundListBusiService.dealSyncRefundEs(busiRspBO.getSyncReqBO());
                } else {
                    // Entries are joined with no separator, e.g. refunds 12 and 15 failing give
                    // "[12]" plus its description directly followed by "[15]" plus its
                    // description.
                    failDesc.append("[").append(refundId).append("]").append(busiRspBO.getRespDesc());
                }
            } catch (Exception e) {
                log.error("退票单同步ES失败，refundId：{}", refundId, e);
                failDesc.append("[").append(refundId).append("]").append(e.getMessage());
            }
        }
        // Any failure turns the whole response into code 8888, even though the other ids were
        // already written.
        if (failDesc.length() > 0) {
            FscComRefundSyncAbilityRspBO rspBO = new FscComRefundSyncAbilityRspBO();
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("退票单同步ES失败：" + failDesc);
            return rspBO;
        }
        return success();
    }

    /** 入参未传退票单ID时同步全部退票单 */
    private List<Long> resolveRefundIds(FscComRefundSyncAbilityReqBO reqBO) {
        if (reqBO != null && !CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            return reqBO.getRefundIds();
        }
        // An empty filter object fetches every refund, and a null or empty result becomes an empty
        // list, so the callers loop zero times.
        List<FscOrderRefundPO> refundList = fscOrderRefundMapper.getList(new FscOrderRefundPO());
        if (CollectionUtils.isEmpty(refundList)) {
            return new ArrayList<>();
        }
        return refundList.stream().map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
    }

    private void sendSyncMsg(Long refundId) {
        FscComRefundSyncEsBusiReqBO msg = new FscComRefundSyncEsBusiReqBO();
        msg.setRefundId(refundId);
        ProxySendResult proxySendResult = fscSyncRefundListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
        // A null send result is treated as a failure too, and nothing is stored for a later retry.
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("退票单同步ES消息发送失败，refundId：{}，结果：{}", refundId, JSONObject.toJSONString(proxySendResult));
        }
    }

    private FscComRefundSyncAbilityRspBO success() {
        FscComRefundSyncAbilityRspBO rspBO = new FscComRefundSyncAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
