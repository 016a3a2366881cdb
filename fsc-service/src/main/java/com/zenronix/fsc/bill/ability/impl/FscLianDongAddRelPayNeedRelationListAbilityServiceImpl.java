/*
 * Links payable records to an existing actual-payment ledger record and is exposed as a POST
 * endpoint. addRelPayNeedRelationList runs in a fixed order: it validates the request, loads the
 * ledger header and requires it to be valid, and rejects purchase orders already linked to that
 * ledger. It then loads the matching payable records, builds one relation entry per record and
 * checks the total amount against the ledger's apply money. The busi service does the write, and
 * its response is copied into the ability response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongAddRelPayNeedRelationListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddRelPayNeedRelationListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddRelPayNeedRelationListAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddRelPayNeedRelationListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddRelPayNeedRelationListBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 联动添加 实付台账 应付单关联关系列表<br>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddRelPayNeedRelationListAbilityService")
public class FscLianDongAddRelPayNeedRelationListAbilityServiceImpl implements FscLianDongAddRelPayNeedRelationListAbilityService {
	private static final Logger log = LoggerFactory.getLogger(FscLianDongAddRelPayNeedRelationListAbilityServiceImpl.class);


	/**
	 * 查询应付单时使用的是否添加实付台账标识
	 */
	public static final String IS_ADD_REL_PAY = "1";

	@Autowired
	private FscNeedPayMapper fscNeedPayMapper;
	@Autowired
	private RelPayNeedRelationMapper relPayNeedRelationMapper;
	@Autowired
	private FscLianDongAddRelPayNeedRelationListBusiService fscLianDongAddRelPayNeedRelationListBusiService;
	@Autowired
	private FscRelPayInfoMapper fscRelPayInfoMapper;
	/**
	 * Every failure is reported as a thrown FscBusinessException with code "190000" or the busi
	 * service's code, never as an error response object.
	 */
	@PostMapping("addRelPayNeedRelationList")
	public FscLianDongAddRelPayNeedRelationListAbilityRspBO addRelPayNeedRelationList(@RequestBody FscLianDongAddRelPayNeedRelationListAbilityReqBO abilityReqBo){
		// Must run first: the stream below dereferences the relation list, which check guarantees
		// is non-empty.
		check(abilityReqBo);
		//订单id集合
		List<Long> purchaseOrderIds = abilityReqBo.getFscRelPayNeedRelationBos().stream().map(FscRelPayNeedRelationBo::getPurchaseOrderId).collect(Collectors.toList());
		// Throws if the ledger is missing or not valid, before any relation lookups.
		FscRelPayInfoPO fscRelPayInfoPo = getFscRelPayInfoPo(abilityReqBo);

		// Duplicates are detected by purchase order id within this ledger, not by payable id.
		checkIsExist(abilityReqBo, purchaseOrderIds);
		// The relations are built from these database rows, matched only by purchase order id, so
		// the request's needPayId and needPayCode values are not copied into them.
		List<FscNeedPayPO> fscNeedPayPos = getFscNeedPayPOS(purchaseOrderIds);
		List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos = new ArrayList<>(fscNeedPayPos.size());
		// A payable with null needPayMoney still gets an entry with that null amount but adds
		// nothing to the sum.
		BigDecimal applyItemMoneySum = BigDecimal.ZERO;
		for (FscNeedPayPO each : fscNeedPayPos) {
			FscRelPayNeedRelationBo fscRelPayNeedRelationBo = new FscRelPayNeedRelationBo();
			fscRelPayNeedRelationBo.setRelPayId(abilityReqBo.getRelPayId());
			fscRelPayNeedRelationBo.setNeedPayId(each.getNeedPayId());
			fscRelPayNeedRelationBo.setNeedPayCode(each.getNeedPayCode());
			fscRelPayNeedRelationBo.setOrderId(each.getPurchaseOrderId());
			fscRelPayNeedRelationBo.setPurchaseOrderId(each.getPurchaseOrderId());
			fscRelPayNeedRelationBo.setPurchaseOrderCode(each.getPurchaseOrderCode());
			fscRelPayNeedRelationBo.setApplyItemMoney(each.getNeedPayMoney());
			fscRelPayNeedRelationBo.setApplyItemReductionMoney(BigDecimal.ZERO);
			// Each entry gets its own Date, so timestamps may differ slightly within one batch.
			fscRelPayNeedRelationBo.setCreateTime(new Date());
			fscRelPayNeedRelationBo.setOperId(abilityReqBo.getUserId());
			fscRelPayNeedRelationBo.setOperName(abilityReqBo.getName());
			fscRelPayNeedRelationBos.add(fscRelPayNeedRelationBo);
			if(each.getNeedPayMoney() != null){
				applyItemMoneySum = applyItemMoneySum.add(each.getNeedPayMoney());
			}
		}
		RelPayNeedRelationPO qryRelPayNeedRelationPo = new RelPayNeedRelationPO();
		qryRelPayNeedRelationPo.setRelPayId(abilityReqBo.getRelPayId());
		// Adds the amount already linked to this ledger. For example, with apply money 1000, an
		// existing sum of 600 and new amounts of 300 and 200, the total is 1100 and the request is
		// rejected.
		RelPayNeedRelationPO relPayNeedRelationPo = relPayNeedRelationMapper.getApplyItemMoneySum(qryRelPayNeedRelationPo);
		if(relPayNeedRelationPo != null && relPayNeedRelationPo.getApplyItemMoneySum() != null){
			applyItemMoneySum = applyItemMoneySum.add(relPayNeedRelationPo.getApplyItemMoneySum());
		}
		// Checked only after the loop, so a missing ledger apply money still rejects the request
		// even when every new amount is null.
		if(fscRelPayInfoPo.getApplyMoney() == null){
			throw new FscBusinessException("190000", "实付台账付款申请金额不能为空");
		}
		// A total equal to the apply money is allowed; only a total strictly greater fails.
		if(fscRelPayInfoPo.getApplyMoney().compareTo(applyItemMoneySum) < 0){
			throw new FscBusinessException("190000", "台账明细申请金额总和不能超过付款申请金额");
		}
		FscLianDongAddRelPayNeedRelationListBusiReqBo busiReqBo = new FscLianDongAddRelPayNeedRelationListBusiReqBo();
		busiReqBo.setRelPayId(abilityReqBo.getRelPayId());
		busiReqBo.setFscRelPayNeedRelationBos(fscRelPayNeedRelationBos);
		busiReqBo.setFscRelPayInfoPo(fscRelPayInfoPo);
		busiReqBo.setUserId(abilityReqBo.getUserId());
		busiReqBo.setName(abilityReqBo.getName());


		FscLianDongAddRelPayNeedRelationListBusiRspBo busiRspBo = fscLianDongAddRelPayNeedRelationListBusiService.addRelPayNeedRelationList(busiReqBo);
		// Anything other than "0000" is rethrown with the busi service's own code and description.
		if (!"0000".equals(busiRspBo.getRespCode())) {
			throw new FscBusinessException(busiRspBo.getRespCode(), busiRspBo.getRespDesc());
		}
		// A JSON round-trip copies the fields whose names match between the two response types;
		// unmatched fields are dropped.
		return JSONObject.parseObject(JSONObject.toJSONString(busiRspBo), FscLianDongAddRelPayNeedRelationListAbilityRspBO.class);
	}

	/**
	 * Loads the ledger header by relPayId. The constant-first equals below treats a null state as
	 * not valid instead of throwing a null pointer exception.
	 */
	private FscRelPayInfoPO getFscRelPayInfoPo(FscLianDongAddRelPayNeedRelationListAbilityReqBO abilityReqBo) {
		FscRelPayInfoPO qryFscRelPayInfoPo = new FscRelPayInfoPO();
		qryFscRelPayInfoPo.setRelPayId(abilityReqBo.getRelPayId());
		FscRelPayInfoPO fscRelPayInfoPo = fscRelPayInfoMapper.getModelBy(qryFscRelPayInfoPo);
		if (fscRelPayInfoPo == null) {
			throw new FscBusinessException("190000", "实付台账主表不存在");
		}
		if(!FscConstants.RelPayState.VALID.equals(fscRelPayInfoPo.getRelPayState())){
			throw new FscBusinessException("190000", "实付单已经失效，不能进行减免");
		}
		return fscRelPayInfoPo;
	}

	/**
	 * A single existing relation for any of the given orders under this ledger aborts the whole
	 * batch.
	 */
	private void checkIsExist(FscLianDongAddRelPayNeedRelationListAbilityReqBO abilityReqBo, List<Long> purchaseOrderIds) {
		RelPayNeedRelationPO qryRelPayNeedRelationPo = new RelPayNeedRelationPO();
		qryRelPayNeedRelationPo.setPurchaseOrderIds(purchaseOrderIds);
		qryRelPayNeedRelationPo.setRelPayId(abilityReqBo.getRelPayId());
		List<RelPayNeedRelationPO> relPayNeedRelationPos = relPayNeedRelationMapper.getList(qryRelPayNeedRelationPo);
		if (!CollectionUtils.isEmpty(relPayNeedRelationPos)) {
			throw new FscBusinessException("190000", "选择的应付单中存在已经添加过的数据");
		}
	}

	/**
	 * Restricts the query to flag IS_ADD_REL_PAY and the FIRST pay order type, so orders whose
	 * payables fall outside these filters yield no entries. An empty result throws, which keeps
	 * the caller's loop from producing an empty batch.
	 */
	private List<FscNeedPayPO> getFscNeedPayPOS(List<Long> purchaseOrderIds) {
		FscNeedPayPO qryFscNeedPayPo = new FscNeedPayPO();
		qryFscNeedPayPo.setPurchaseOrderIds(purchaseOrderIds);
		qryFscNeedPayPo.setIsAddRelPay(IS_ADD_REL_PAY);
		qryFscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.FIRST);
		List<FscNeedPayPO> fscNeedPayPos = fscNeedPayMapper.getList(qryFscNeedPayPo);
		if (CollectionUtils.isEmpty(fscNeedPayPos)) {
			throw new FscBusinessException("190000", "没有查询到需要添加到应付单");
		}
		return fscNeedPayPos;
	}

	/**
	 * The first missing field stops validation; the elements are checked in list order, and each
	 * one needs all four ids and codes.
	 */
	private void check(FscLianDongAddRelPayNeedRelationListAbilityReqBO abilityReqBo) {
		if (CollectionUtils.isEmpty(abilityReqBo.getFscRelPayNeedRelationBos())) {
			throw new FscBusinessException("190000", "入参[fscRelPayNeedRelationBos]不能为空");
		}
		if (abilityReqBo.getRelPayId() == null) {
			throw new FscBusinessException("190000", "入参[实付台账ID]不能为空");
		}
		for (FscRelPayNeedRelationBo fscRelPayNeedRelationBo : abilityReqBo.getFscRelPayNeedRelationBos()) {
			if (fscRelPayNeedRelationBo.getNeedPayId() == null) {
				throw new FscBusinessException("190000", "入参[应付台账ID]不能为空");
			}
			if (StringUtils.isBlank(fscRelPayNeedRelationBo.getNeedPayCode())) {
				throw new FscBusinessException("190000", "入参[应付单号]不能为空");
			}
			if (fscRelPayNeedRelationBo.getPurchaseOrderId() == null) {
				throw new FscBusinessException("190000", "入参[订单id]不能为空");
			}
			if (StringUtils.isBlank(fscRelPayNeedRelationBo.getPurchaseOrderCode())) {
				throw new FscBusinessException("190000", "入参[订单编号]不能为空");
			}
		}
	}

}
