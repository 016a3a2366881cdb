/*
 * Works through the queued messages of an offline invoice-fetch task, one numbered batch per
 * message. For each batch it loads the batch's order ids, asks an external service for each
 * order's invoices, drops reversed pairs and removes duplicate invoice numbers. It then saves the
 * invoices and records the batch result through the task deal service. Next it either queues a
 * message for the next batch number or, after the last batch, runs a final re-fetch step and marks
 * the task successful. Every return path yields CONSUME_SUCCESS; a failure is recorded as a failed
 * batch result instead, and this ends the chain because no next message is sent.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.JnFscOfflineInvoiceCommitService;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceItemReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceItemRspBO;
import com.zenronix.fsc.bill.busi.api.JnFscOfflineTaskDealService;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineInvoiceBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineResultSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineTaskDealReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscOfflineTaskDealRspBO;
import com.zenronix.fsc.bill.comb.api.JnOfflineReGetInvoiceCombService;
import com.zenronix.fsc.bill.comb.bo.JnOfflineReGetInvoiceCombReqBO;
import com.zenronix.fsc.bill.comb.bo.JnOfflineReGetInvoiceCombRspBO;
import com.zenronix.fsc.bill.consumer.bo.JnFscOfflineInvoiceMsgBO;
import com.zenronix.fsc.busibase.external.api.bo.JnFscOfflineInvoiceResultBO;
import com.zenronix.fsc.busibase.external.api.bo.JnFscQryInvoiceByOrderIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.JnFscQryInvoiceByOrderIdRspBO;
import com.zenronix.fsc.busibase.external.api.esb.JnFscQryInvByOrdIdExternalService;
import com.zenronix.fsc.constants.FscConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * Keeps no per-message state: all a batch needs travels in the message content, so each delivery
 * is handled on its own and batches share data only through the task deal service.
 */
