/*
 * updatePlatfUseFeeEnd returns a new default FscBaseRspBo for any request and does not read the
 * request.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayEndPlatfUseFeeService;
import com.zenronix.fsc.settle.busi.api.bo.PayEndPlatfUseFeeReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayEndPlatfUseFeeServiceImpl implements PayEndPlatfUseFeeService {
	private static final Logger logger= LoggerFactory.getLogger(PayEndPlatfUseFeeServiceImpl.class);

	@Autowired
	private InquiryPayOrderMapper inquiryPayOrderMapper;

	@Override
	public FscBaseRspBo updatePlatfUseFeeEnd(PayEndPlatfUseFeeReqBO reqBO) {
		// The response carries only whatever defaults the FscBaseRspBo constructor sets.
		return new FscBaseRspBo();
	}
}
