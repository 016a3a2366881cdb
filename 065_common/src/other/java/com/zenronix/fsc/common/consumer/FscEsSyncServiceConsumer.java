/*
 * Consumes queue messages that ask for one settlement order to be re-indexed in ES, then
 * optionally requests an ERP invoice for it. onMessage parses the message into FscSyncReqBO and
 * asks fscComOrderSyncEsBusiService to build the index payload. It then passes that payload to
 * fscEsSyncComOrderListBusiService. Failures of either service are recorded through writeFailLog
 * under the FSC_ORDER_SYNC_ES business type. Only a failed index write returns RECONSUME_LATER;
 * every other outcome, exceptions included, acknowledges the message. applyErp runs only after the
 * index write reported success.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoApplyInvoiceBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoApplyInvoiceBusiReqBo;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer{
    private static final Logger log 		= LoggerFactory.getLogger(FscEsSyncServiceConsumer.class);
    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;
    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscErpDaYaoApplyInvoiceBusiService fscErpDaYaoApplyInvoiceBusiService;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try{
            log.debug("---------------ES同步索引消费者开始---------------");
            FscSyncReqBO fscSyncReqBO = JSON.parseObject(proxyMessage.getContent(),new TypeReference<FscSyncReqBO>(){});
            log.debug("ES结算单信息索引同步转换后得到的消费者参数为{}",JSON.toJSONString(fscSyncReqBO));
            // A missing order id is acknowledged silently, while an id of 0 is logged as an error
            // first; both stop here before any service is called.
            if(fscSyncReqBO.getFscOrderId()==null){
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }else if(fscSyncReqBO.getFscOrderId()==0){
                log.error("ES结算单信息索引同步失败！fscOrderId为零,参数为：{}",fscSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //查询ES信息，转换成同步索引需要的格式
            FscComOrderSyncRspBO fscComOrderSyncRspBO;
            try {
                // The request is copied into the query BO by serialising it to JSON and parsing it
                // back, so only properties whose names exist in both classes carry over.
                FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO),FscComOrderListQueryBusiReqBO.class);
                fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
            }catch (Exception e){
                log.error("ES同步查询失败，入参：{}",JSON.toJSONString(fscSyncReqBO));
                // No response exists when the query throws, so the fail record gets the order id
                // but no failure description, and the message is still acknowledged.
                writeFailLog(fscSyncReqBO.getFscOrderId(),null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // A non-"0000" code from the query step ends processing with no log entry and no fail
            // record.
            if(!"0000".equals(fscComOrderSyncRspBO.getRespCode())){
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //同步索引
            FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
            if(!"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())){
                log.error("ES同步失败，原因：{}",fscComOrderListEsSyncRspBO.getRespDesc());
                // This is the only path that asks the broker to redeliver. The fail log is written
                // first, so each failed attempt makes its own dealInsert call carrying the index
                // service's response description.
                writeFailLog(fscSyncReqBO.getFscOrderId(),fscComOrderListEsSyncRspBO);
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
            log.debug("---------------ES同步索引消费者结束---------------");
            // Reached only when the index write returned "0000". The ERP invoice request is made
            // only for messages whose erpType equals FscConstants.ErpType.APPLY.
            if(fscSyncReqBO.getErpType() != null && FscConstants.ErpType.APPLY.equals(fscSyncReqBO.getErpType())){
                applyErp(fscSyncReqBO.getFscOrderId());
            }
        }catch (Exception e){
            // Parse errors, a null response from either service, and exceptions thrown by
            // writeFailLog or applyErp all land here and are acknowledged after the raw message
            // content is logged.
            log.error("ES结算单信息索引同步消费异常，消息内容：{}",proxyMessage.getContent(),e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
    /**
     * Builds one fail record keyed by order id. result is null when the failing call threw, and
     * then busiFailDesc stays unset.
     */
    private void writeFailLog(Long fscOrderId,FscRspBaseBO result) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if(null != result){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(result.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * 申请发票ERP
     */
    private void applyErp(Long fscOrderId) {
        // Only the order id is sent, and the invoice service's return value is not checked, so
        // only an exception reaches the outer catch in onMessage.
        FscErpDaYaoApplyInvoiceBusiReqBo fscErpDaYaoApplyInvoiceBusiReqBo = new FscErpDaYaoApplyInvoiceBusiReqBo();
        fscErpDaYaoApplyInvoiceBusiReqBo.setFscOrderId(fscOrderId);
        fscErpDaYaoApplyInvoiceBusiService.applyInvoice(fscErpDaYaoApplyInvoiceBusiReqBo);
    }
}
