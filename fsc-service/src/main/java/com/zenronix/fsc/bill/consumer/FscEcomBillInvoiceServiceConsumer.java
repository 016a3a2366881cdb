/*
 * Consumes e-commerce invoicing messages whose JSON body carries a list of order ids, and issues
 * an invoice for each id through the invoice implementation service. One parsed request object is
 * reused for every order: its orderId is overwritten before each call. Each outcome writes its own
 * system log entry holding the whole raw message. A failed order, whether from a response code
 * other than "0000" or from an exception, is logged and recorded in the order fail log by its id,
 * and the loop moves on. Nested try blocks catch parse and loop-level errors, and every return
 * statement answers CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 电商开票消费者：按消息中的订单逐个开具发票
 * 消息内容：入参 FscBillInvoiceImplAbilityReqBO
 */
public class FscEcomBillInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEcomBillInvoiceServiceConsumer.class);
    @Autowired
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Logs the raw content before parsing, so the input can be seen in the debug log even when
        // parsing fails.
        if (log.isDebugEnabled()) {
            log.debug("电商开票消费者入参:{}", proxyMessage.getContent());
        }
        try {
            FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscBillInvoiceImplAbilityReqBO.class);
            // An empty or missing id list ends handling at once, with no system log entry.
            if (CollectionUtils.isEmpty(fscBillInvoiceImplAbilityReqBO.getOrderIds())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            try {
                // 循环开具发票
                for (Long orderId : fscBillInvoiceImplAbilityReqBO.getOrderIds()) {
                    // Null and zero ids are skipped without any log; for ids [5, 0, null, 7] only
                    // 5 and 7 are invoiced, and each gets its own log entry.
                    if (null != orderId && 0L != orderId) {
                        try {
                        // The same request object is changed on every pass, so every call sees
                        // identical other fields and differs only in orderId, while the orderIds
                        // list still holds every id.
                        fscBillInvoiceImplAbilityReqBO.setOrderId(orderId);
                        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = fscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
                        if (log.isDebugEnabled()) {
                            log.debug("电商开票消费者出参:{}", JSON.toJSONString(fscBillInvoiceImplAbilityRspBO));
                        }
                        // Only "0000" counts as success; a null response would throw here and be
                        // caught by the per-order catch, which records the order without a
                        // description.
                        if (!"0000".equals(fscBillInvoiceImplAbilityRspBO.getRespCode())) {
                            // 日志
                            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(),
                                    JSON.toJSONString(fscBillInvoiceImplAbilityRspBO), new Date(), fscBillInvoiceImplAbilityRspBO.getRespDesc());

                            // 写入异常日志
                            writeFailLog(orderId, fscBillInvoiceImplAbilityRspBO);
                            // Skips the success entry for this order and goes on to the next id
                            // instead of stopping the whole message.
                            continue;
                        }
                        // 日志
                        systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, proxyMessage.getContent(),
                                JSON.toJSONString(fscBillInvoiceImplAbilityRspBO), new Date(), null);
                        } catch (Exception e) {
                            // 日志
                            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(),
                                    null, new Date(), ExceptionUtil.stacktraceToString(e));
                            // 写入异常日志
                            writeFailLog(orderId, null);
                        }
                    }
                }
            } catch (Exception e) {
                // 日志
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(),
                        null, new Date(), ExceptionUtil.stacktraceToString(e));
                // Reached by exceptions that escape the per-order handling, for example one thrown
                // while logging a failed order; any order ids still left in the list are not
                // processed.
                log.error("电商开票消费者失败，入参：{}", JSON.toJSONString(fscBillInvoiceImplAbilityReqBO));
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            // 日志
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(),
                    null, new Date(), ExceptionUtil.stacktraceToString(e));
        }
        // The outermost catch handles parse errors and any other failure before the loop; it logs
        // and falls through to this same success status.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Entries are marked as external system, forward log type and e-commerce invoice commit
     * business type; the called service is fixed to the invoice implementation service and the
     * sending service to the create service name.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.ECOM_INVOICE_COMMIT);
        logBusiServiceReqBo.setCallService("FscBillInvoiceImplAbilityService");
        logBusiServiceReqBo.setSendService("FscBillOrderCreateAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

    /**
     * Records the failed order by id under the invoice bill failure type; the description is set
     * only when a response exists, so records from the exception path, which passes null, carry
     * none, and no failure time is set.
     */
    private void writeFailLog(Long fscOrderId, FscBillInvoiceImplAbilityRspBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 记录失败日志
     *
     * @param fscOrderId，rspBO
     */
    private void writeFailLog(Long fscOrderId, FscBillInvoiceImplAbilityRspBO rspBO,FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO) {
        // Builds the same record as the two-argument form and also copies the tenant id and name
        // from the request, so the request argument must not be null.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // 单据id
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            // 错误信息
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        // 业务类型
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL);
        //内部租户入参补充
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(fscBillInvoiceImplAbilityReqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(fscBillInvoiceImplAbilityReqBO.getSysTenantName());
        // 记录
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);

    }
}
