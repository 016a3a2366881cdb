/*
 * Turns a business payment request into one call on the atomic payment service and wraps its
 * result. The request is copied into the atomic request by writing it to JSON and parsing it back,
 * so properties are carried over by matching name. A response code other than "0000" is thrown as
 * an exception. Otherwise the result order ids and the url are returned with a success code and
 * message.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 创建支付
 */
@Service
public class FscPayBillBusiServiceImpl implements FscPayBillBusiService {
	@Autowired
	private FscPayBillAtomService fscPayBillAtomService;

	@Override
	public FscPayBillBusiRspBO dealPayBill(FscPayBillBusiReqBO busiReqBO) {
		FscPayBillBusiRspBO busiRspBO = new FscPayBillBusiRspBO();
		// 拷贝请求参数到原子服务
		FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
		// 调用创建支付原子服务
		FscPayBillAtomRspBO atomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
		// 失败处理
		if(!"0000".equals(atomRspBO.getRespCode())){
			// The atomic service's own code and description are passed through unchanged, so the
			// caller sees the original failure reason.
			throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
		}
		// 拷贝到响应参数
		busiRspBO.setResultFscOrderIds(atomRspBO.getResultFscOrderIds());
		busiRspBO.setUrl(atomRspBO.getUrl());
		busiRspBO.setRespCode("0000");
		busiRspBO.setRespDesc("支付调用成功");
		return busiRspBO;
	}
}
