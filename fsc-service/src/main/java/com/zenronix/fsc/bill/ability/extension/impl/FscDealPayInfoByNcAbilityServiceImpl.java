/*
 * Handles payment information sent back by NC for a settlement order. It logs the raw request to
 * the cost log, validates it, resolves the bill maker's name and hands the data to the business
 * payment service. When the business result asks for synchronisation, it refreshes the order list
 * through the ES sync service and updates related orders with the pay ID. A failed log insert is
 * only logged and does not stop processing. A failure during processing is written to the log
 * entry when one exists and rethrown with code "190000".
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.FscDealPayInfoByNcAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealPayInfoByNcAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealPayInfoByNcAbilityServiceRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealPayInfoByNcItemBO;
import com.zenronix.fsc.bill.busi.extension.api.FscDealPayInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealPayInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealPayInfoByNcBusiServiceRspBO;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryUserByUserCodeService;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description:处理NC回传付款信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscDealPayInfoByNcAbilityService")
public class FscDealPayInfoByNcAbilityServiceImpl implements FscDealPayInfoByNcAbilityService {
	private static final Logger log = LoggerFactory.getLogger(FscDealPayInfoByNcAbilityServiceImpl.class);
	/**
	 * Applies the payment; its isSync, payId and changeBill results drive the follow-up steps in
	 * sendMq.
	 */
	@Autowired
	private FscDealPayInfoByNcBusiService fscDealPayInfoByNcBusiService;
	/**
	 * Used by sendMq to refresh the settlement order's list entry.
	 */
	@Autowired
	private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;
	/**
	 * Used by sendMq for the ORDER_PAY relation update carrying item IDs and the pay ID.
	 */
	@Autowired
	private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;
	/**
	 * Resolves the bill maker's user code to a name in dealUmcInfo.
	 */
	@Autowired
	private BkFscUmcQryUserByUserCodeService bkFscUmcQryUserByUserCodeService;
	/**
	 * Creates the log row at the start of each call and updates it on failure.
	 */
	@Autowired
	private FscCostLogAtomService fscCostLogAtomService;
	/**
	 * Used by sendMq only when the business result reports changeBill.
	 */
	@Autowired
	private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

	/**
	 * Two separate try blocks keep a logging failure from blocking the payment, while processing
	 * failures can still be recorded against the log entry.
	 */
	@PostMapping(value = "dealPayInfoByNc")
	public FscDealPayInfoByNcAbilityServiceRspBO dealPayInfoByNc(@RequestBody FscDealPayInfoByNcAbilityServiceReqBO reqBo) {
		// Stays null if the log insert fails, so the catch block then skips the log update.
		Long logId = null;
		try {
			// Stores the full request JSON with a description built from the pay number and
			// settlement order ID.
			logId = logAdd(JSONObject.toJSONString(reqBo) + "", "\u4ed8\u6b3e\u5904\u7406\u5355\u53f7\uff1a" + reqBo.getBillPayNo() + " \u7ed3\u7b97\u5355ID\uff1a" + reqBo.getFscOrderId());
		} catch (Exception e) {
			log.debug("\u5904\u7406NC\u56de\u4f20\u4ed8\u6b3e\u4fe1\u606f\u5b9e\u73b0(\u7ed3\u7b97)\u65e5\u5fd7\u8bb0\u5f55\u5931\u8d25");
			e.printStackTrace();
		}
		try {
			// Validation runs inside the second try, so its own "191000" exceptions are also
			// caught and re-raised with code "190000".
			val(reqBo);
			FscDealPayInfoByNcBusiServiceReqBO fscDealPayInfoByNcBusiServiceReqBo = new FscDealPayInfoByNcBusiServiceReqBO();
			// Copies same-named properties into the business request. The bill maker name is set
			// afterwards because it comes from the user lookup, not from the request.
			BeanUtils.copyProperties(reqBo,fscDealPayInfoByNcBusiServiceReqBo);
			dealUmcInfo(reqBo,fscDealPayInfoByNcBusiServiceReqBo);
			FscDealPayInfoByNcBusiServiceRspBO fscDealPayInfoByNcBusiServiceRspBo = fscDealPayInfoByNcBusiService.dealPayInfoByNc(fscDealPayInfoByNcBusiServiceReqBo);
			// The ES and related-order updates run only when the business service reports isSync.
			// Otherwise the call still succeeds without them.
			if (fscDealPayInfoByNcBusiServiceRspBo.isSync()){
				//列表同步es
				List<Long> fscItemIds = reqBo.getItems().stream().map(FscDealPayInfoByNcItemBO::getFscItemId).collect(Collectors.toList());
				sendMq(reqBo.getFscOrderId(),fscItemIds,fscDealPayInfoByNcBusiServiceRspBo.getPayId(),fscDealPayInfoByNcBusiServiceRspBo.isChangeBill());
			}
			FscDealPayInfoByNcAbilityServiceRspBO fscDealPayInfoByNcAbilityServiceRspBo = new FscDealPayInfoByNcAbilityServiceRspBO();
			// Every path that reaches this point returns "0000", whether or not the sync ran.
			fscDealPayInfoByNcAbilityServiceRspBo.setRespCode("0000");
			fscDealPayInfoByNcAbilityServiceRspBo.setRespDesc("\u6210\u529f");
			return fscDealPayInfoByNcAbilityServiceRspBo;
		}catch (Exception e) {
			try {
				if (logId != null) {
					// Records the failure message on the log row created at the start of the call.
					logUpdate(logId, e.getMessage());
				}
			} catch (Exception es) {
				log.debug("\u5904\u7406NC\u56de\u4f20\u4ed8\u6b3e\u4fe1\u606f\u5b9e\u73b0(\u7ed3\u7b97)\u65e5\u5fd7\u8bb0\u5f55\u66f4\u65b0\u5931\u8d25");
				es.printStackTrace();
			}
			// The original exception's code is dropped. Each failure leaves with code "190000" and
			// only the message carried over.
			throw new FscBusinessException("190000", e.getMessage());
		}
	}

	/**
	 * Sets billMakerName on the business request. It uses the name found for the bill maker's code
	 * when the lookup returns a user map, and otherwise the raw code.
	 */
	private void dealUmcInfo(FscDealPayInfoByNcAbilityServiceReqBO reqBo, FscDealPayInfoByNcBusiServiceReqBO fscDealPayInfoByNcBusiServiceReqBo) {
		if (!StringUtils.isEmpty(reqBo.getBillmaker())) {
			List<String> userCodes = new ArrayList<>();
			userCodes.add(reqBo.getBillmaker());
			BkFscUmcQryUserByUserCodeReqBO userCodeReqBO = new BkFscUmcQryUserByUserCodeReqBO();
			userCodeReqBO.setUserCodes(userCodes);
			BkFscUmcQryUserByUserCodeRspBO userCodeRspBo = bkFscUmcQryUserByUserCodeService.qryUserInfo(userCodeReqBO);
			//获取名称
			if (userCodeRspBo != null && userCodeRspBo.getUserMap() != null) {
				// When a map is present, its value for the code is used as it stands, even if the
				// map has no entry for that code.
				fscDealPayInfoByNcBusiServiceReqBo.setBillMakerName(userCodeRspBo.getUserMap().get(reqBo.getBillmaker()));
			} else {
				// The fallback keeps the field filled with the user code when the lookup returns
				// no response or no map.
				fscDealPayInfoByNcBusiServiceReqBo.setBillMakerName(reqBo.getBillmaker());
			}
		}
	}

	/**
	 * Makes up to three downstream calls in a fixed order. First the ES list sync for the
	 * settlement order, then the ORDER_PAY relation update with item IDs and payId. Last, only
	 * when changeBill is true, a relation update with operation type FSC_ORDER.
	 */
	private void sendMq(Long fscOrderId, List<Long> fscItemIds, Long payId,boolean changeBill) {
		//列表同步es
		BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
		// Only the settlement order ID is set on the list-sync request.
		fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
		bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
		//四级单据同步（反向）
		BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
		fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_PAY);
		fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
		fscUocOrderRelUpdateCombReqBO.setFscItemIds(fscItemIds);
		fscUocOrderRelUpdateCombReqBO.setPayId(payId);
		// The changeBill update below receives only the order ID, while this update also gets the
		// item IDs and payId.
		bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
		if(changeBill){
			FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateCombReqBO();
			fscUocOrderRelUpdateReqBO.setFscOrderId(fscOrderId);
			fscUocOrderRelUpdateReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
			fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
		}

	}

	/**
	 * Checks the required header fields and then each item's fields, throwing "191000" at the
	 * first missing one. A request that passes has at least one item, and each item has non-null
	 * IDs, amounts and precharge flag.
	 */
	private void val(FscDealPayInfoByNcAbilityServiceReqBO reqBo) {
		if (reqBo == null) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u5bf9\u8c61\u4e3a\u7a7a");
		}
		if (reqBo.getFscOrderId() == null) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u7ed3\u7b97\u5355ID\u4e3a\u7a7a");
		}
		// Spring's StringUtils.isEmpty treats null and "" as empty, but a string of spaces passes.
		if (StringUtils.isEmpty(reqBo.getPkOrg())) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u8d22\u52a1\u7ec4\u7ec7\u4e3a\u7a7a");
		}
		if (StringUtils.isEmpty(reqBo.getBillno())) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u5355\u636e\u53f7\uff08\u4ed8\u6b3e\u7533\u8bf7\u5355\u53f7\uff09\u4e3a\u7a7a");
		}
		if (StringUtils.isEmpty(reqBo.getBillPayNo())) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u5355\u636e\u53f7\uff08\u4ed8\u6b3e\u5904\u7406\u5355\u53f7\uff09\u4e3a\u7a7a");
		}
		if (reqBo.getPayType() == null) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u4ed8\u6b3e\u7c7b\u578b\u4e3a\u7a7a");
		}
		if (reqBo.getBilldate() == null) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u5355\u636e\u65e5\u671f\u4e3a\u7a7a");
		}
		if (StringUtils.isEmpty(reqBo.getBillmaker())) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u5f55\u5165\u4eba\u4e3a\u7a7a");
		}
		if (StringUtils.isEmpty(reqBo.getPkCurrtype())) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u5e01\u79cd\u4e3a\u7a7a");
		}
		if (reqBo.getMoney() == null) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u672c\u6b21\u652f\u4ed8\u603b\u91d1\u989d\u4e3a\u7a7a");
		}
		if (CollectionUtils.isEmpty(reqBo.getItems())) {
			throw new FscBusinessException("191000", "\u5165\u53c2\u7ed3\u7b97\u4ed8\u6b3e\u660e\u7ec6\u96c6\u5408\u4e3a\u7a7a");
		}
		// An exception thrown inside forEach ends the loop and leaves val at once.
		reqBo.getItems().forEach(o -> {
			if (o.getOrderId() == null) {
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u9500\u552e\u5355ID\u4e3a\u7a7a");
			}
			if (o.getFscItemId() == null) {
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u8ba2\u5355\u4ed8\u6b3e\u660e\u7ec6ID\u4e3a\u7a7a");
			}
			if (o.getMoneyDe() == null) {
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u7533\u8bf7\u91d1\u989d\u4e3a\u7a7a");
			}
			if (o.getLocalMoneyDe() == null) {
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u672c\u5e01\u91d1\u989d\u4e3a\u7a7a");
			}
			if (o.getIsPrecharge() == null){
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u662f\u5426\u9884\u5145\u503c\u4e3a\u7a7a");
			}
			// The precharge flag decides which extra field is required: YES needs fscPrechargeId
			// and NO needs payaccount. A flag equal to neither needs neither.
			if (FscExtConstants.IsPrecharge.YES.equals(o.getIsPrecharge())&&StringUtils.isEmpty(o.getFscPrechargeId())){
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u662f\u5426\u9884\u5145\u503c\u4e3a\u662f\u65f6\uff0c\u9884\u5145\u503cID\u4e3a\u7a7a");
			}
			if (FscExtConstants.IsPrecharge.NO.equals(o.getIsPrecharge())&&StringUtils.isEmpty(o.getPayaccount())){
				throw new FscBusinessException("191000", "\u5165\u53c2\u660e\u7ec6\u4ed8\u6b3e\u94f6\u884c\u8d26\u6237\u4e3a\u7a7a");
			}
		});
	}

	/**
	 * 新增日志表
	 */
	private Long logAdd(String reqStr, String purchaseOrderId) {
		// Inserts a log row with the request JSON, the description passed in as purchaseOrderId,
		// object type PAY_INFO_BY_NC and this class's name. The returned ID is what logUpdate
		// targets.
		return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.PAY_INFO_BY_NC, this.getClass().toString());
	}

	/**
	 * 修改日志表
	 */
	private void logUpdate(Long id, String rspStr) {
		// Writes the failure message onto the existing row identified by the ID from logAdd.
		fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
	}
}
