/*
 * Handles a supplier's confirm or reject decision on a settlement order check, exposed as a POST
 * endpoint. The request is checked for orderId and result, and those two fields are copied into a
 * busi request that the business service processes. Any response code other than "0000" becomes an
 * FscBusinessException with code 191023, so nothing after that runs. After a successful call the
 * order is handed to the order sync service. A check-success notification follows only when result
 * equals the CONFIRM flag. The returned response carries no fields of its own.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: FscBillSupCheckConfirmAbilityServiceImpl</p>
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService")
public class FscBillSupCheckConfirmAbilityServiceImpl implements FscBillSupCheckConfirmAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscBillSupCheckConfirmAbilityServiceImpl.class);

	/**
	 * Performs the actual confirm or reject. Its respCode decides whether the sync and
	 * notification steps run.
	 */
	@Autowired
	private FscBillSupCheckConfirmBusiService fscBillSupCheckConfirmBusiService;
	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
	@Resource(name = "fscFeedBackDownProvider")
	private ProxyMessageProducer fscFeedBackDownProvider;
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	@Autowired
	private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

	/**
	 * Falls back to the literal FSC_FEED_BACK_DOWN_TOPIC when the property is not configured.
	 */
	@Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;
    /**
     * Falls back to "*" when the property is not configured.
     */
    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;
	
	@FscDuplicateCommitLimit
	@PostMapping(value = "dealSupCheckConfirm")
	public FscBillSupCheckConfirmAbilityRspBO dealSupCheckConfirm(@RequestBody FscBillSupCheckConfirmAbilityReqBO reqBO) {
		// Runs first so the busi request is never built with a null orderId or result.
		verify(reqBO);
		
		FscBillSupCheckConfirmBusiReqBO busiReqBO = new FscBillSupCheckConfirmBusiReqBO();
		busiReqBO.setOrderId(reqBO.getOrderId());
		busiReqBO.setResult(reqBO.getResult());
		
		// Only orderId and result reach the business layer; any other field on the ability request
		// is not passed on.
		FscBillSupCheckConfirmBusiRspBO busiRspBO = fscBillSupCheckConfirmBusiService.dealSupCheckConfirm(busiReqBO);
		// A failed confirm stops here, before sync and notification, so neither side effect
		// happens for an order whose state was not changed.
		if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191023", busiRspBO.getRespDesc());
        }

		// 操作确认调整同步数据
		sendMq(reqBO);

		// 确认通过时发送核对成功消息
		if (FscConstants.ReconciliationCheckFlag.CONFIRM.equals(reqBO.getResult()) && "0000".equals(busiRspBO.getRespCode())) {
			// Wraps the single confirmed order id in a one-element list, because the notify
			// request takes a list of ids.
			sendMessageMq(Collections.singletonList(reqBO.getOrderId()));
		}
		
		// The response is empty; success is signalled only by the method returning without an
		// exception.
		FscBillSupCheckConfirmAbilityRspBO rspBO = new FscBillSupCheckConfirmAbilityRspBO();
		return rspBO;
	}
	
	
	/**
	 * Checks only the two fields the busi request is built from. Both failures use code 191000.
	 */
	private void verify(FscBillSupCheckConfirmAbilityReqBO reqBO) {
		if (null == reqBO.getOrderId()) {
			throw new FscBusinessException("191000", "入参[orderId]为空");
		}
		if (null == reqBO.getResult()) {
			throw new FscBusinessException("191000", "入参[result]为空");
		}
	}
    /**
     * 供应商对运维的结算单，对关联的待反馈运维对采购结算单发送反馈下发消息
     * @param fscOrder
	 * @param accepteOrderIdList
     */

	private void feedBackDown(FscOrderPO fscOrder, List<Long> accepteOrderIdList) {
		if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrder.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrder.getReceiveType())) {
			FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
			fscOrderRelationPo.setAcceptOrderIds(accepteOrderIdList);
			List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
			if (!CollectionUtils.isEmpty(fscOrderRelationPoList)){
				HashSet<Long> fscOrderIdSet = new HashSet<>();
				for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPoList) {
					fscOrderIdSet.add(fscOrderRelationPO.getFscOrderId());
				}
				FscOrderPO fscOrderPo = new FscOrderPO();
				fscOrderPo.setFscOrderIds(new ArrayList<>(fscOrderIdSet));
				List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
				if (!CollectionUtils.isEmpty(fscOrderPoList)){
					fscOrderPoList.forEach(e->{
						if (FscConstants.FscOrderMakeType.OPERTION.equals(e.getMakeType())
								&& FscConstants.FscOrderReceiveType.PURCHASE.equals(e.getReceiveType())
								&& FscBillStatus.PENDING_FEEDBACK.getCode().equals(e.getOrderState())) {
							FscBillOrderFeedbackAbilityReqBO feedbackAbilityReqBO = new FscBillOrderFeedbackAbilityReqBO();
							feedbackAbilityReqBO.setOrderId(e.getFscOrderId());
							fscFeedBackDownProvider.send(new ProxyMessage(FSC_FEED_BACK_DOWN_TOPIC, FSC_FEED_BACK_DOWN_TAG, JSON.toJSONString(feedbackAbilityReqBO)));
						}
					});
				}
			}
		}
    }
	/**
	 * 同步结算单数据
	 * @param reqBO
	 */
	private void sendMq(FscBillSupCheckConfirmAbilityReqBO reqBO) {
		// The sync request is keyed by orderId alone. It is built only after the business call has
		// returned "0000", so the sync sees the state the confirm produced.
		FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
		fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
		fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
	}

	 private void sendMessageMq(List<Long> fscOrderIds) {
        // Marks the notification with send type CHECK_SUCESS for every id passed in. This class
        // always passes exactly one id.
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.CHECK_SUCESS);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }
}
