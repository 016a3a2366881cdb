/*
 * Handles the end-of-workflow callback. It checks the three arguments and maps the sequence-flow
 * id to an approval status. It then writes that status, financial status 01 and try count 3 to the
 * workflow record of the process instance. For an approved handmade-collection bill it also starts
 * a background thread that later passes the instance to WorkFlowFinishProcessService2.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.WFPayEndBusiService;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishProcessService2;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.enums.WFBillType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service - 工作流完成回调
 *
 */
@Deprecated
@Service("wFPayEndBusiService")
public class WFPayEndBusiServiceImpl implements WFPayEndBusiService {
    
    private static final Logger logger = LoggerFactory.getLogger(WFPayEndBusiServiceImpl.class);

    @Autowired(required = false)
	private WorkFlowFinishProcessService2 workFlowFinishProcessService2;
    @Autowired
	private WorkFlowDataMapper workFlowDataMapper;

	@Override
	public FscBaseRspBo updatePayEndBusi(String procInstId, String businessType, String seqFlowId) {
		if (logger.isDebugEnabled()) {
			logger.debug("工作流结束回调服务入参：流程实例ID=" + procInstId);
		}

		final FscBaseRspBo rsp = new FscBaseRspBo();
		rsp.setRespCode("0000");
		rsp.setRespDesc("成功");
		
		// Any null argument throws BusinessException 0001. The checks run in the order procInstId,
		// businessType, seqFlowId, so only the first null one is named.
		if(businessType==null||procInstId==null||seqFlowId==null){
			if(null == procInstId){
				throw new BusinessException("0001","参数[procInstId]为空");
			}
			if(null == businessType){
				throw new BusinessException("0001","参数[businessType]为空");
			}
			if(null == seqFlowId){
				throw new BusinessException("0001","参数[seqFlowId]为空");
			}
			return rsp;
		}
		
		WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
		workFlowDataInfo.setProcInstId(procInstId);
		//审批状态：02：审批通过；03：审批不通过
		if(seqFlowId.equals("1")){ //通过
			workFlowDataInfo.setStatus("02");
			// 手动缴款单
			WorkFlowDataInfo wf = new WorkFlowDataInfo();
			wf.setProcInstId(procInstId);
			// Loads the stored record only to read its bill type; the update object above carries
			// just the fields to be written.
			wf = workFlowDataMapper.getModelBy(wf);
			if(WFBillType.HANDMADE_COLLECTION.getCode().equals(wf.getBillType())){
				// 手动缴款单审批完成时，延迟3秒后异步处理
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							logger.error("睡眠异常。流程实例ID=" + procInstId, e);
							Thread.currentThread().interrupt();
						}
						WorkFlowFinishProcessReqBO reqBO = new WorkFlowFinishProcessReqBO();
						reqBO.setProcInstId(procInstId);
						workFlowFinishProcessService2.process(reqBO);
					}
				}).start();
			}
		}else{//不通过
			workFlowDataInfo.setStatus("03");
		}
		// Both branches reach this update, so a rejected instance also gets financial status 01
		// and try count 3.
		workFlowDataInfo.setFinancialStatus("01");
		workFlowDataInfo.setTryCount(3);
		workFlowDataMapper.updateByModel(workFlowDataInfo);
		return rsp;
	}
}
