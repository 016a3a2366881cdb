/*
 * Handles a queued sale settlement push in a fixed order: parse the JSON content, call
 * syncSendSaleToYc, write a fail-log row when the reply code is not "0000", then ask the ES sync
 * ability to refresh that settlement order. The ES refresh runs whether or not the push succeeded,
 * so the index reflects the order's state after either outcome. Any exception in these steps is
 * logged and the message is still acknowledged as CONSUME_SUCCESS, so neither the push nor the
 * refresh is retried through the queue.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.busi.api.FscSyncSendSaleFscOrderToYcBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushYcSaleServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushYcSaleServiceConsumer.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscSyncSendSaleFscOrderToYcBusiService fscSyncSendSaleFscOrderToYcBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscSyncSendSaleFscOrderToYCBusiReqBO reqBO = JSON.parseObject(message.getContent(), FscSyncSendSaleFscOrderToYCBusiReqBO.class);

            if (log.isDebugEnabled()) {
                log.debug("异步推送业财销售结算单入参:{}", JSON.toJSONString(reqBO));
            }

            FscSyncSendSaleFscOrderToYCBusiRspBO rspBO =  fscSyncSendSaleFscOrderToYcBusiService.syncSendSaleToYc(reqBO);
			// Any reply code other than "0000" counts as a failure; a null response or code throws
			// and skips both the fail log and the ES refresh.
			if(!rspBO.getRespCode().equals("0000")){
				//同步发送失败 写异常表
				writeFailLog(reqBO.getFscOrderId(), rspBO);
			}
			// The refresh request carries only the settlement order id. If writeFailLog throws,
			// execution jumps to the catch and this refresh does not run.
			FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
			syncReqBO.setFscOrderId(reqBO.getFscOrderId());
			fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
        }catch (Exception e) {
            // Only the exception's string form is logged, without a stack trace.
            log.error("异步推送业财销售结算单消费失败！" +e);
            // 返回消费成功，不让它再重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

	// 入异常表
	private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
		FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
		fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
		if(null != rspBO){
			fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
		}

		// The business type tags the row as a failed sale push to the finance system.
		fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PUSH_YC_SALE_FAIL);
		fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
	}
}
