/*
 * Turns an invoice request for one settlement order into one or more queue messages for the
 * downstream invoicing side, and writes a submit-log row before each message. A cache key per
 * order id acts as a one-minute guard against repeated requests. The item count and the order
 * record are then read. The request object itself is changed page by page and serialized both as
 * the log's saved parameters and as the message body. So the page number, page size, last flag,
 * order number and log id are set on it before each saveLog and send, in that order.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.busi.api.FscSendMqInvoiceSubmitToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;

import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSendMqInvoiceSubmitToSzBusiServiceImpl implements FscSendMqInvoiceSubmitToSzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSendMqInvoiceSubmitToSzBusiServiceImpl.class);

    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Sets the maximum number of items per message and decides when a request is split. It has no
     * default, so the property must be defined for this bean to be created.
     */
    @Value("${invoiceSplitNum}")
    private Integer invoiceSplitNum;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * This producer is selected by bean name, and every message from this service goes through it
     * with the topic and tag below.
     */
    @Resource(name = "invoiceSubmitToSzProducer")
    private ProxyMessageProducer invoiceSubmitToSzProducer;


    /**
     * When unset, the topic and the tag each default to their own property name.
     */
    @Value("${INVOICE_SUBMIT_TO_SZ_TOPIC:INVOICE_SUBMIT_TO_SZ_TOPIC}")
    private String INVOICE_SUBMIT_TO_SZ_TOPIC;

    @Value("${INVOICE_SUBMIT_TO_SZ_TAG:INVOICE_SUBMIT_TO_SZ_TAG}")
    private String INVOICE_SUBMIT_TO_SZ_TAG;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private CacheClient cacheClient;

    @Override
    public FscSendMqInvoiceSubmitToSzBusiRspBO sendMqInvoiceSubmitToSz(FscSendMqInvoiceSubmitToSzBusiReqBO reqBO) {
        FscSendMqInvoiceSubmitToSzBusiRspBO rspBO = new FscSendMqInvoiceSubmitToSzBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The guard key is the literal prefix joined to the order id, so order 42 uses the key
        // billOrderId42.
        String key = "billOrderId" + reqBO.getOrderId();
        try {
            // setnx returns 1 only when the key was absent. The expiry on the next line limits the
            // guard to 60 seconds.
            Long nxResult = cacheClient.setnx(key, reqBO.getOrderId());
            cacheClient.expire(key, 60);//一分钟只能发起一次申请
            if (nxResult != 1) {// 如果未成功加入redis
                //一分钟内请勿重复发起开票申请
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("一分钟内请勿重复发起开票申请");
                return rspBO;
            }
        } catch (Exception e) {
            log.info("结算单id：{},设置redis错误", reqBO.getOrderId());
            cacheClient.delete(key);
        }

        // 查询总条目数
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Counts the items for this order and tenant. This count decides whether the request is
        // split.
        int allCount = fscOrderItemMapper.getCheckBy(fscOrderItemPO);
        FscOrderPO temp = new FscOrderPO();
        temp.setFscOrderId(reqBO.getOrderId());
        // The order is looked up by id alone, without the tenant filter used for the item count.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            rspBO.setRespDesc("未查询到开票结算单");
            rspBO.setRespCode("190000");
            return rspBO;
        }
        // Copies the order's invoice status onto the request, so every serialized message and log
        // row carries it.
        reqBO.setInvStatus(fscOrderPO.getInvStatus());
        //mq发送消息
        if (!reqBO.getServiceFee() && allCount > invoiceSplitNum) {
            // Page count is allCount divided by invoiceSplitNum, rounded up. For example, 250 items
            // with a split of 100 give 3 pages.
            int index = (allCount + invoiceSplitNum - 1) / invoiceSplitNum;
            for (int i = 1; i <= index; i++) {
                reqBO.setPageNo(i);
                // lastMark is 1 only on the final page, which marks that message as the end of the
                // set.
                int lastMark = 0;
                // 判断是否是最后一次请求
                if (i == index) {
                    lastMark = 1;
                }

                reqBO.setPageSize(invoiceSplitNum);
                int number = ThreadLocalRandom.current().nextInt(1000, 10000);
                // A request without an order number gets the order's own number plus an underscore
                // and a random suffix from 1000 to 9999, for example A100_4821. The number is
                // stored back on the request, so later pages reuse it.
                String orderNo = ObjectUtil.isEmpty(reqBO.getOrderNo()) ? fscOrderPO.getOrderNo() + "_" + number : reqBO.getOrderNo();
                reqBO.setOrderNo(orderNo);
                // A fresh sequence id for each page means saveLog uses it as the row id instead of
                // the previous page's id.
                reqBO.setInvoiceLogId(Sequence.getInstance().nextId());
                reqBO.setLastMark(lastMark);
                // 保存日志
                Long invoiceLogId = saveLog(reqBO, lastMark);
                // The log id is stored back before serialization, so the message names the row
                // written for this page.
                reqBO.setInvoiceLogId(invoiceLogId);
                log.info("拆分-守正开票发送消息入参:{}", JSON.toJSONString(reqBO));
                // 发送mq消息
                ProxyMessage proxyMess = new ProxyMessage(INVOICE_SUBMIT_TO_SZ_TOPIC, INVOICE_SUBMIT_TO_SZ_TAG, JSON.toJSONString(reqBO));
                invoiceSubmitToSzProducer.send(proxyMess);
            }
        } else {
            // Unsplit path: one message, marked as page 1 and as the last page, with the split
            // size as its page size.
            int number = ThreadLocalRandom.current().nextInt(1000, 10000);
            String orderNo = ObjectUtil.isEmpty(reqBO.getOrderNo()) ? fscOrderPO.getOrderNo() + "_" + number : reqBO.getOrderNo();
            reqBO.setOrderNo(orderNo);
            reqBO.setPageNo(1);
            reqBO.setPageSize(invoiceSplitNum);
            reqBO.setLastMark(1);
            // Here the log id comes from the request if it already has one; otherwise saveLog
            // draws a new sequence id.
            Long invoiceLogId = saveLog(reqBO, 1);
            reqBO.setInvoiceLogId(invoiceLogId);
            log.info("不拆分-守正开票发送消息入参:{}", JSON.toJSONString(reqBO));
            // 发送mq消息
            ProxyMessage proxyMess = new ProxyMessage(INVOICE_SUBMIT_TO_SZ_TOPIC, INVOICE_SUBMIT_TO_SZ_TAG, JSON.toJSONString(reqBO));
            invoiceSubmitToSzProducer.send(proxyMess);
        }
        return rspBO;
    }

    /**
     * 保存日志
     *
     * @param reqBO
     * @param lastMark
     */
    private Long saveLog(FscSendMqInvoiceSubmitToSzBusiReqBO reqBO, Integer lastMark) {
        FscSubmitInvoiceSzLogPO fscSubmitInvoiceSzLogPO = new FscSubmitInvoiceSzLogPO();
        fscSubmitInvoiceSzLogPO.setId(ObjectUtil.isEmpty(reqBO.getInvoiceLogId()) ? Sequence.getInstance().nextId() : reqBO.getInvoiceLogId());
        fscSubmitInvoiceSzLogPO.setFscOrderId(reqBO.getOrderId());
        fscSubmitInvoiceSzLogPO.setSerialNo(reqBO.getOrderNo());
        fscSubmitInvoiceSzLogPO.setSubmitParams(JSON.toJSONString(reqBO));
        fscSubmitInvoiceSzLogPO.setLastMark(lastMark);
        fscSubmitInvoiceSzLogPO.setStatus(0);
        fscSubmitInvoiceSzLogPO.setCreateTime(new Date());
        fscSubmitInvoiceSzLogPO.setSysTenantName(reqBO.getSysTenantName());
        fscSubmitInvoiceSzLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscSubmitInvoiceSzLogPO.setInvoiceType(0);
        fscSubmitInvoiceSzLogMapper.insert(fscSubmitInvoiceSzLogPO);
        return fscSubmitInvoiceSzLogPO.getId();
    }

    /**
     * 同步ES
     */
    private void sendMq(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }


}