public class JnFscOfflineInvoiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(JnFscOfflineInvoiceConsumer.class);


    @Autowired
    private JnFscOfflineInvoiceCommitService dycActFscOfflineInvoiceCommitService;

    @Autowired
    private JnFscOfflineTaskDealService jnFscOfflineTaskDealService;

    @Autowired
    private JnOfflineReGetInvoiceCombService jnOfflineReGetInvoiceCombService;

    @Autowired
    private JnFscQryInvByOrdIdExternalService jnFscQryInvByOrdIdExternalService;

    /**
     * Queues the next batch: the message copies the current fields and raises orderNo by one.
     */
    @Resource(name = "fscOfflineInvoiceProvider")
    private ProxyMessageProducer fscOfflineIvcMessageProducer;

    /**
     * The property defaults apply when fsc.offline.invoice.topic and fsc.offline.invoice.tag are
     * not configured.
     */
    @Value("${fsc.offline.invoice.topic:FSC_OFFLINE_INVOICE_TOPIC}")
    private String fscOfflineInvoiceTopic;

    @Value("${fsc.offline.invoice.tag:*}")
    private String fscOfflineInvoiceTag;

    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUPPLIER_ID;

    /**
     * Compared with the message's supplierId in getInvoiceType to pick which pair of invoice type
     * codes is sent to the external query.
     */
    @Value("${JD_SUP_ID_VOP:100054}")
    private Long JD_SUPPLIER_ID_VOP;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        log.info("京东企业结算线下获取发票消费者接收参数：{}", JSON.toJSONString(proxyMessage));
        String content = proxyMessage.getContent();
        // The parsed message drives everything below; orderNo and totalOrderNo are unboxed with
        // intValue, so a missing value throws inside the try.
        JnFscOfflineInvoiceMsgBO msgInfoBO = JSON.parseObject(content, JnFscOfflineInvoiceMsgBO.class);
        log.info("京东企业结算线下获取发票消费入参：{}", JSON.toJSONString(msgInfoBO));
        try {
            //如果是第一次调用，更新任务状态为处理中
            if (msgInfoBO.getOrderNo().intValue() == 1){
                // Only the first batch marks the task as dealing; later batches leave the task
                // status alone until the final step sets it to success.
                updatetaskStatus(msgInfoBO.getTaskId(), FscConstants.OFFLINE_TASK_STATUS.DEALING);
            }
            //查询当前任务本次明细下的订单
            JnFscOfflineInvoiceItemReqBO jnFscOfflineInvoiceItemReqBO = new JnFscOfflineInvoiceItemReqBO();
            jnFscOfflineInvoiceItemReqBO.setFscOrderId(msgInfoBO.getFscOrderId());
            jnFscOfflineInvoiceItemReqBO.setTaskId(msgInfoBO.getTaskId());
            jnFscOfflineInvoiceItemReqBO.setOrderNo(msgInfoBO.getOrderNo());
            // Every service call here treats respCode "0000" as success and anything else as
            // failure.
            JnFscOfflineInvoiceItemRspBO jnFscOfflineInvoiceItemRspBO = dycActFscOfflineInvoiceCommitService.qryOfflineInvoiceItem(jnFscOfflineInvoiceItemReqBO);
            if (!"0000".equals(jnFscOfflineInvoiceItemRspBO.getRespCode())) {
                log.error("查询当前任务[{}]下第{}次明细下的订单异常：{}",msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(), jnFscOfflineInvoiceItemRspBO.getRespDesc());
                updateDealResult(msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(), jnFscOfflineInvoiceItemRspBO.getRespDesc(),FscConstants.OFFLINE_DEAL_RESULT.FALL);
                // Recording a failed result and still returning CONSUME_SUCCESS means the message
                // is not redelivered and no next batch is queued, so the task stops at this batch.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Covers both a null and an empty order id list.
            if (CollectionUtils.isEmpty(jnFscOfflineInvoiceItemRspBO.getJdOrderId())){
                updateDealResult(msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(), "未查询到发票对应的订单集合",FscConstants.OFFLINE_DEAL_RESULT.FALL);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //调用京东发票下载接口，查询发票信息
            Integer ivcType = getInvoiceType(msgInfoBO.getInvoiceType(), msgInfoBO.getSupplierId());
            // Keyed by invoice number and shared across every order in this batch, so duplicates
            // are removed across orders, not just within one; HashMap also admits a single null
            // key.
            Map<String, JnFscOfflineInvoiceResultBO> ivcMap = new HashMap<>();
            // Orders are queried one after another, and one failed query ends the whole batch
            // before anything is saved, including invoices already fetched for earlier orders.
            for (String jdOrderId : jnFscOfflineInvoiceItemRspBO.getJdOrderId()){
                JnFscQryInvoiceByOrderIdReqBO jnFscQryInvoiceByOrderIdReqBO = new JnFscQryInvoiceByOrderIdReqBO();
                jnFscQryInvoiceByOrderIdReqBO.setJdOrderId(jdOrderId);
                jnFscQryInvoiceByOrderIdReqBO.setSupplierId(msgInfoBO.getSupplierId());
                jnFscQryInvoiceByOrderIdReqBO.setIvcType(ivcType);
                JnFscQryInvoiceByOrderIdRspBO dycActQryInvoiceByOrderIdRspBO = jnFscQryInvByOrdIdExternalService.qryInvoiceByOrderId(jnFscQryInvoiceByOrderIdReqBO);
                log.info("京东企业结算线下获取发票消费查询京东发票接口返回结果：{}",JSON.toJSONString(dycActQryInvoiceByOrderIdRspBO));
                if (!"0000".equals(dycActQryInvoiceByOrderIdRspBO.getRespCode())){
                    log.error("查询当前订单{}发票失败！", jdOrderId);
                    updateDealResult(msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(), dycActQryInvoiceByOrderIdRspBO.getRespDesc(),FscConstants.OFFLINE_DEAL_RESULT.FALL);
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // Reversals are filtered per order, so a red invoice only cancels a blue invoice
                // that appears in the same order's result list.
                List<JnFscOfflineInvoiceResultBO> result = dycActQryInvoiceByOrderIdRspBO.getResult();
                //进行去红冲处理
                result = fileterRedInvoice(result);
                //按发票号去重
                for (JnFscOfflineInvoiceResultBO resultBO : result){
                    // The first occurrence wins: if orders X and Y both return invoice number N1,
                    // only X's record is kept.
                    if (!ivcMap.containsKey(resultBO.getIvcNo())){
                        ivcMap.put(resultBO.getIvcNo(), resultBO);
                    }
                }
            }
            log.info("京东企业结算线下获取发票消费发票数据：{}", JSON.toJSONString(ivcMap));
            //对返回数据进行保存
            if (!ivcMap.isEmpty()){
                //保存发票结果
                saveInvoiceResult(ivcMap, msgInfoBO);
            }
            //更新当前明细处理结果为成功
            updateDealResult(msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(), "成功",FscConstants.OFFLINE_DEAL_RESULT.SUCCESS);
            // Each batch is handled by its own message, and batches run strictly in sequence.
            // The next batch is queued only after this one's invoices, if any, are saved and its
            // result is recorded; a batch with no invoices (all reversed, say) does not end the
            // chain. Example: total 3 at orderNo 1 sends orderNo 2; at orderNo 3 the final step
            // runs instead.
            if (msgInfoBO.getTotalOrderNo().intValue() > msgInfoBO.getOrderNo().intValue()){
                //继续发送MQ消息，处理下一次明细
                JnFscOfflineInvoiceMsgBO infoBO = new JnFscOfflineInvoiceMsgBO();
                infoBO.setFscOrderId(msgInfoBO.getFscOrderId());
                infoBO.setSupplierId(msgInfoBO.getSupplierId());
                infoBO.setTaskId(msgInfoBO.getTaskId());
                infoBO.setInvoiceType(msgInfoBO.getInvoiceType());
                infoBO.setTotalOrderNo(msgInfoBO.getTotalOrderNo());
                // The other fields are copied unchanged, so the next batch runs for the same task,
                // supplier, invoice type and total.
                infoBO.setOrderNo(msgInfoBO.getOrderNo() + 1);
                //发送MQ消息
                fscOfflineIvcMessageProducer.send(new ProxyMessage(fscOfflineInvoiceTopic,
                        fscOfflineInvoiceTag, JSON.toJSONString(infoBO)));
            }else {
                //全部完成了，进行最后的操作[查询当前发票，并保存发票服务]
                JnOfflineReGetInvoiceCombReqBO reGetInvoiceReqBO = new JnOfflineReGetInvoiceCombReqBO();
                reGetInvoiceReqBO.setTaskId(msgInfoBO.getTaskId());
                reGetInvoiceReqBO.setFscOrderId(msgInfoBO.getFscOrderId());
                reGetInvoiceReqBO.setSupplierId(msgInfoBO.getSupplierId());
                // This runs only after the last batch succeeds. If it fails, the task status
                // is not set to success. With no invoice found in any batch it has nothing to
                // re-fetch and succeeds, so the task is set to success.
                JnOfflineReGetInvoiceCombRspBO reGetInvoiceRspBO = jnOfflineReGetInvoiceCombService.dealOfflineReGetInvoice(reGetInvoiceReqBO);
                // On failure, this records a failed result for the same orderNo that was just
                // marked successful, and the task status stays at dealing.
                if (!"0000".equals(reGetInvoiceRspBO.getRespCode())){
                    log.error("查询当前发票并保存发票服务失败！");
                    updateDealResult(msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(), reGetInvoiceRspBO.getRespDesc(),FscConstants.OFFLINE_DEAL_RESULT.FALL);
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                //更新任务状态为成功
                updatetaskStatus(msgInfoBO.getTaskId(), FscConstants.OFFLINE_TASK_STATUS.SUCCESS);
            }
        } catch (Exception e) {
            // Catches exceptions from the save and update helpers, which throw ZTBusinessException
            // on a non-"0000" response, as well as runtime errors; the batch is then recorded as
            // failed with the exception message. If this updateDealResult call throws too, the
            // exception leaves onMessage.
            log.info("京东企业结算线下获取发票消费失败：{}", JSON.toJSONString(e));
            updateDealResult(msgInfoBO.getTaskId(), msgInfoBO.getOrderNo(),e.getMessage(),FscConstants.OFFLINE_DEAL_RESULT.FALL);
            log.error(e.getMessage(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    private void saveInvoiceResult(Map<String, JnFscOfflineInvoiceResultBO> ivcMap,
                                   JnFscOfflineInvoiceMsgBO msgInfoBO) {
        // The save request identifies the batch by task id, settlement order id and orderNo; the
        // invoices come from the deduplicated map.
        JnFscOfflineResultSaveReqBO jnFscOfflineResultSaveReqBO = new JnFscOfflineResultSaveReqBO();
        jnFscOfflineResultSaveReqBO.setFscOrderId(msgInfoBO.getFscOrderId());
        jnFscOfflineResultSaveReqBO.setOrderNo(msgInfoBO.getOrderNo());
        jnFscOfflineResultSaveReqBO.setTaskId(msgInfoBO.getTaskId());
        // The list follows HashMap iteration order, not the order in which the external service
        // returned the invoices.
        List<JnFscOfflineInvoiceResultBO> resultBOS = ivcMap.values().stream().collect(Collectors.toList());
        jnFscOfflineResultSaveReqBO.setInvoiceList(convertData(resultBOS));
        JnFscOfflineTaskDealRspBO jnFscOfflineTaskDealRspBO = jnFscOfflineTaskDealService.dealTaskResultSave(jnFscOfflineResultSaveReqBO);
        // The throw is caught in onMessage, which records the batch as failed and queues no
        // further batch.
        if (!"0000".equals(jnFscOfflineTaskDealRspBO.getRespCode())) {
            throw new ZTBusinessException("保存明细发票结果异常：" + jnFscOfflineTaskDealRspBO.getRespDesc());
        }
    }

    /**
     * Records the result of a single batch, identified by taskId and orderNo; unlike
     * updatetaskStatus, it sets no task status.
     */
    private void updateDealResult(Long taskId, Integer orderNo, String desc, Integer dealResult) {
        JnFscOfflineTaskDealReqBO jnFscOfflineTaskDealReqBO = new JnFscOfflineTaskDealReqBO();
        jnFscOfflineTaskDealReqBO.setDealResult(dealResult);
        jnFscOfflineTaskDealReqBO.setOrderNo(orderNo);
        jnFscOfflineTaskDealReqBO.setTaskId(taskId);
        if (StringUtils.isNotBlank(desc)){
            // Truncates resultInfo to 256 characters, so a 300-character error message keeps only
            // its first 256; a null or blank desc leaves resultInfo unset.
            if (desc.length() > 256){
                jnFscOfflineTaskDealReqBO.setResultInfo(desc.substring(0, 256));
            }else{
                jnFscOfflineTaskDealReqBO.setResultInfo(desc);
            }
        }
        JnFscOfflineTaskDealRspBO jnFscOfflineTaskDealRspBO = jnFscOfflineTaskDealService.dealTaskUpdate(jnFscOfflineTaskDealReqBO);
        if (!"0000".equals(jnFscOfflineTaskDealRspBO.getRespCode())) {
            throw new ZTBusinessException("更新明细任务结果异常：" + jnFscOfflineTaskDealRspBO.getRespDesc());
        }
    }

    private List<JnFscOfflineInvoiceBO> convertData(List<JnFscOfflineInvoiceResultBO> resultBOS) {
        List<JnFscOfflineInvoiceBO> collect = resultBOS.stream().map(resultBO -> {
            JnFscOfflineInvoiceBO bo = new JnFscOfflineInvoiceBO();
            // Only the invoice number and code are carried into the save request; other fields of
            // the result are not passed on.
            bo.setInvoiceNo(resultBO.getIvcNo());
            bo.setInvoiceCode(resultBO.getIvcCode());
            return bo;
        }).collect(Collectors.toList());
        return collect;
    }

    /**
     * Updates the task as a whole: no orderNo is set on the request, unlike updateDealResult.
     */
    private void updatetaskStatus(Long taskId, Integer status){
        JnFscOfflineTaskDealReqBO jnFscOfflineTaskDealReqBO = new JnFscOfflineTaskDealReqBO();
        jnFscOfflineTaskDealReqBO.setStatus(status);
        jnFscOfflineTaskDealReqBO.setTaskId(taskId);
        // When the status is success, the deal result is also set to success in the same update.
        if (FscConstants.OFFLINE_TASK_STATUS.SUCCESS.equals(status)){
            jnFscOfflineTaskDealReqBO.setDealResult(FscConstants.OFFLINE_DEAL_RESULT.SUCCESS);
        }
        JnFscOfflineTaskDealRspBO dycActOfflineTaskDealRspBO = jnFscOfflineTaskDealService.dealTaskUpdate(jnFscOfflineTaskDealReqBO);
        if (!"0000".equals(dycActOfflineTaskDealRspBO.getRespCode())) {
            throw new ZTBusinessException("更新任务状态异常：" + dycActOfflineTaskDealRspBO.getRespDesc());
        }
    }

    /**
     * Returns one of four fixed codes. The supplier equal to JD_SUPPLIER_ID_VOP gets 24 for "00"
     * and 23 otherwise; any other supplier gets 2 for "00" and 3 otherwise. A null supplierId or
     * invoiceType falls into the else branch.
     */
    private Integer getInvoiceType(String invoiceType, Long supplierId){
        if (JD_SUPPLIER_ID_VOP.equals(supplierId)){
            if ("00".equals(invoiceType)){
                return Integer.parseInt("24");
            }else{
                return Integer.parseInt("23");
            }
        }else{
            if ("00".equals(invoiceType)){
                return Integer.parseInt("2");
            }else{
                return Integer.parseInt("3");
            }
        }
    }

    /**
     * A record with a non-empty blueIsn is a red invoice that points at the isn of the blue
     * invoice it reverses, and both are removed. Example: blue A with isn 1, red B with blueIsn 1
     * and blue C with isn 2 give {C}. A blue invoice whose red counterpart is absent from this
     * list is kept.
     */
    private List<JnFscOfflineInvoiceResultBO> fileterRedInvoice(List<JnFscOfflineInvoiceResultBO> result){
        // 收集红冲票所指向的蓝票号
        Set<String> blueIsnValues = result.stream()
                .filter(obj -> obj.getBlueIsn() != null)
                .map(JnFscOfflineInvoiceResultBO::getBlueIsn)
                .collect(Collectors.toSet());

        // 去掉红冲票以及已被红冲的蓝票
        List<JnFscOfflineInvoiceResultBO> filteredObjects = result.stream()
                .filter(obj -> obj.getBlueIsn() == null || "".equals(obj.getBlueIsn()))
                .filter(obj -> !blueIsnValues.contains(obj.getIsn()))
                .collect(Collectors.toList());
        return filteredObjects;
    }
}
