/*
 * Registers the Spring bean wFQueryInsApprListService, whose queryInsApprList returns null for
 * every request, a null reqBO included, so callers get no QueryInsApprListRspBO.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.WFQueryInsApprListService;
import com.zenronix.fsc.settle.busi.api.bo.QueryInsApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryInsApprListRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 工作流已发起授权列表查询接口
 */
@Deprecated
@Service("wFQueryInsApprListService")
public class WFQueryInsApprListServiceImpl implements WFQueryInsApprListService {

	private static final Logger logger = LoggerFactory.getLogger(WFQueryInsApprListServiceImpl.class);

	@Override
	public QueryInsApprListRspBO queryInsApprList(QueryInsApprListReqBO reqBO) {
		return null;
	}
	
}
