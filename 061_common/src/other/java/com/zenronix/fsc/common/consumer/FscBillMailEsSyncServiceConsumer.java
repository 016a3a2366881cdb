/*
 * Consumes a bill-mailing sync message and refreshes the mailing-list search index for one finance
 * order. The message is parsed, and messages with a null or zero order id are acknowledged without
 * work. The bill-mailing detail is then loaded through fscBillMailSyncEsBusiService, and the
 * result is pushed into the index by fscEsSyncBillMailBusiService. A failed detail load or a
 * failed index write is recorded through writeFailLog as an ES-sync failure record for that order.
 * Exceptions that reach the outer catch ask the broker to redeliver the message.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscBillMailSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncBillMailBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;
import com.zenronix.fsc.common.consumer.bo.FscBillMailSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscBillMailEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscBillMailEsSyncServiceConsumer.class);
    @Autowired
    private FscEsSyncBillMailBusiService fscEsSyncBillMailBusiService;
    @Autowired
    private FscBillMailSyncEsBusiService fscBillMailSyncEsBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {

        try {
        log.debug("---------------发票邮寄列表ES同步开始---------------");
        // A message whose content cannot be parsed throws here and lands in the outer catch, which
        // asks for redelivery.
        FscBillMailSyncReqBO fscBillMailSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscBillMailSyncReqBO>() {}, new Feature[0]);
        log.debug("发票邮寄列表ES同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscBillMailSyncReqBO));
        // A message without an order id has nothing to index, so it is acknowledged at once.
        if (fscBillMailSyncReqBO.getFscOrderId() == null) {
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        // The Long unboxes for this check. A zero id is logged and acknowledged rather than
        // retried, so that message is dropped.
        if (fscBillMailSyncReqBO.getFscOrderId() == 0) {
            log.error("ES发票邮寄列表索引同步失败！fscOrderId为零,参数为：{}", fscBillMailSyncReqBO.getFscOrderId());
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
            FscBillMailSyncRspBO fscBillMailSyncRspBO;
        try {
            // Serializing the request and parsing it back copies every same-named field into the
            // detail request type.
            FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO=JSON.parseObject(JSON.toJSONString(fscBillMailSyncReqBO),FscBillMailDetailBusiReqBO.class);
             fscBillMailSyncRspBO = fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
        }catch (Exception e){
            log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscBillMailSyncReqBO));
            writeFailLog(fscBillMailSyncReqBO.getFscOrderId(), null, fscBillMailSyncReqBO);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        // Only a "0000" detail result is pushed to the index. Any other code is acknowledged with
        // no index write and no fail record.
        if("0000".equals(fscBillMailSyncRspBO.getRespCode())) {
            FscBillMailListEsSyncRspBO fscBillMailListEsSyncRspBO = fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
            // An index write failure both records the failure with its respDesc and asks for
            // redelivery, so every retry can add another fail record.
            if (!"0000".equals(fscBillMailListEsSyncRspBO.getRespCode())) {
                log.error("ES同步失败，原因：{}", fscBillMailListEsSyncRspBO.getRespDesc());
                writeFailLog(fscBillMailSyncReqBO.getFscOrderId(), fscBillMailListEsSyncRspBO, fscBillMailSyncReqBO);
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
        }else {
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        log.debug("---------------ES同步索引消费者结束---------------");
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("发票邮寄列表ES同步异常，消息内容：{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }

    /**
     * Builds a fail record keyed by the order id, typed as an order ES-sync failure, and carrying
     * the tenant id and name from the incoming message. The description is set only when a
     * response is given, so a null rspBO leaves it empty.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscBillMailSyncReqBO reqBO) {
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
