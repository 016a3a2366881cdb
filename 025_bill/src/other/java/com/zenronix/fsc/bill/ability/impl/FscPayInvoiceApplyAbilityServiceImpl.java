/*
 * Handles an invoice application for a list of payment orders. The request and its orderIds are
 * checked first, then each order id is handled in list order. The order is loaded through
 * FscOrderMapper, and service-fee orders must be in the confirmed-payment state. A business
 * request is built from the whole request plus that order's id, flow and state, and
 * FscPayInvoiceApplyBusiService processes it. After each success the order is synchronised through
 * FscComOrderSyncAbilityService before the next one starts; the first failure throws and ends the
 * loop.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPayInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款订单提交开票申请
 * @ClassName FscPayInvoiceApplyAbilityServiceImpl
 */
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService"})
public class FscPayInvoiceApplyAbilityServiceImpl implements FscPayInvoiceApplyAbilityService {

	@Autowired
	private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscPayInvoiceApplyBusiService fscPayInvoiceApplyBusiService;
    @Autowired
	private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    
    @FscDuplicateCommitLimit
    @PostMapping({"dealPayInvoiceApply"})
	public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO reqBO){
		//入参校验
		val(reqBO);
		// An empty list passes validation and skips the loop, which returns an empty response. If
		// an order fails, the orders before it in the list have already been through the business
		// call and the sync.
		for(Long orderId : reqBO.getOrderIds()) {
			//查询订单信息
			FscOrderPO fscOrderPo = new FscOrderPO();
			fscOrderPo.setFscOrderId(orderId);
			FscOrderPO order = fscOrderMapper.getModelBy(fscOrderPo);
			// A missing order aborts the whole request with code 191032.
			if(null == order){
				throw new FscBusinessException("191032", "开票申请单号为空");
			}
			//服务费订单须为已确认付款状态才能申请开票
			if((FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(order.getOrderFlow()) || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(order.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(order.getOrderFlow())) && !FscConstants.FscServiceOrderState.PAIED_COMFIR.equals(order.getOrderState())){
				// Reached only for the three service-fee flows (yearly order, monthly, yearly
				// acceptance) when the state is not PAIED_COMFIR; orders of any other flow are not
				// checked here.
				throw new FscBusinessException("191032", "已确认付款状态才能申请开票");
			}
			//开票业务处理
			FscPayInvoiceApplyBusiReqBO fscPayInvoiceApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayInvoiceApplyBusiReqBO.class);
			// Each business request starts as a copy of the whole request. This order's id, flow
			// and state are then set, so the business service works on one order at a time.
			fscPayInvoiceApplyBusiReqBO.setOrderId(orderId);
			fscPayInvoiceApplyBusiReqBO.setOrderFlow(order.getOrderFlow());
			fscPayInvoiceApplyBusiReqBO.setOrderState(order.getOrderState());
			FscPayInvoiceApplyBusiRspBO dealResult = fscPayInvoiceApplyBusiService.dealPayInvoiceApply(fscPayInvoiceApplyBusiReqBO);
			// The business description is rethrown under code 191032, so the caller sees the
			// business service's message.
			if(!"0000".equals(dealResult.getRespCode())) {
				throw new FscBusinessException("191032", dealResult.getRespDesc());
			}else {
				//同步订单信息
				sendMq(orderId);
			}
		}
		// A fresh response is returned without any field set here.
		return new FscPayInvoiceApplyAbilityRspBO();
	}

	// Rejects a null request or a null orderIds list with code 191000 before any order is read.
	private void val(FscPayInvoiceApplyAbilityReqBO reqBO) {
		if(null == reqBO){
			throw new FscBusinessException("191000", "入参对象为空");
		}
		if(null == reqBO.getOrderIds()){
			throw new FscBusinessException("191000", "入参[orderIds]为空");
		}
	}
	
	// Builds a sync request holding only the order id and passes it to dealComOrderSyncEs; it runs
	// once for each order, after that order's business call returned "0000".
	private void sendMq(Long orderId) {
		FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
		fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
		fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
	}
}
