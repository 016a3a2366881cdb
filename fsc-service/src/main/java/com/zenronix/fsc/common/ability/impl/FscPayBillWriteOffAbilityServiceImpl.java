/*
 * Serves the pay-bill write-off endpoint. The request is checked for non-empty order ids and bank
 * check ids, copied into the busi BO, and passed to the write-off service; a non-0000 result is
 * thrown. Only after the write-off succeeds does each order id go through two steps: it is
 * re-synced to the search index, and its order relations are pushed to the order center as
 * committed and paid. A failure partway through the loop leaves the earlier orders already synced.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayBillWriteOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayBillWriteOffAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayBillWriteOffAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayBillWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayBillWriteOffAbilityService")
public class FscPayBillWriteOffAbilityServiceImpl implements FscPayBillWriteOffAbilityService {
	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
	@Autowired
	private FscPayBillWriteOffBusiService fscPayBillWriteOffBusiService;
	@Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
	@Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;

	@Override
	@PostMapping(value = "payBillWriteOff")
	public FscPayBillWriteOffAbilityRspBO payBillWriteOff(@RequestBody FscPayBillWriteOffAbilityReqBO reqBO) {
		// A validation failure returns a 191000 response instead of throwing. The busi service and
		// the sync steps are never reached.
		String validateStr = validateArgs(reqBO);
		if (!StringUtils.isEmpty(validateStr))
		{
			log.error("入参检验失败：{}", validateStr);
			FscPayBillWriteOffAbilityRspBO retBo = FscRspUtil.getRspBo("191000","入参检验失败"+validateStr, FscPayBillWriteOffAbilityRspBO.class);
			return retBo;
		}
		// The JSON round trip copies the fields whose names match into the busi request BO.
		FscPayBillWriteOffBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayBillWriteOffBusiReqBO.class);
		FscPayBillWriteOffBusiRspBO busiRspBO = fscPayBillWriteOffBusiService.payBillWriteOff(busiReqBO);
		if(!"0000".equals(busiRspBO.getRespCode())){
			throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
		}
		//同步订单数据至es
		if(null != reqBO.getFscOrderId()){
			// Per order, the index sync runs before the order-center update. A 193207 error from
			// syncOrderStatus stops the remaining orders.
			for(Long fscOrderId : reqBO.getFscOrderId()){
				FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
				fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
				fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
				//同步更新订单
				syncOrderStatus(fscOrderId);
			}
		}
		// The busi response is mapped back by field name. Its code is always 0000 here, because
		// any other code threw above.
		return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillWriteOffAbilityRspBO.class);
	}

	/**
	 * Returns null when the request is valid, otherwise the message of the first failed check. A
	 * null request is checked first, then fscOrderId, then bankCheckIds.
	 */
	private String validateArgs(FscPayBillWriteOffAbilityReqBO reqBo) {
		if (null == reqBo) {
			return "入参对象不能为空";
		}
		if (CollectionUtils.isEmpty(reqBo.getFscOrderId())) {
			return "入参对象属性：操作类型[fscOrderId]不能为空";
		}
		if (CollectionUtils.isEmpty(reqBo.getBankCheckIds())) {
			return "入参对象属性：操作类型[bankCheckIds]不能为空";
		}
		return null;
	}

	/**
	 * For every should-pay record of the order, takes its objectId and looks up the order
	 * relations keyed by that id. One update is sent per relation. When no should-pay records or
	 * no relations are found, nothing is sent.
	 */
	private void syncOrderStatus(Long fscPayOrderId) {
		List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId);
		for(FscShouldPayPO fscShouldPayPO : fscShouldPayPOList) {
			FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
			fscOrderRelationPo.setFscOrderId(fscShouldPayPO.getObjectId());
			List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
			for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOs) {
				FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
				fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
				fscUocOrderRelUpdateReqBO.setRelId(fscShouldPayPO.getObjectId());
				// Each relation is marked COMMITTED and PAYED for a sale object. The object id is
				// the relation's accept order id, and the relation id is the should-pay objectId.
				fscUocOrderRelUpdateReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
				fscUocOrderRelUpdateReqBO.setPayState(FscConstants.PAY_STATE.PAYED.toString());
				fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
				fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
				fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.SALE);
				// The pay time recorded is the moment this sync runs, not the time of the bank
				// trade.
				fscUocOrderRelUpdateReqBO.setPayTime(new Date());
				FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
				if(!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())){
					throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateRspBO.getRespDesc()));
				}
			}
		}
	}


}
