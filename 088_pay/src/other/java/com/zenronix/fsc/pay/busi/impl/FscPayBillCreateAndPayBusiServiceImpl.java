/*
 * Creates a payment bill and then pays it at once, in two atomic calls that must run in this
 * order. The payment step needs the order id, payer and payee that the creation step returns. Both
 * atomic requests are built from the same business request by a JSON round-trip, matching
 * properties by name. A failure in either step throws with the fixed code "193202". On success the
 * created bill's id is returned together with the payment results.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款单快速创建支付
 */
@Service
public class FscPayBillCreateAndPayBusiServiceImpl  implements FscPayBillCreateAndPayBusiService{
	
	@Autowired
	private FscPayBillAtomService fscPayBillAtomService;

	@Autowired
	private FscPayBillCreateAtomService fscPayBillCreateAtomService;
	
	@Override
	public FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO busiReqBO) {
		
		// The audit flag set next overrides whatever value the JSON copy brought over from the
		// request.
		FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
		//创建付款单后不需要自动提交审批流 
		fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
		
		// Creation runs first because its response supplies the bill id, payer and payee that the
		// payment request below depends on.
		FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
		// 失败处理
		if(!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())){
			// The atomic code is replaced by the fixed "193202" and only the description is kept,
			// so both failure points report the same code.
			throw new FscBusinessException("193202", fscPayBillCreateAtomRspBO.getRespDesc());
		}
		
		// 创建支付调用
		FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
		// 指定订单
		fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
		// Payer and payee from the created bill replace any values copied from the request JSON,
		// so payment uses the parties recorded on the new bill.
		fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
		fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
		// 调用创建支付原子服务
		FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
		// 失败处理
		if(!"0000".equals(fscPayBillAtomRspBO.getRespCode())){
			throw new FscBusinessException("193202", fscPayBillAtomRspBO.getRespDesc());
		}
		// The response carries both the created bill's id and the order ids the payment step
		// reports. Unlike the other two services, no description is set here.
		FscPayBillCreateAndPayBusiRspBO busiRspBO = new FscPayBillCreateAndPayBusiRspBO();
		busiRspBO.setResultFscOrderIds(fscPayBillAtomRspBO.getResultFscOrderIds());
		busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
		busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
		busiRspBO.setRespCode("0000");
		return busiRspBO;
	}
	

	
    
}
