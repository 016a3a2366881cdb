/*
 * Takes a message holding a JSON array of acceptance ids and loads the matching acceptance orders
 * in one query. It then sends one bill check status sync request for each returned order. The
 * query service supplies the orders as a map, and the sync service is called once per map entry.
 * Any exception makes the whole message be retried.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscIspSynsBillCheckStatusBsuiService;
import com.zenronix.fsc.bill.busi.bo.FscIspSynsBillCheckStatusBusiReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 对账成功推送isp消费者
 */

public class FscIspSynsBillCheckStatusConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

	private static final Logger log = LoggerFactory.getLogger(FscIspSynsBillCheckStatusConsumer.class);

	@Autowired private FscIspSynsBillCheckStatusBsuiService fscIspSynsBillCheckStatusBsuiService;

	@Autowired
	private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;


	/**
	 * Fixed bill check status written into every sync request.
	 */
	private final static String EQUALS = "2";
	@Override
	public ProxyConsumerStatus onMessage(ProxyMessage message) {
		try {
			List<Long> acceptIds = JSON.parseArray(message.getContent(), Long.class);
			FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
			fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptIds);
			// The page size equals the id count, so the single query is sized to the message; for
			// example, three ids request a page of three.
			fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
			FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
			Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
			// Requests are built from the map values only, and the Long keys are never read.
			for(Map.Entry<Long,FscOrderInfoBO> longFscOrderInfoBOEntry : fscOrderInfoBoMap.entrySet()) {
				FscIspSynsBillCheckStatusBusiReqBO fscIspSynsBillCheckStatusBusiReqBO = new FscIspSynsBillCheckStatusBusiReqBO();
				// With a null default, Convert.toStr leaves the field null when the order id is
				// absent, instead of failing.
				fscIspSynsBillCheckStatusBusiReqBO.setAcceptOrderId(Convert.toStr(longFscOrderInfoBOEntry.getValue().getAcceptOrderId(),null));
				fscIspSynsBillCheckStatusBusiReqBO.setOrderNum(Convert.toStr(longFscOrderInfoBOEntry.getValue().getOrderId(),null));
				fscIspSynsBillCheckStatusBusiReqBO.setBillCheckStatus(EQUALS);
				fscIspSynsBillCheckStatusBusiReqBO.setReviewer(longFscOrderInfoBOEntry.getValue().getSupplierName());
				// The bill code reuses the acceptance order id, so it matches the accept order id
				// field.
				fscIspSynsBillCheckStatusBusiReqBO.setVBillCode(Convert.toStr(longFscOrderInfoBOEntry.getValue().getAcceptOrderId(),null));
				// The review time is the current date-time taken for each entry, not a value from
				// the order.
				fscIspSynsBillCheckStatusBusiReqBO.setReviewTime(DateUtil.now());
				if (log.isDebugEnabled()) {
					log.debug("对账成功推送isp消费者入参：{}", JSON.toJSONString(fscIspSynsBillCheckStatusBusiReqBO));
				}
				fscIspSynsBillCheckStatusBsuiService.syncBillCheckStatus(fscIspSynsBillCheckStatusBusiReqBO);
			}
		}catch (Exception e){
			// Every exception, from parsing or from any sync call, is logged and the message is
			// redelivered later; entries synced before the failure are synced again on retry.
			log.error("对账成功推送isp消费者异常：{}", e.getMessage(), e);
			return ProxyConsumerStatus.RECONSUME_LATER;
		}
		// Reached only when no exception was thrown, including when the map is empty.
		return ProxyConsumerStatus.CONSUME_SUCCESS;

	}

}
