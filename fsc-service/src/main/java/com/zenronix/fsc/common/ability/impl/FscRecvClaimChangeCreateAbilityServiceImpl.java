/*
 * Creates receivable-claim change records through two POST endpoints and publishes the affected
 * change ids to a message queue after a successful call. Each endpoint validates the request,
 * copies it into the business request type by a JSON round trip, calls the creation service, and
 * copies the business response back the same way. A push whose status is not SEND_OK is recorded
 * in the failure log under one business type, with a JSON array of change ids as its object
 * number. The write-off flow also resynchronises the settlement orders that the creation service
 * returns.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscRecvClaimChangeCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeCreateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimChangeCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimChangeCreateAbilityService")
public class FscRecvClaimChangeCreateAbilityServiceImpl implements FscRecvClaimChangeCreateAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscRecvClaimChangeCreateAbilityServiceImpl.class);

	/**
	 * Used by both endpoints: dealCreate calls its dealCreate, while dealCreateWrite picks the
	 * advance or order variant by queryType.
	 */
	@Autowired
	private FscRecvClaimChangeCreateBusiService fscRecvClaimChangeCreateBusiService;

	/**
	 * Shared producer for sendMqs and sendMq, which both publish to the same pushTopic and
	 * pushTag.
	 */
	@Resource(name = "fscPushYcRecvClaimChangeMqServiceProvider")
	private ProxyMessageProducer fscPushYcRecvClaimChangeMqServiceProvider;

	/**
	 * The topic and tag come from es.* properties, and each defaults to its own key name when the
	 * property is not set.
	 */
	@Value("${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_TOPIC:FSC_PUSH_YC_RECV_CLAIM_CHANGE_TOPIC}")
	private String pushTopic;
	@Value("${es.FSC_PUSH_YC_RECV_CLAIM_CHANGE_TAG:FSC_PUSH_YC_RECV_CLAIM_CHANGE_TAG}")
	private String pushTag;

	/**
	 * Inserts the retry records that writeStateFailLog builds when a push is not accepted.
	 */
	@Autowired
	private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
	/**
	 * Only sendMq uses this, to resync settlement orders after a write-off change.
	 */
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

	/**
	 * Validates the request, then converts it by serialising to JSON and parsing into the business
	 * type, so fields are matched by name. Calls the creation service, and only when respCode is
	 * "0000" and confirmedList is non-empty does it push those ids. Any exception from the push or
	 * the failure-log insert is caught and printed, so the caller still receives the business
	 * response.
	 */
	@Override
	@PostMapping("dealCreate")
	public FscRecvClaimChangeCreateAbilityRspBO dealCreate(@RequestBody FscRecvClaimChangeCreateAbilityReqBO reqBO) {
		// Validation comes first so that an invalid request throws FscBusinessException with code
		// 191000 before any change is created.
		this.valid(reqBO);
		//收款认领单变更入参转换
		String reqString = JSONObject.toJSONString(reqBO);
		FscRecvClaimChangeCreateBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscRecvClaimChangeCreateBusiReqBO.class);
		//创建收款认领变更
		FscRecvClaimChangeCreateBusiRspBO busiRspBO = fscRecvClaimChangeCreateBusiService.dealCreate(busiReqBO);
		//已确认的认领变更发送MQ
		log.info("----------------------------收款认领变更出参为："+ JSONObject.toJSON(busiRspBO));
		// A null or empty confirmed list sends no message, even on success.
		if("0000".equals(busiRspBO.getRespCode()) && !CollectionUtils.isEmpty(busiRspBO.getConfirmedList())){
			try {
				FscClaimChangeConfirmBusiRspBO rspBO = new FscClaimChangeConfirmBusiRspBO();
				rspBO.setChangeIdList(busiRspBO.getConfirmedList());
				this.sendMqs(rspBO);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		//出参转换
		String respString = JSONObject.toJSONString(busiRspBO);
		// The response is converted the same way as the request, by field name through JSON.
		return JSONObject.parseObject(respString, FscRecvClaimChangeCreateAbilityRspBO.class);

	}

	/**
	 * Publishes one message that carries every confirmed id. Exceptions from send reach the
	 * try/catch in dealCreate.
	 */
	private void sendMqs(FscClaimChangeConfirmBusiRspBO busiRspBO){
		// The message body is the object with changeIdList that the push consumer reads; the fail
		// log keeps the JSON array of change ids as objNo.
		ProxySendResult proxySendResult = fscPushYcRecvClaimChangeMqServiceProvider.send(new ProxyMessage(pushTopic,pushTag, JSONObject.toJSONString(busiRspBO)));
		// MQ 发送失败写入错误记录表
		if(!"SEND_OK".equals(proxySendResult.getStatus())){
			// The object number is the id list as a JSON array, so two confirmed ids give a
			// two-element array.
			this.writeStateFailLog(JSONObject.toJSONString(busiRspBO.getChangeIdList()));
		}
	}

	/**
	 * The checks run in order and stop at the first failure, each throwing code 191000. Header
	 * fields come first, then the detail list, then the amount total, then each detail.
	 */
	private void valid(FscRecvClaimChangeCreateAbilityReqBO reqBO) {
		if (reqBO == null) {
			throw new FscBusinessException("191000", "入参不能为空！");
		}

		if (reqBO.getOperationType() == null) {
			throw new FscBusinessException("191000", "入参操作类型[operationType]不能为空！");
		}

		// operationType must equal either the save constant or the commit constant. The message
		// names both allowed values.
		if (!FscConstants.FscOrderOperType.save.equals(reqBO.getOperationType()) &&
				!FscConstants.FscOrderOperType.commit.equals(reqBO.getOperationType())) {
			throw new FscBusinessException("191000", "入参操作类型[operationType]只能是" + FscConstants.FscOrderOperType.save + "或" + FscConstants.FscOrderOperType.commit);
		}

		if (reqBO.getClaimId() == null) {
			throw new FscBusinessException("191000", "入参认领单id[claimId]不能为空！");
		}

		if (reqBO.getChangeAmt() == null) {
			throw new FscBusinessException("191000", "入参变更金额[changeAmt]不能为空！");
		}

		if (reqBO.getChangeDate() == null) {
			throw new FscBusinessException("191000", "入参发起变更日期[changeDate]不能为空！");
		}

		if (reqBO.getChangeDeptId() == null) {
			throw new FscBusinessException("191000", "入参变更经办部门id[changeDeptId]不能为空！");
		}

		if (StringUtils.isEmpty(reqBO.getChangeDeptName())) {
			throw new FscBusinessException("191000", "入参变更经办部门[changeDeptName]不能为空！");
		}

		if (reqBO.getChangeUserId() == null) {
			throw new FscBusinessException("191000", "入参变更经办人id[changeUserId]不能为空！");
		}

		if (StringUtils.isEmpty(reqBO.getChangeUserName())) {
			throw new FscBusinessException("191000", "入参变更经办人[changeUserName]不能为空！");
		}

		if (CollectionUtils.isEmpty(reqBO.getDetailChangeList())) {
			throw new FscBusinessException("191000", "入参变更明细[changeList]不能为空！");
		}

		// Sums the detail amounts starting from zero. For example, details of 60.00 and 40.0 give
		// 100.00.
		BigDecimal changeAmt = reqBO.getDetailChangeList().stream().map(FscClaimDetailChangeBO::getChangeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

		// compareTo ignores scale, so a header of 100.00 matches a detail sum of 100.0, where
		// BigDecimal.equals would not.
		if (reqBO.getChangeAmt().compareTo(changeAmt) != 0) {
			throw new FscBusinessException("191000", "变更明细变更金额之和与变更单变更金额不匹配");
		}

		for (FscClaimDetailChangeBO bo : reqBO.getDetailChangeList()) {
			if (bo.getSysSource() == null) {
				throw new FscBusinessException("191000", "入参变更来源[sysSource]不能为空！");
			}

			if (bo.getChangeSource() == null) {
				throw new FscBusinessException("191000", "入参变更后来源[changeSource]不能为空！");
			}

			if (bo.getClaimDetailId() == null) {
				throw new FscBusinessException("191000", "入参认领明细id[claimDetailId]不能为空！");
			}

			if (bo.getChangeAmt() == null) {
				throw new FscBusinessException("191000", "入参变更明细变更金额[changeAmt]不能为空！");
			}

			if (bo.getChangeClaimType() == null) {
				throw new FscBusinessException("191000", "入参变更认领类型[changeClaimType]不能为空！");
			}

			// The target references are checked only when changeSource equals the YG code. At
			// least one of the settlement, order or account ids is required, and each id given
			// needs its matching fields. For example, changeOrderId set with changeFscOrderId null
			// requires changeOrderCode and changeShouldPayId and skips the settlement checks.
			if (FscSystemSourceEnum.YG.getCode().equals(bo.getChangeSource())) {
				if (bo.getChangeFscOrderId() == null && bo.getChangeOrderId() == null && bo.getChangeAccountId() == null) {
					throw new FscBusinessException("191000", "入参变更结算单id、订单id、账户预存款id不能同时为空！");
				}

				if (bo.getChangeFscOrderId() != null && StringUtils.isEmpty(bo.getChangeFscOrderNo())) {
					throw new FscBusinessException("191000", "入参变更结算单号[changeFscOrderNo]不能为空");
				}
				if (bo.getChangeFscOrderId() != null && StringUtils.isEmpty(bo.getChangeAcceptId())) {
					throw new FscBusinessException("191000", "入参变更入库单号[changeAcceptId]不能为空");
				}

				if (bo.getChangeOrderId() != null && StringUtils.isEmpty(bo.getChangeOrderCode())) {
					throw new FscBusinessException("191000", "入参变更订单编号[changeOrderCode]不能为空！");
				}
				if (bo.getChangeOrderId() != null && StringUtils.isEmpty(bo.getChangeShouldPayId())) {
					throw new FscBusinessException("191000", "入参变更付款单id[changeShouldPayId]不能为空！");
				}

				if (bo.getChangeAccountId() != null && StringUtils.isEmpty(bo.getChangeAccountNo())) {
					throw new FscBusinessException("191000", "入参变更预存款账户[changeAccountNo]不能为空！");
				}
			}
		}
	}


	/**
	 * Validates with validWrite, converts the request, and dispatches on queryType. Unlike
	 * dealCreate, sendMq is not inside a try block here, so an exception from the push or the
	 * order sync reaches the caller after the change has been created.
	 */
	@Override
	@PostMapping("dealCreateWrite")
	public FscRecvClaimChangeCreateAbilityRspBO dealCreateWrite(@RequestBody FscRecvClaimChangeCreateAbilityReqBO reqBO) {
		this.validWrite(reqBO);
		//收款认领单变更入参转换
		String reqString = JSONObject.toJSONString(reqBO);
		FscRecvClaimChangeCreateBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscRecvClaimChangeCreateBusiReqBO.class);
		//按查询类型创建收款认领变更
		FscRecvClaimChangeCreateBusiRspBO busiRspBO = new FscRecvClaimChangeCreateBusiRspBO();
		// validWrite does not check queryType. Any value other than ADVANCE or ORDER calls no
		// service and goes on with the freshly constructed response object.
		if(FscConstants.FscWriteQueryType.ADVANCE.equals(reqBO.getQueryType())){
			busiRspBO = fscRecvClaimChangeCreateBusiService.dealCreateAdvanceWrite(busiReqBO);
		}else if (FscConstants.FscWriteQueryType.ORDER.equals(reqBO.getQueryType())){
			busiRspBO = fscRecvClaimChangeCreateBusiService.dealCreateOrderWrite(busiReqBO);
		}
		//出参转换
		String respString = JSONObject.toJSONString(busiRspBO);

		// The push and the order sync run only when the business response reports "0000".
		if("0000".equals(busiRspBO.getRespCode())){
			this.sendMq(busiRspBO);
		}
		return JSONObject.parseObject(respString, FscRecvClaimChangeCreateAbilityRspBO.class);
	}

	/**
	 * Wraps the single changeId in a list and publishes it, logs a failure when the status is not
	 * SEND_OK, then resyncs any settlement orders the creation service returned using the INVOICE
	 * order flow.
	 */
	private void sendMq(FscRecvClaimChangeCreateBusiRspBO busiRspBO){
		// The write flow sends a one-element change id list, in the same object as the
		// confirmed-list push in dealCreate.
		FscClaimChangeConfirmBusiRspBO pushBO = new FscClaimChangeConfirmBusiRspBO();
		pushBO.setChangeIdList(new ArrayList<>(Collections.singleton(busiRspBO.getChangeId())));
		ProxySendResult proxySendResult = fscPushYcRecvClaimChangeMqServiceProvider.send(new ProxyMessage(pushTopic,pushTag, JSONObject.toJSONString(pushBO)));
		// MQ 发送失败写入错误记录表
		if(!"SEND_OK".equals(proxySendResult.getStatus())){
			// The object number is a one-element JSON array, the same shape that dealCreate
			// records.
			this.writeStateFailLog(JSONObject.toJSONString(new ArrayList<>(Collections.singleton(busiRspBO.getChangeId()))));
		}
		// The sync does not depend on the MQ result, so it runs even when the push failed, and it
		// is skipped when fscOrderIds is null or empty.
		if (!CollectionUtils.isEmpty(busiRspBO.getFscOrderIds())) {
			FscComOrderListSyncAbilityReqBO reqBO = new FscComOrderListSyncAbilityReqBO();
			reqBO.setIsThread(false);
			reqBO.setFscOrderIds(busiRspBO.getFscOrderIds());
			reqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
			fscComOrderSyncAbilityService.dealSyncAllOrder(reqBO);
		}
	}

	/**
	 * 写入同步失败，待重试日志
	 */
	private void writeStateFailLog(String objNo){
		// Both flows record failures under the same business type, so a retry reads objNo as a
		// JSON array of change ids either way.
		FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
		fscOrderFailLogUpdateBusiReqBO.setObjNo(objNo);
		fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_CHANGE_SETTLE_PUSH_YC_FAIL);
		fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
	}

	/**
	 * Unlike valid, there are no checks for operationType, the header changeAmt or the amount
	 * total. Each detail must carry the settlement id and number, order id and code, change,
	 * settlement and order amounts, buyer number and name, write-off amount and payer name. The
	 * first missing field throws code 191000.
	 */
	private void validWrite(FscRecvClaimChangeCreateAbilityReqBO reqBO) {
		if (reqBO == null) {
			throw new FscBusinessException("191000", "入参不能为空！");
		}
		if (reqBO.getClaimId() == null) {
			throw new FscBusinessException("191000", "入参认领单id[claimId]不能为空！");
		}
		if (reqBO.getChangeDate() == null) {
			throw new FscBusinessException("191000", "入参发起变更日期[changeDate]不能为空！");
		}
		if (reqBO.getChangeDeptId() == null) {
			throw new FscBusinessException("191000", "入参变更经办部门id[changeDeptId]不能为空！");
		}
		if (StringUtils.isEmpty(reqBO.getChangeDeptName())) {
			throw new FscBusinessException("191000", "入参变更经办部门[changeDeptName]不能为空！");
		}
		if (reqBO.getChangeUserId() == null) {
			throw new FscBusinessException("191000", "入参变更经办人id[changeUserId]不能为空！");
		}
		if (StringUtils.isEmpty(reqBO.getChangeUserName())) {
			throw new FscBusinessException("191000", "入参变更经办人[changeUserName]不能为空！");
		}
		if (CollectionUtils.isEmpty(reqBO.getDetailChangeList())) {
			throw new FscBusinessException("191000", "入参变更明细[changeList]不能为空！");
		}
		for (FscClaimDetailChangeBO bo : reqBO.getDetailChangeList()) {
			if (bo.getChangeFscOrderId() == null) {
				throw new FscBusinessException("191000", "入参结算单id[changeFscOrderId]不能为空！");
			}
			if (StringUtils.isEmpty(bo.getChangeFscOrderNo())) {
				throw new FscBusinessException("191000", "入参结算单号[changeFscOrderNo]不能为空！");
			}
			if (bo.getOrderId() == null) {
				throw new FscBusinessException("191000", "入参订单id[orderId]不能为空！");
			}
			if (bo.getOrderCode() == null) {
				throw new FscBusinessException("191000", "入参订单编号[orderCode]不能为空！");
			}
			if (bo.getChangeAmt() == null) {
				throw new FscBusinessException("191000", "入参变更金额[changeAmt]不能为空！");
			}
			if (bo.getTotalCharge() == null) {
				throw new FscBusinessException("191000", "入参结算单金额[totalCharge]不能为空！");
			}
			if (bo.getOrderAmount() == null) {
				throw new FscBusinessException("191000", "入参变更订单金额[orderAmount]不能为空！");
			}
			if (bo.getBuynerNo() == null) {
				throw new FscBusinessException("191000", "入参买受人编号[buynerNo]不能为空！");
			}
			if (StringUtils.isEmpty(bo.getBuynerName())) {
				throw new FscBusinessException("191000", "入参买受人[buynerName]不能为空！");
			}
			if (bo.getWriteOffAmount() == null) {
				throw new FscBusinessException("191000", "入参已核销金额[writeOffAmount]不能为空！");
			}
			if (bo.getPayerName() == null) {
				throw new FscBusinessException("191000", "入参付款方名称[payerName]不能为空！");
			}
		}
	}


}
