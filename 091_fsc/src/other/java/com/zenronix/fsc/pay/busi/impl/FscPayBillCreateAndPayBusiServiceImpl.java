/*
 * Creates a payment bill and pays it in one call. The request is copied into the create atom
 * request through a JSON round trip and created with audit lookup turned off. The same request is
 * then copied again into the pay atom request, which is aimed at the single new bill and its payer
 * and payee. Either step failing throws 193202, so payment never runs for a bill that failed to
 * create.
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

@Service
public class FscPayBillCreateAndPayBusiServiceImpl implements FscPayBillCreateAndPayBusiService {

	@Autowired
	private FscPayBillAtomService fscPayBillAtomService;
	@Autowired
	private FscPayBillCreateAtomService fscPayBillCreateAtomService;

	@Override
	public FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO busiReqBO) {

		// Serializing and re-parsing copies each field whose JSON name matches between the two BO
		// types; fields with no counterpart are dropped.
		FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),
				FscPayBillCreateAtomReqBO.class);
		//创建付款单时不查询审批
		fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
		FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillCreateAtomRspBO.getRespDesc());
        }
		// 调用支付原子服务
		FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),
				FscPayBillAtomReqBO.class);
		// The pay step targets only the bill just created. It takes payer and payee from the
		// creation result, overriding any values copied from the caller's request.
		fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
		fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
		fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
		FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if (!"0000".equals(fscPayBillAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillAtomRspBO.getRespDesc());
        }
		// 4.组装响应信息
		FscPayBillCreateAndPayBusiRspBO busiRspBO = new FscPayBillCreateAndPayBusiRspBO();
		// Audit details come from the create reply, while result ids and the pay URL come from the
		// pay reply; no response description is set.
		busiRspBO.setIsStartAuditFlow(fscPayBillCreateAtomRspBO.getIsStartAuditFlow());
		busiRspBO.setFscAuditBaseBo(fscPayBillCreateAtomRspBO.getFscAuditBaseBo());
		busiRspBO.setResultFscOrderIds(fscPayBillAtomRspBO.getResultFscOrderIds());
		busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
		busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
		busiRspBO.setRespCode("0000");

		return busiRspBO;

	}

}
