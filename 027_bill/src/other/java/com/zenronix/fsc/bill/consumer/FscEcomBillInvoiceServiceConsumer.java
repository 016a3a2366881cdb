/*
 * Consumes a queue message whose JSON content is an invoicing request carrying a list of order
 * ids, and runs the invoicing service once per usable id. The same request object is reused for
 * every id, with its order id overwritten before each call. An order whose call throws, or whose
 * response code is not "0000", gets a row written through writeFailLog, tagged with the
 * invoice-bill failure type and the request's tenant. Every path, including parse errors, returns
 * the success status.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * description：电商开票
 */
public class FscEcomBillInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscEcomBillInvoiceServiceConsumer.class);
    @Autowired
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        if (log.isDebugEnabled()) {
            log.debug("电商开票消费者入参:{}", message.getContent());
        }
        try {
            // If parsing fails or the result cannot be read, the outer catch takes the exception
            // and ignores it, and the message still reports success.
            FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = JSON.parseObject(message.getContent(), FscBillInvoiceImplAbilityReqBO.class);
            // A missing or empty id list does nothing and reports success.
            if (CollectionUtils.isEmpty(fscBillInvoiceImplAbilityReqBO.getOrderIds())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            try {
                FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO;
                for (Long orderId:fscBillInvoiceImplAbilityReqBO.getOrderIds()) {
                    // Null and zero ids are skipped; the null check runs first so the comparison
                    // with 0 never unboxes a null.
                    if(null ==orderId||0==orderId){
                        continue;
                    }
                    // Overwriting the shared request means the error log and the fail log show the
                    // id currently being processed.
                    fscBillInvoiceImplAbilityReqBO.setOrderId(orderId);
                    try {
                        // A throw here is contained to this id: it is logged, recorded with no
                        // failure text, and the loop moves on to the next id.
                        fscBillInvoiceImplAbilityRspBO = fscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
                    } catch (Exception e) {
                        log.error("电商开票消费者失败，入参：{}", JSON.toJSONString(fscBillInvoiceImplAbilityReqBO), e);
                        // 记录异常信息
                        writeFailLog(orderId, null, fscBillInvoiceImplAbilityReqBO);
                        continue;
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("电商开票消费者出参:{}", JSON.toJSONString(fscBillInvoiceImplAbilityRspBO));
                    }
                    // Any response code other than "0000" counts as a failure, and its description
                    // becomes the failure text.
                    if(!"0000".equals(fscBillInvoiceImplAbilityRspBO.getRespCode())){
                        // 记录异常信息
                        writeFailLog(orderId,fscBillInvoiceImplAbilityRspBO,fscBillInvoiceImplAbilityReqBO);
                    }
                }
            } catch (Exception e) {
                // An exception outside the per-order service call (for example while writing the
                // fail log) stops the remaining ids in the list.
                log.error("电商开票消费者失败，入参：{}", JSON.toJSONString(fscBillInvoiceImplAbilityReqBO), e);
            }
        } catch (Exception e) {
            // 不报异常
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 记录失败日志
     *
     * @param fscOrderId，rspBO
     */
    private void writeFailLog(Long fscOrderId, FscBillInvoiceImplAbilityRspBO rspBO,FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO) {
        // Builds one fail-log row keyed by the order id; the response is null when the service
        // threw, so the description stays unset.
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
        // Tenant id and name come from the request, not from the response.
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(fscBillInvoiceImplAbilityReqBO.getSysTenantName());
        // 记录
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);

    }
}
