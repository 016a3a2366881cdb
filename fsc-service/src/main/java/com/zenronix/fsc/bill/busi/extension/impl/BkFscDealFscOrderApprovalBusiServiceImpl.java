/*
 * Records one approval step on a settlement order and, when the approval process is finished,
 * settles the order's outcome. The current task row is marked with the result and opinion, and the
 * next node is set to pending when one is given. When the request says the process has finished,
 * the order's process records are archived, the approval state is stored, and the status flow
 * advances with a pass or fail key. The response is always success, and a failed status flow
 * surfaces as an exception.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderApprovalReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealFscOrderApprovalRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealFscOrderApprovalBusiService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderExtMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;
import com.zenronix.fsc.extension.po.EacRuTaskPO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 处理结算单审批
 */
@Service
public class BkFscDealFscOrderApprovalBusiServiceImpl implements BkFscDealFscOrderApprovalBusiService {

	@Autowired
	private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
	@Autowired
	private BkFscOrderExtMapper bkFscOrderExtMapper;
	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

	/**
	 * These fixed values identify this operation in the status-flow request built by dealFlow.
	 */
	public static final String BUSI_NAME = "结算单审批";
	public static final String BUSI_CODE = "1112";

	@Override
	public BkFscDealFscOrderApprovalRspBo dealFscOrderApproval(BkFscDealFscOrderApprovalReqBo reqBo){
		BkFscDealFscOrderApprovalRspBo bkFscDealFscOrderApprovalRspBo = new BkFscDealFscOrderApprovalRspBo();
		bkFscDealFscOrderApprovalRspBo.setRespCode("0000");
		bkFscDealFscOrderApprovalRspBo.setRespDesc("成功");
		EacRuTaskPO taskPo = new EacRuTaskPO();
		// Task rows are keyed by the order id as a string together with the numeric task id.
		// Status "1" is written for the task being approved.
		taskPo.setBusinessId(reqBo.getOrderId() + "");
		taskPo.setTaskId(Long.parseLong(reqBo.getTaskId()));
		taskPo.setApproveStatus(reqBo.getApproveResult());
		taskPo.setContent(reqBo.getApproveOpinion());
		taskPo.setStatus("1");
		bkFscPrechargeInfoMapper.updateEacTran(taskPo);
		//更新下个审批节点的状态为待审批
		if (!StringUtils.isEmpty(reqBo.getNextTacheCode())) {
			EacRuTaskPO eacRuTaskPo = new EacRuTaskPO();
			eacRuTaskPo.setBusinessId(reqBo.getOrderId() + "");
			eacRuTaskPo.setTacheCode(reqBo.getNextTacheCode());
			// Matches tasks by business id plus node code.
			bkFscPrechargeInfoMapper.updateStatusByBusiIdAndTacheCode(eacRuTaskPo);
		}
		//如果流程结束了，就更新订单信息，订单的流程归档
		if (reqBo.getIsFinish()) {
			// Archiving runs before the approval state update and the status flow, so all three
			// happen only on the final step.
			bkFscPrechargeInfoMapper.updateFilter(reqBo.getOrderId());
			updateInfoBySuccess(reqBo);
			dealFlow(reqBo);
		}
		return bkFscDealFscOrderApprovalRspBo;
	}


    /**
     * 流程处理
     *
     * @param reqBo
     */
    private void dealFlow(BkFscDealFscOrderApprovalReqBo reqBo) {
        FscOrderStatusFlowAtomReqBO fscOrderStausFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscOrderStausFlowAtomReqBo.setOrderId(reqBo.getOrderId());
        fscOrderStausFlowAtomReqBo.setBusiName(BUSI_NAME);
        fscOrderStausFlowAtomReqBo.setBusiCode(BUSI_CODE);
        // The flow always starts from MAIN_ORDER_AUDIT, whatever the order's stored status is.
        fscOrderStausFlowAtomReqBo.setCurStatus(FscBillStatus.MAIN_ORDER_AUDIT.getCode());
        fscOrderStausFlowAtomReqBo.setUserId(reqBo.getUserId());
        fscOrderStausFlowAtomReqBo.setUserName(reqBo.getUserName());
        Map<String, Object> paramMap = new HashMap<>(4);
        // Only an exact match with the PASS flag string counts as approval. Every other value,
        // including any other code, maps to FAIL. A null approve result throws here.
        if (reqBo.getApproveResult().equals(FscConstants.AuditResultFlagKey.PASS.toString())) {
        	paramMap.put("auditKey", FscConstants.AuditKeyFlag.PASS);
        } else {
			paramMap.put("auditKey", FscConstants.AuditKeyFlag.FAIL);
		}
        fscOrderStausFlowAtomReqBo.setParamMap(paramMap);
        // A response code other than "0000" throws FscBusinessException 193012 with the flow's
        // description. By then the task, archive and approval-state updates have already been
        // issued.
        FscOrderStatusFlowAtomRspBO flowAtomRspBo = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStausFlowAtomReqBo);
        if (!"0000".equals(flowAtomRspBo.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBo.getRespDesc());
        }
    }

	/**
	 * 更新结算单的信息
	 * @param reqBo
	 */
    private void updateInfoBySuccess(BkFscDealFscOrderApprovalReqBo reqBo) {
        BkFscOrderExtPO bkFscOrderExtPoWhere = new BkFscOrderExtPO();
        bkFscOrderExtPoWhere.setFscOrderId(reqBo.getOrderId());
        BkFscOrderExtPO bkFscOrderExtPoSet = new BkFscOrderExtPO();
        // Uses the same PASS comparison as dealFlow, so the stored approval state and the flow key
        // always agree, pass or fail.
        if (reqBo.getApproveResult().equals(FscConstants.AuditResultFlagKey.PASS.toString())) {
            bkFscOrderExtPoSet.setApprovalState(FscExtConstants.ApprovalState.APPROVAL_PASS);
        } else {
            bkFscOrderExtPoSet.setApprovalState(FscExtConstants.ApprovalState.APPROVAL_FAIL);
        }
        bkFscOrderExtMapper.updateBy(bkFscOrderExtPoSet, bkFscOrderExtPoWhere);
    }
}
