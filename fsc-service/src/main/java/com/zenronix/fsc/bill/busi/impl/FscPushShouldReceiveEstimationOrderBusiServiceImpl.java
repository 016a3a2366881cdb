/*
 * Pushes a receivable estimate for one settlement order. The order must exist, be in state
 * STATE_20 and not already carry receive push flag "0". It is then sent through the NC push atom
 * service with business type TYPE_02. On success the receive push flag is set to "0" and the
 * status flow service moves the order on from the state read at the start; a non-"0000" reply from
 * that service throws. On failure the receive fail count is raised, and from the fifth failure the
 * flag becomes "1" and the response code "0000". Any write that does not touch exactly one row
 * throws a FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.atom.api.FscPushNcAtomService;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscPushShouldReceiveEstimationOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPushShouldReceiveEstimationOrderBusiServiceImpl implements FscPushShouldReceiveEstimationOrderBusiService{
	@Autowired
    private FscOrderMapper fscOrderMapper;
	@Autowired
	private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
	/**
	 * Passed to the status flow service as the business name, so it can tell which operation
	 * caused the transition.
	 */
	private static final String BUSI_NAME ="推送应收暂估单";
	@Autowired
    private FscPushNcAtomService fscPushNcAtomService;
	@Override
	public FscPushShouldReceiveEstimationOrderBusiRspBO dealPushShouldReceiveEstimationOrder(FscPushShouldReceiveEstimationOrderBusiReqBO busiReqBO) {
		FscPushShouldReceiveEstimationOrderBusiRspBO rsp = new FscPushShouldReceiveEstimationOrderBusiRspBO();
		FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
        	   throw new FscBusinessException("193033","结算主单不存在");
        }
		//校验结算主单状态 否则不进行推送应收暂估操作
		if(!FscConstants.BewgFscInvoiceOrderState.STATE_20.equals(fscOrderPO.getOrderState())){
			   throw new FscBusinessException("193033","当前状态["+fscOrderPO.getOrderState()+"]不允许送应收暂估单");
		}
		// A flag of "0" means a receivable push already succeeded, so a second push is refused.
		if("0".equals(fscOrderPO.getReceivePushFlag())){
        	throw new FscBusinessException("193033","应收暂估单已经推送成功！");
        }
		Boolean pushFlag = pushOrder(busiReqBO.getOrderId());
        rsp.setPushFlag(pushFlag);
		if(pushFlag){
			//推送成功 更新推送标识
			rsp.setRespCode("0000");
			rsp.setRespDesc("推送应收暂估单成功！");
			FscOrderPO wherePO  = new FscOrderPO();
            wherePO.setFscOrderId(busiReqBO.getOrderId());

            // The only field set is the receive push flag, so the write aims at that column alone.
            FscOrderPO setPO = new FscOrderPO();
            setPO.setReceivePushFlag("0");
            int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
            if (isUpdate != 1){
                throw new FscBusinessException("193033", "更新发票主单表失败！");
            }
            // 执行单据状态流转
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
            // The state passed in is the one read before the push, which the check above has held
            // to STATE_20.
            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
    		// The flag update has already run by this point, and this exception is what reports
    		// that the flow step failed.
    		if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
    			throw new FscBusinessException("193033",fscOrderStatusFlowAtomRspBO.getRespDesc());
    		}
		}else{
			//推送失败 更新推送失败次数
			rsp.setRespCode("193032");
			rsp.setRespDesc("推送应收暂估单失败！");
			FscOrderPO wherePO  = new FscOrderPO();
			wherePO.setFscOrderId(busiReqBO.getOrderId());

			FscOrderPO setPO = new FscOrderPO();
			// With a stored count of 3 the new value is 4 and the code stays "193032"; with 4 it
			// becomes 5 and the branch below runs.
			setPO.setReceiveFailCount(fscOrderPO.getReceiveFailCount()+1);
			if(setPO.getReceiveFailCount()>=5){
				setPO.setReceivePushFlag("1");
				// From the fifth failure the code becomes "0000" and the flag "1", even though
				// pushFlag stays false.
				rsp.setRespCode("0000");
			}
			int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
			if (isUpdate != 1){
				throw new FscBusinessException("193032", "更新发票主单表失败！");
			}
		}

		return rsp;
	}


	/**
	 * Calls dealPushShouldPayOrCreateOrderNc with TYPE_02 and returns true only when the reply
	 * code is exactly "0000".
	 */
	private Boolean pushOrder(Long orderId){
		FscPushNcAtomReqBO fscPushNcAtomReqBO = new FscPushNcAtomReqBO();
        fscPushNcAtomReqBO.setOrderId(orderId);
        fscPushNcAtomReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_02);
        FscPushNcAtomRspBO fscPushNcAtomRspBO = fscPushNcAtomService.dealPushShouldPayOrCreateOrderNc(fscPushNcAtomReqBO);
        if(!"0000".equals(fscPushNcAtomRspBO.getRespCode())){
        	return false;
        }     
        return true;
	}
}
