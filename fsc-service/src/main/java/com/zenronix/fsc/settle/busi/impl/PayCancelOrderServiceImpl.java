/*
 * updateOrderPayCancel returns null for every request without reading it, so a caller gets no
 * response object and must handle null.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.PayCancelOrderService;
import com.zenronix.fsc.settle.busi.api.bo.PayCancelOrderReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayCancelOrderRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.InquiryTranInfoMapper;
import com.zenronix.fsc.settle.dao.OrgPayConfigMapper;
import com.zenronix.fsc.supplier.PayCancelTradeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayCancelOrderServiceImpl implements PayCancelOrderService {
	private static final Logger logger= LoggerFactory.getLogger(PayCancelOrderServiceImpl.class);

	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;
	@Autowired
	private InquiryTranInfoMapper inquiryTranInfoMapper;
	@Autowired
	private OrgPayConfigMapper orgPayConfigMapper;
	@Autowired
	private PayCancelTradeService payCancelTradeService;

	@Override
	public PayCancelOrderRspBO updateOrderPayCancel(PayCancelOrderReqBO reqBO) {
		// A null return, not an empty response object, reaches the caller.
		return null;
	}
}
