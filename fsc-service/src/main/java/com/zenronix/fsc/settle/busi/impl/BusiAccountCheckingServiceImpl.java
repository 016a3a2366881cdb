/*
 * Runs account checking for one date and account type by passing them to
 * PingAnAcTranDataService.process: the date goes as a yyyyMMdd string, or as a null Date when the
 * request gives none.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.PingAnAcTranDataService;
import com.zenronix.fsc.settle.busi.api.BusiAccountCheckingService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAccountCheckingServiceImpl implements BusiAccountCheckingService
{
	private static final Logger logger = LoggerFactory.getLogger(BusiAccountCheckingServiceImpl.class);
	@Autowired
	private PingAnAcTranDataService pingAnAcTranDataService;
	/**
	 * 对账
	 */
	@Override
	public BusiAccountCheckingRspBO execAcChecking(BusiAccountCheckingReqBO busiAccountCheckingReqBO)
	{
		String acDate = busiAccountCheckingReqBO.getYyyyMMddAcDate();
		logger.info("--------对账服务执行------acDate=" + acDate + ",service=" + pingAnAcTranDataService);

		String actType = busiAccountCheckingReqBO.getActType();
		// The null is held in a Date variable, so this call is compiled against a Date argument
		// rather than the String passed in the other branch.
		if (!StringUtils.hasText(acDate))
		{
			Date dt = null;
			pingAnAcTranDataService.process(dt, actType);
		}
		else
		{
			pingAnAcTranDataService.process(acDate, actType);
		}


		// The response is always a new object with no fields set.
		BusiAccountCheckingRspBO rsp = new BusiAccountCheckingRspBO();

		return rsp;
	}
}
