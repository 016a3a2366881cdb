/*
 * Looks up a settlement order by id, refuses a missing order or one whose pay push flag is already
 * "0", and asks the NC push atom service to send it with business type TYPE_01. The outcome is
 * then written back to the same order row. A successful push sets the pay push flag to "0". A
 * failed push raises the pay fail count and, from the fifth failure on, sets the flag to "1". Each
 * write must touch exactly one row, or a FscBusinessException is thrown.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.atom.api.FscPushNcAtomService;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscPushShouldPayEstimationOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPushShouldPayEstimationOrderBusiServiceImpl implements FscPushShouldPayEstimationOrderBusiService {
	@Autowired
    private FscOrderMapper fscOrderMapper;
	@Autowired
    private FscPushNcAtomService fscPushNcAtomService;
	@Override
	public FscPushShouldPayEstimationOrderBusiRspBO dealPushShouldPayEstimationOrder(FscPushShouldPayEstimationOrderBusiReqBO busiReqBO) {
		FscPushShouldPayEstimationOrderBusiRspBO rsp = new FscPushShouldPayEstimationOrderBusiRspBO();
		FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
        	   throw new FscBusinessException("193032","结算主单不存在");
        }
        // Only "0" counts as already pushed, so null or any other flag value, including "1", lets
        // the push go ahead.
        if("0".equals(fscOrderPO.getPayPushFlag())){
        	throw new FscBusinessException("193032","应付暂估单已经推送成功！");
        }
		// The push result drives both the response and which order column gets updated below.
		Boolean pushFlag = pushOrder(busiReqBO.getOrderId());
        rsp.setPushFlag(pushFlag);
		if(pushFlag){
			//推送成功 更新推送标识
			rsp.setRespCode("0000");
			rsp.setRespDesc("推送应付暂估单成功！");
			FscOrderPO wherePO  = new FscOrderPO();
            wherePO.setFscOrderId(busiReqBO.getOrderId());

            // Only the pay push flag is filled in here, so the write targets that one column for
            // the matching order id.
            FscOrderPO setPO = new FscOrderPO();
            setPO.setPayPushFlag("0");
            int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
            // Zero or several matching rows both count as failure here.
            if (isUpdate != 1){
                throw new FscBusinessException("193032", "更新发票主单表失败！");
            }
		}else{
			//推送失败 更新推送失败次数
			rsp.setRespCode("193032");
			rsp.setRespDesc("推送应付暂估单失败！");
			FscOrderPO wherePO  = new FscOrderPO();
			wherePO.setFscOrderId(busiReqBO.getOrderId());

			FscOrderPO setPO = new FscOrderPO();
			// The new count is built from the value read at the start, for example 2 becomes 3 and
			// the code stays "193032", while 4 becomes 5 and takes the branch below.
			setPO.setPayFailCount(fscOrderPO.getPayFailCount()+1);
			if(setPO.getPayFailCount()>=5){
				// From the fifth failure the flag "1" is stored and "0000" returned, while
				// pushFlag in the response stays false.
				setPO.setPayPushFlag("1");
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
	 * Reduces the atom response to a Boolean that is true only when its code is exactly "0000".
	 */
	private Boolean pushOrder(Long orderId){
		FscPushNcAtomReqBO fscPushNcAtomReqBO = new FscPushNcAtomReqBO();
        fscPushNcAtomReqBO.setOrderId(orderId);
        fscPushNcAtomReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_01);
        FscPushNcAtomRspBO fscPushNcAtomRspBO = fscPushNcAtomService.dealPushShouldPayNc(fscPushNcAtomReqBO);
        if(!"0000".equals(fscPushNcAtomRspBO.getRespCode())){
        	return false;
        }     
        return true;
	}
}
