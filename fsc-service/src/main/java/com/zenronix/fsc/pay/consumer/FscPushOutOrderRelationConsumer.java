/*
 * Consumes messages that list which related documents caused a push-out failure for a settlement
 * order, and rewrites the stored relation rows for that order and failure type. The message is
 * parsed into a request, and rows matching the order id and failure type are deleted. One new row
 * per relation id is then batch-inserted with a fresh sequence id, the current time and the tenant
 * fields. Any exception is printed and the message is still acknowledged, so nothing is
 * redelivered.
 */
package com.zenronix.fsc.pay.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.dao.FscPushOutFailRelationMapper;
import com.zenronix.fsc.pay.atom.bo.FscPushOutOrderRelationAtomReqBO;
import com.zenronix.fsc.po.FscPushOutFailRelationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 新增推送失败关联单信息消息类型日志
 */
public class FscPushOutOrderRelationConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushOutOrderRelationConsumer.class);
    @Autowired
    private FscPushOutFailRelationMapper fscPushOutFailRelationMapper;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            log.info("记录推送失败消息类型日志消费者开始--------------------------");
            FscPushOutOrderRelationAtomReqBO fscPushOutOrderRelationAtomReqBO = JSON.parseObject(message.getContent(), FscPushOutOrderRelationAtomReqBO.class);
            log.info("转换后出参:{}", JSON.toJSONString(fscPushOutOrderRelationAtomReqBO));
            // Without both an order id and a failure type there is nothing to key the rows on. The
            // message is acknowledged with no database change.
            if (ObjectUtil.isEmpty(fscPushOutOrderRelationAtomReqBO.getFscOrderId()) || ObjectUtil.isEmpty(fscPushOutOrderRelationAtomReqBO.getSyncFailType())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            FscPushOutFailRelationPO fscPushOutFailRelationPo = new FscPushOutFailRelationPO();
            fscPushOutFailRelationPo.setFscOrderId(fscPushOutOrderRelationAtomReqBO.getFscOrderId());
            fscPushOutFailRelationPo.setSyncFailType(fscPushOutOrderRelationAtomReqBO.getSyncFailType());
            if (!ObjectUtil.isEmpty(fscPushOutOrderRelationAtomReqBO.getFscOrderId()) && !ObjectUtil.isEmpty(fscPushOutOrderRelationAtomReqBO.getSyncFailType())) {
                // deleteBy is given a PO that carries only the order id and failure type. It runs
                // before the insert, so the new relation ids take the place of those rows instead
                // of being added next to them.
                fscPushOutFailRelationMapper.deleteBy(fscPushOutFailRelationPo);
            }

            // When the relation list is empty or missing, the delete above has still run and
            // nothing is inserted in its place.
            if (!ObjectUtil.isEmpty(fscPushOutOrderRelationAtomReqBO.getRelationIds())) {
                List<FscPushOutFailRelationPO> list = new ArrayList<>();
                for (Long relationId : fscPushOutOrderRelationAtomReqBO.getRelationIds()) {
                    FscPushOutFailRelationPO fscPushOutFailRelationPO = new FscPushOutFailRelationPO();
                    // Each row draws its own id from the shared Sequence. createTime is taken per
                    // row, so rows in one batch can differ slightly.
                    fscPushOutFailRelationPO.setId(Sequence.getInstance().nextId());
                    fscPushOutFailRelationPO.setFscOrderId(fscPushOutOrderRelationAtomReqBO.getFscOrderId());
                    fscPushOutFailRelationPO.setSyncFailType(fscPushOutOrderRelationAtomReqBO.getSyncFailType());
                    fscPushOutFailRelationPO.setRelationId(relationId);
                    fscPushOutFailRelationPO.setCreateTime(new Date());
                    fscPushOutFailRelationPO.setSysTenantId(fscPushOutOrderRelationAtomReqBO.getSysTenantId());
                    fscPushOutFailRelationPO.setSysTenantName(fscPushOutOrderRelationAtomReqBO.getSysTenantName());
                    list.add(fscPushOutFailRelationPO);
                }
                // All rows go in one insertBatch call. For example, relation ids [11, 12, 13]
                // yield three rows that share the order id, failure type and tenant.
                fscPushOutFailRelationMapper.insertBatch(list);
            }
        } catch (Exception e) {
            // The exception only goes to standard error, not through the logger, and the return
            // below still acknowledges the message.
            e.printStackTrace();
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
