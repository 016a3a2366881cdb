/*
 * Registers the Spring bean wFQueryTodoApprListService, meant for the list of approvals still to
 * handle, and wires in workflow, settlement-document, organisation and enum collaborators. Its
 * single method returns null for any request, so callers receive no QueryTodoApprListRspBO and
 * must guard against a null result.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.WFQueryTodoApprListService;
import com.zenronix.fsc.settle.busi.api.bo.QueryTodoApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryTodoApprListRspBO;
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
 * 工作流待办授权列表查询接口
 */
@Deprecated
@Service("wFQueryTodoApprListService")
public class WFQueryTodoApprListServiceImpl implements WFQueryTodoApprListService {
	
	private static final Logger logger = LoggerFactory.getLogger(WFQueryTodoApprListServiceImpl.class);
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
	private OrganizationInfoService organizationInfoService;
	@Autowired
	private EnumsService enumsService;
	@Autowired
	private OutstockTotalMapper outstockTotalMapper;
	@Autowired
	private BillApplyInfoMapper billApplyInfoMapper;
	@Autowired
	private AdvanceReceiveMapper advanceReceiveMapper;

	@Override
	public QueryTodoApprListRspBO queryTodoList(QueryTodoApprListReqBO reqBO) {
		// Returns null whatever reqBO holds, including null, without querying anything.
		return null;
		
	}
}
