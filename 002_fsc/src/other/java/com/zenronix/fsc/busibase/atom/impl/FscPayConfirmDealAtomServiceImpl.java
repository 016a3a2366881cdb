/*
 * Handles the outcome of a payment confirmation for a set of settlement orders. payConfirm
 * validates the request, loads the should-pay records for the given settlement order ids and
 * passes them to dealOrderPay, which marks linked sale orders as pay-failed in the order service
 * when payFlag is false. Only for a false payFlag does it then call dealServicePay, which moves
 * each deal or user order through the status flow and returns their object ids. Sale-order sync
 * errors are logged per record, while a status-flow failure throws and stops the remaining
 * records.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayConfirmDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayConfirmDealAtomServiceImpl implements FscPayConfirmDealAtomService {
	private static final Logger log = LoggerFactory.getLogger(FscPayConfirmDealAtomServiceImpl.class);
	@Autowired
	private FscOrderMapper fscOrderMapper;

	@Autowired
	private FscShouldPayMapper fscShouldPayMapper;

	@Autowired
	private FscUocUpdateSaleOrderPayStateAtomService fscUocUpdateSaleOrderPayStateAtomService;

	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

	@Override
	public FscPayConfirmDealAtomRspBo payConfirm(FscPayConfirmDealAtomReqBo reqBo) {
		// val runs first so that payFlag is non-null before getPayFlag() is unboxed in the
		// negations below, where a null would throw a NullPointerException.
		this.val(reqBo);
		FscPayConfirmDealAtomRspBo fscPayConfirmDealAtomRspBo = new FscPayConfirmDealAtomRspBo();
		// 查询应付
		if(CollectionUtils.isNotEmpty(reqBo.getFscOrderIds())){
			List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getByFscOrderIds(reqBo.getFscOrderIds());
			if(CollectionUtils.isNotEmpty(fscShouldPayPOS)){
				//订单处理
				this.dealOrderPay(fscShouldPayPOS,reqBo);
				//服务单处理
				if(!reqBo.getPayFlag()){
					// Only a failed confirmation moves service orders; with payFlag true the
					// response's fscOrderIds is never set, because dealServicePay is the only
					// place that sets it.
					this.dealServicePay(fscShouldPayPOS,fscPayConfirmDealAtomRspBo);
				}
			}
		}
		return fscPayConfirmDealAtomRspBo;
	}

	/**
	 * Both checks throw code 191000, and an empty id list is rejected here, so the isNotEmpty test
	 * on the ids in payConfirm always passes.
	 */
	private void val(FscPayConfirmDealAtomReqBo reqBo) {
		if(null == reqBo.getPayFlag()){
			throw new FscBusinessException("191000","确认付款状态不能为空");
		}
		if(CollectionUtils.isEmpty(reqBo.getFscOrderIds())){
			throw new FscBusinessException("191000","结算单id不能为空");
		}
	}

	/**
	 * 销售单处理
	 * @param fscShouldPayPOS
	 * @param reqBo
	 */
	private void dealOrderPay(List<FscShouldPayPO> fscShouldPayPOS,FscPayConfirmDealAtomReqBo reqBo) {
		// Keeps only advance payments whose object is a sale order; other object and should-pay
		// types are ignored here.
		List<FscShouldPayPO> orderShouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPayPO -> FscConstants.ShouldObjectType.SALE_ORDER.equals(fscShouldPayPO.getObjectType())
				&& FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscShouldPayPO.getShouldPayType())).collect(Collectors.toList());

		if(CollectionUtils.isNotEmpty(orderShouldPayPOS)) {
			List<FscOrderPO> fscOrderPOs = this.getFscOrderPO(orderShouldPayPOS.stream().map(FscShouldPayPO::getFscOrderId).collect(Collectors.toList()));
			if(CollectionUtils.isNotEmpty(fscOrderPOs)) {
				// Keyed by settlement order id; Collectors.toMap throws IllegalStateException if
				// two returned rows share an id and NullPointerException for a null order state,
				// both outside the per-record try.
				Map<Long, Integer> fscOrderStateMap = fscOrderPOs.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, FscOrderPO::getOrderState));
				for (FscShouldPayPO shouldPayPO : orderShouldPayPOS) {
					// Each record has its own try, so one failing order-service call is logged and
					// the loop continues with the next record.
					try {
						FscUocUpdateSaleOrderPayStateAtomReqBo fscUocUpdateSaleOrderPayStateAtomReqBo = new FscUocUpdateSaleOrderPayStateAtomReqBo();
						fscUocUpdateSaleOrderPayStateAtomReqBo.setSaleOrderId(shouldPayPO.getObjectId());
						// The state value itself is not used; a non-null entry only shows the
						// settlement order was returned by the pay-flow lookup, so other records
						// are skipped.
						if (null != fscOrderStateMap.get(shouldPayPO.getFscOrderId())) {
							// With payFlag true nothing is sent; with false the sale order named
							// by the record's object id is set to PAY_FAIL.
							if (!reqBo.getPayFlag()) {
								fscUocUpdateSaleOrderPayStateAtomReqBo.setPayState(FscConstants.FscPayOrderState.PAY_FAIL);
								fscUocUpdateSaleOrderPayStateAtomService.updateOrderPayState(fscUocUpdateSaleOrderPayStateAtomReqBo);
							}
						}
					} catch (Exception e) {
						log.error("同步订单异常：",e);
					}
				}
			}
		}
	}

	/**
	 * 服务单处理
	 * @param fscShouldPayPOS
	 */
	private void dealServicePay(List<FscShouldPayPO> fscShouldPayPOS,FscPayConfirmDealAtomRspBo fscPayConfirmDealAtomRspBo) {
		// Deal orders and user orders count as service orders; sale orders were handled by
		// dealOrderPay.
		List<FscShouldPayPO> serviceShouldPayPOS = fscShouldPayPOS.stream().filter(fscShouldPay ->
				FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPay.getObjectType())
						|| FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPay.getObjectType())).collect(Collectors.toList());
		List<Long> fscOrderIds = new ArrayList<>();
		if(CollectionUtils.isNotEmpty(serviceShouldPayPOS)){
			// One request and one param map are reused for every record; only orderId changes, so
			// each dealStatusFlow call sees the current object id with payFlag0.
			FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
			Map<String, Object> serviceParamMap = new HashMap<>();
			serviceParamMap.put("payFlag",FscConstants.ProcessParam.payFlag0);
			serviceShouldPayPOS.forEach(shouldPayPO->{
				fscOrderIds.add(shouldPayPO.getObjectId());
				fscOrderStatusFlowAtomReqBO.setOrderId(shouldPayPO.getObjectId());
				fscOrderStatusFlowAtomReqBO.setParamMap(serviceParamMap);
				FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
				// Any code other than 0000 throws 194202 with the flow's description, so records
				// after it are not processed while earlier ones have already gone through
				// dealStatusFlow.
				if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
					throw new FscBusinessException("194202",fscOrderStatusFlowAtomRspBO.getRespDesc());
				}
			});
		}
		// Set even when no service record matched, giving an empty list; it holds the records'
		// object ids, not the request's settlement order ids.
		fscPayConfirmDealAtomRspBo.setFscOrderIds(fscOrderIds);
	}

	/**
	 * 查询结算单
	 * @param fscOrderIds
	 * @return
	 */
	private List<FscOrderPO> getFscOrderPO(List<Long> fscOrderIds){
		// Filters by the id list and by the pay order flow, so settlement orders in other flows
		// are absent from the result.
		FscOrderPO fscOrderPO = new FscOrderPO();
		fscOrderPO.setFscOrderIds(fscOrderIds);
		fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
		return fscOrderMapper.getList(fscOrderPO);
	}
}
