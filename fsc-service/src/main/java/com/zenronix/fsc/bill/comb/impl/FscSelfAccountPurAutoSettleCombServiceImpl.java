/*
 * Drives purchase-side automatic settlement of bill orders from pre-settlement records. It first
 * asks the bill-date check service, using the configured settle-config id, whether settlement may
 * run. An error from that check is returned as is, and a false flag ends the call without doing
 * any work. When settlement is allowed, it loads the matching pre-settlement records and, for each
 * one, publishes a settle message to the bill-order topic and then marks that record as dealing
 * with batch number 1.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.atom.api.FscCheckBillDateAtomReqService;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscCheckBillDateAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.api.FscSelfAccountPurAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombRspBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleWithOrderConsumerBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAutoSettlePreMapper;
import com.zenronix.fsc.po.FscAutoSettlePrePO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscSelfAccountPurAutoSettleCombServiceImpl implements FscSelfAccountPurAutoSettleCombService {

	private static final Logger log = LoggerFactory.getLogger(FscSelfAccountPurAutoSettleCombServiceImpl.class);
	/**
	 * The settle-config id sent to the bill-date check is read from configuration, and 1111 is
	 * used when the property is absent.
	 */
	@Value("${BILL_ORDER_SETTLE_ID:1111}")
	private Long billOrderSettleId;

	@Autowired
	private FscAutoSettlePreMapper fscAutoSettlePreMapper;
	@Autowired
	private FscCheckBillDateAtomReqService fscCheckBillDateAtomReqService;
	@Autowired
	private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;
	@Resource(name = "fscAutoSettleBillOrderProvider")
	private ProxyMessageProducer fscAutoSettleBillOrderProvider;

	/**
	 * The topic and tag for the settle messages are configurable; the tag defaults to the wildcard
	 * "*".
	 */
	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_TOPIC}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_TOPIC;
	@Value("${FSC_AUTO_SETTLE_BILL_ORDER_TAG:*}")
	private String FSC_AUTO_SETTLE_BILL_ORDER_TAG;

	@Override
	public FscSelfAccountPurAutoSettleCombRspBO dealSelfAccountPurAutoSettle(FscSelfAccountPurAutoSettleCombReqBO reqBO) {

		// 控制自动结算处理校验
		boolean checkFlag = false;
		FscCheckBillDateAtomReqBO fscCheckBillDateAtomReqBO = new FscCheckBillDateAtomReqBO();
		fscCheckBillDateAtomReqBO.setSettleConfigId(billOrderSettleId);
		FscCheckBillDateAtomRspBO fscCheckBillDateAtomRspBO = fscCheckBillDateAtomReqService.checkBillDate(fscCheckBillDateAtomReqBO);
		// Any code other than "0000" is copied into the response and returned before any record is
		// read or any message is sent.
		if (!"0000".equals(fscCheckBillDateAtomRspBO.getRespCode())) {
			FscSelfAccountPurAutoSettleCombRspBO rspBO = new FscSelfAccountPurAutoSettleCombRspBO();
			rspBO.setRespCode(fscCheckBillDateAtomRspBO.getRespCode());
			rspBO.setRespDesc(fscCheckBillDateAtomRspBO.getRespDesc());
			return rspBO;
		}

		checkFlag = fscCheckBillDateAtomRspBO.isCheckFlag();
		log.info("自营账期采购侧自动结算校验结算配置：{}", checkFlag);
		// When the check flag is false, the call returns an empty response having done nothing.
		if (checkFlag) {
			List<FscAutoSettlePrePO> fscAutoSettlePrePOList = qryBillOrderPurList(reqBO);
			// The query helper returns null rather than an empty list when nothing matches, which
			// is why a null check is enough here.
			if (fscAutoSettlePrePOList != null) {
				for (FscAutoSettlePrePO fscAutoSettlePrePO : fscAutoSettlePrePOList) {
					FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO = new FscAutoSettleWithOrderConsumerBO();
					fscAutoSettleWithOrderConsumerBO.setPurchaseId(fscAutoSettlePrePO.getOrgId());
					fscAutoSettleWithOrderConsumerBO.setPurchaseName(fscAutoSettlePrePO.getOrgName());
					fscAutoSettleWithOrderConsumerBO.setSettleType(FscConstants.ORDER_TYPE.BILL);
					fscAutoSettleWithOrderConsumerBO.setBatchNo(1);
					fscAutoSettleWithOrderConsumerBO.setSettleDate(fscAutoSettlePrePO.getSettleDate());
					fscAutoSettleWithOrderConsumerBO.setPreId(fscAutoSettlePrePO.getPreId());
					// The message body is the consumer BO serialized with fastjson; it carries the
					// purchaser org, bill settle type, settle date and pre id so that the consumer
					// can settle that one record.
					fscAutoSettleBillOrderProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_TAG, JSON.toJSONString(fscAutoSettleWithOrderConsumerBO)));

					// 将对应的预结算数据状态改为处理中
					FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
					fscAutoSettlePreUpdateBusiReqBO.setPreId(fscAutoSettlePrePO.getPreId());
					fscAutoSettlePreUpdateBusiReqBO.setOrgId(fscAutoSettlePrePO.getOrgId());
					fscAutoSettlePreUpdateBusiReqBO.setBatchNo(1);
					fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEALING);
					fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
					// The status update runs only after send returns, so a record is marked
					// dealing once its message has been handed to the producer; an exception from
					// send stops the loop and leaves this record and all later ones untouched.
					fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
				}
			}
		}
		return new FscSelfAccountPurAutoSettleCombRspBO();
	}

	/**
	 * 查询采购侧结算单类型的预结算数据，无数据时返回null
	 *
	 * @param reqBO
	 * @return java.util.List<com.zenronix.fsc.po.FscAutoSettlePrePO>
	 */
	private List<FscAutoSettlePrePO> qryBillOrderPurList(FscSelfAccountPurAutoSettleCombReqBO reqBO) {
		// Builds the filter from the optional purchaser id and pre id, fixed to the purchase org
		// type and the bill settle type. When no status is given it looks for undealt records, so
		// a normal run picks up only records not yet marked dealing.
		FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
		if (reqBO.getPurNo() != null) {
			fscAutoSettlePrePO.setOrgId(reqBO.getPurNo());
		}
		if (reqBO.getPreId() != null) {
			fscAutoSettlePrePO.setPreId(reqBO.getPreId());
		}
		if (reqBO.getPreStatus() != null) {
			fscAutoSettlePrePO.setPreStatus(reqBO.getPreStatus());
		} else {
			fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.UNDEAL);
		}
		fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.PURCHASE);
		fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.BILL);
		List<FscAutoSettlePrePO> fscAutoSettlePrePOList = fscAutoSettlePreMapper.getList(fscAutoSettlePrePO);
		if (CollectionUtils.isEmpty(fscAutoSettlePrePOList)) {
			return null;
		}
		return fscAutoSettlePrePOList;
	}
}
