/*
 * Manually resends an approved workflow instance to finish processing. It loads the record by
 * procInstId and refuses records already in the SEND_SUCCESS financial status and records not in
 * status 02. Otherwise it sets try count 3 and runs WorkFlowFinishProcessService synchronously on
 * the caller's thread.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.WFReissueFinanceService;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishProcessService;
import com.zenronix.fsc.settle.busi.api.bo.WFReissueFinanceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.enums.FinancialStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手动补发接口
 */
@Deprecated
@Service("wFReissueFinanceService")
public class WFReissueFinanceServiceImpl implements WFReissueFinanceService {
	
	private static final Logger logger = LoggerFactory.getLogger(WFReissueFinanceServiceImpl.class);
    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired(required = false)
    private WorkFlowFinishProcessService workFlowFinishProcessService;

	@Override
	public FscBaseRspBo updateReissueFinance(WFReissueFinanceReqBO reqBO) {
		//参数校验
    	if(null == reqBO.getProcInstId()){
        	throw new BusinessException("0001","必填参数[procInstId]为空");
        }
		WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
		workFlowDataInfo.setProcInstId(reqBO.getProcInstId());
		WorkFlowDataInfo wf = workFlowDataMapper.getModelBy(workFlowDataInfo);
		// An unknown process instance is logged and rejected with code 18000.
		if(wf == null){
			logger.error("未找到" + reqBO.getProcInstId() + "信息");
			throw new BusinessException("18000","未找到" + reqBO.getProcInstId() + "信息");
		}
		// Resending a record already sent successfully is refused, and the message uses the enum
		// description from enumsService.
		if (FinancialStatus.SEND_SUCCESS.getCode().equals(wf.getFinancialStatus())) {
			throw new BusinessException("18000", enumsService.getDescr(FinancialStatus.SEND_SUCCESS) + "的单据不能重复发送");
		}
		if("02".equals(wf.getStatus())){//审批成功
			//将tryCount改成3
			workFlowDataInfo.setTryCount(3);
			workFlowDataMapper.updateByPrimaryKeySelective(workFlowDataInfo);
			WorkFlowFinishProcessReqBO req = new WorkFlowFinishProcessReqBO();
			req.setProcInstId(reqBO.getProcInstId());
			// Any exception from process propagates to the caller, after the try-count update has
			// already run.
			workFlowFinishProcessService.process(req);
		}else{
			// Every status other than 02, including 03 and null, is rejected here.
			throw new BusinessException("18000", "审批状态有误");
		}
		// A plain response is returned without a response code being set here.
		FscBaseRspBo rspBo = new FscBaseRspBo();
		return rspBo;
	}
}
