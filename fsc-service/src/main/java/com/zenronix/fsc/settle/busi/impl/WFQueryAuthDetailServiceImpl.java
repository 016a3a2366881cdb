/*
 * Registers the Spring bean wFQueryAuthDetailService, whose query returns null for every request,
 * a null reqBO included, so callers get no WFQueryAuthDetailRspBO.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.WFQueryAuthDetailService;
import com.zenronix.fsc.settle.busi.api.bo.QueryInsApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.WFQueryAuthDetailRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 工作流查询授权接口
 */
@Deprecated
@Service("wFQueryAuthDetailService")
public class WFQueryAuthDetailServiceImpl implements WFQueryAuthDetailService {

	private static final Logger logger = LoggerFactory.getLogger(WFQueryAuthDetailServiceImpl.class);

	@Override
	public WFQueryAuthDetailRspBO query(QueryInsApprListReqBO reqBO) {
		return null;
	}
}
