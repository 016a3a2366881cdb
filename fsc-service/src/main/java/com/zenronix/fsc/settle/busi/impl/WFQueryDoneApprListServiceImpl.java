/*
 * Registers the Spring bean wFQueryDoneApprListService, which takes a list query for approvals
 * already handled and wires in workflow, settlement-document, organisation, user and enum
 * collaborators. Its single method returns null for any request, so callers receive no
 * QueryDoneApprListRspBO and must not dereference the result.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.WFQueryDoneApprListService;
import com.zenronix.fsc.settle.busi.api.bo.QueryDoneApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryDoneApprListRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.EntryTotalInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.WorkFlowParamMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工作流已办授权列表查询接口
 */
@Deprecated
@Service("wFQueryDoneApprListService")
public class WFQueryDoneApprListServiceImpl implements WFQueryDoneApprListService {
	
	private static final Logger logger = LoggerFactory.getLogger(WFQueryDoneApprListServiceImpl.class);
    @Autowired
	private WorkFlowDataMapper workFlowDataMapper;
	@Autowired
	private WorkFlowParamMapper workFlowParamMapper;
	@Autowired
	private RecAmtConfirmMapper recAmtConfirmMapper;
	@Autowired
	private EntryTotalInfoMapper entryTotalInfoMapper;
	@Autowired
	private ApplyPayInfoMapper applyPayInfoMapper;
	@Autowired
	private OutstockTotalMapper outstockTotalMapper;
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private UserInfoService userInfoService;
	@Autowired
	private EnumsService enumsService;
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;

	@Override
	public QueryDoneApprListRspBO queryDoneList(QueryDoneApprListReqBO reqBO) {

		// The result is null whatever reqBO holds, including null, and no mapper is queried.
		return null;
	}
}
