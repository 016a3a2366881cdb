/*
 * Handles a queued sign push for a settlement order: parse the JSON content, call syncSignToYc,
 * write a fail-log row when the reply code is not "0000", pause five seconds, then refresh the
 * order's ES data through fscComOrderSyncAbilityService by fscOrderId. The pause and the refresh
 * happen whether or not the sign push succeeded. Every exception, including one raised by the
 * refresh, is logged and the message is still acknowledged as CONSUME_SUCCESS, so nothing here is
 * retried through the queue.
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
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscSyncSignFscOrderToYcBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncSignFscOrderToYCBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSignFscOrderToYCBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushYcSignServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushYcSignServiceConsumer.class);
    @Autowired
    private FscSyncSignFscOrderToYcBusiService FscSyncSignFscOrderToYcBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscSyncSignFscOrderToYCBusiReqBO reqBO = JSON.parseObject(message.getContent(), FscSyncSignFscOrderToYCBusiReqBO.class);

            if (log.isDebugEnabled()) {
                log.debug("异步推送业财采购结算单入参:{}", JSON.toJSONString(reqBO));
            }

            FscSyncSignFscOrderToYCBusiRspBO rspBO =  FscSyncSignFscOrderToYcBusiService.syncSignToYc(reqBO);
			// A null response or code throws here, which skips the fail log, the pause and the ES
			// refresh.
			if(!rspBO.getRespCode().equals("0000")){
				//同步发送失败 写异常表
				writeFailLog(reqBO.getFscOrderId(), rspBO);
			}

			// Blocks the consumer thread for 5000 ms before the ES refresh. An interrupt during
			// this pause ends in the catch block, so the refresh is skipped.
			Thread.sleep(5000L);

			// 查结算单更新ES数据
			FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
			fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
			// The refresh uses the order id from the incoming message, not anything returned by
			// the sign push.
			fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        }catch (Exception e) {
            // The log holds only the exception's string form, without the stack trace.
            log.error("异步推送业财采购结算单消费失败！" +e);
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

		// This consumer tags its fail-log rows with FSC_ORDER_SYNC_ES, unlike the sale consumer,
		// which uses FSC_PUSH_YC_SALE_FAIL.
		fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
		fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
	}
}
