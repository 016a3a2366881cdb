/*
 * Handles a payment result callback for one pay order. It marks the pay order paid or failed,
 * finds the fee orders linked to it through the relation table, and moves each of those orders out
 * of TO_PAY. On success it also runs the pay-success atom and stamps payer details on the linked
 * orders. The callback's outOrderId is the pay order id, and only a result code of exactly "FAIL"
 * selects the failure path; any other code, blank included, is treated as paid. The steps run in
 * this order, and a failing step throws after the earlier steps have already run.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.payment.bill.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 支付后回调
 */
@Service
public class FscPayBillCallbackBusiServiceImpl implements FscPayBillCallbackBusiService {
	@Autowired
	private FscPayOrderMapper fscPayOrderMapper;

	@Autowired
	private FscPayRelationMapper fscPayRelationMapper;
	
	@Autowired
	private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
	
	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

	@Autowired
	private FscOrderMapper fscOrderMapper;
	
	
	@Override
	public FscPayBillCallbackBusiRspBO dealPayBillCallback(FscPayBillCallbackBusiReqBO busiReqBO) {
		// A non-numeric outOrderId throws NumberFormatException here, before anything is written.
		Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
		//更新 支付表相关状态 
		updatePayOrder(payOrderId, busiReqBO);
		// 查询关联中间表,通过支付表信息,获得fscOrderId
		List<Long> payFscOrderId = getFscOrderId(payOrderId);
		//通过调用状态流转，同步里面的订单状态 
		invokeFscOrderStatusFlow(payFscOrderId, busiReqBO);
		// This matches the failure test used in updatePayOrder and invokeFscOrderStatusFlow, so
		// all three steps agree on which path is taken.
		boolean payFail = "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode());
		//调用原子服务，处理支付成功后的订单更新
		List<Long> temp = payFail ? null : updateFscOrderOrOrder(payFscOrderId, busiReqBO);
		
		// The returned ids are the linked orders followed by any ids from the pay-success atom,
		// with duplicates kept; for example, linked [1, 2] plus atom [3] gives [1, 2, 3].
		List<Long> resultFscOrderIds = new ArrayList<Long>(payFscOrderId);
		if(!CollectionUtils.isEmpty(temp)){
			resultFscOrderIds.addAll(temp);
		}
		
		// 更新结算单的支付人信息
		if (!payFail) {
			// Payer details go only on the orders linked through the relation table, not on the
			// extra ids returned by the atom.
			FscOrderPO set = new FscOrderPO();
			set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
			set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
			
			set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
			set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
			set.setUpdateTime(new Date());
			
			FscOrderPO where = new FscOrderPO();
			where.setFscOrderIds(payFscOrderId);
			fscOrderMapper.updateBy(set, where);
		}
		
		// 拷贝到响应参数
		FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
		busiRspBO.setResultFscOrderIds(resultFscOrderIds);
		// This is reached only when no earlier step threw, so a returned response always carries
		// 0000.
		busiRspBO.setRespCode("0000");
		busiRspBO.setRespDesc("支付回调成功");
		return busiRspBO;
	}

	/**
	 * Runs the pay-success atom once for all linked orders with confirmFlag0 and returns its
	 * result ids, which the caller tolerates being null or empty.
	 */
	private List<Long> updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
		FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
		fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
		fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
		fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
		FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
		// 失败处理
		if(!"0000".equals(atomRspBO.getRespCode())){
			throw new FscBusinessException("193201", atomRspBO.getRespDesc());
		}
		return atomRspBO.getResultFscOrderIds();
	
		
	}

	/**
	 * Sets PAY_FAIL when the result code is "FAIL" and PAIED otherwise, then updates by pay order
	 * id; any count other than one, such as 0 for an unknown id, throws 193201.
	 */
	private void updatePayOrder(Long payOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
		FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
		if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
				&& "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
			fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAY_FAIL);
		} else {
			fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
		}
		fscPayOrderPO.setUpdateTime(new Date());
		fscPayOrderPO.setPayOrderId(payOrderId);
		int count = fscPayOrderMapper.updateById(fscPayOrderPO);
		if(count != 1){
			throw new FscBusinessException("193201","支付单不存在！");
		}
	}

	/**
	 * Returns the fee order id of each relation row for the pay order; no rows gives an empty
	 * list, so the status-flow loop then does nothing.
	 */
	private List<Long> getFscOrderId(Long payOrderId) {
		FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
		fscPayRelationPO.setPayOrderId(payOrderId);
		List<FscPayRelationPO> pos = fscPayRelationMapper.getList(fscPayRelationPO);
		List<Long> fscOrderIds = new ArrayList<Long>();
		pos.forEach(po -> {
			fscOrderIds.add(po.getFscOrderId());

		});
		return fscOrderIds;
	}
	/**
	 * 通过调用状态流转，同步里面的订单状态 
	 */
	private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
		// One request object is reused for every order, and each iteration resets the status, id
		// and the shared param map before calling.
		FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		
		if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
				&& "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
			// The same confirmFlag is sent for every order: confirmFlag3 on failure, confirmFlag0
			// otherwise.
			paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
		} else {
			paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
		}
		// Orders are moved one at a time, and the first non-0000 response throws 193201 after the
		// earlier orders have already been moved.
		payFscOrderId.forEach(fscOrderId -> {
			fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
			fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
			fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
			FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
			// 失败处理
			if(!"0000".equals(atomRspBO.getRespCode())){
				throw new FscBusinessException("193201", atomRspBO.getRespDesc());
			}
		});
		
	}

	
}
