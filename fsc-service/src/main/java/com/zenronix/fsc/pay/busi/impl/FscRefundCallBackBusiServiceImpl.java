/*
 * Handles a refund callback. When the result code is SUCCESS, refund records whose extend1 matches
 * the callback's outOrderId are set to the REFUND state; whenever nothing throws, the reply is
 * 0000.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRefundInfoMapper;
import com.zenronix.fsc.pay.busi.api.FscRefundCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiRspBO;
import com.zenronix.fsc.po.FscRefundInfoPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscRefundCallBackBusiServiceImpl implements FscRefundCallBackBusiService {

    @Autowired
    private FscRefundInfoMapper fscRefundInfoMapper;

    @Override
    public FscRefundCallBackBusiRspBO dealRefundCallBack(FscRefundCallBackBusiReqBO busiReqBO) {
        if("SUCCESS".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())){
            // outOrderId is parsed as a Long and turned back into text, so a non-numeric id throws
            // NumberFormatException and a value like 007 is matched as 7.
            updateRefundSuccess(Long.valueOf(busiReqBO.getFscPayCallbackContentBO().getOutOrderId()));
        }
        FscRefundCallBackBusiRspBO fscRefundCallBackBusiRspBo = new FscRefundCallBackBusiRspBO();
        fscRefundCallBackBusiRspBo.setRespCode("0000");
        fscRefundCallBackBusiRspBo.setRespDesc("成功");
        return fscRefundCallBackBusiRspBo;
    }

    /**
     * The filter holds only extend1, so every row with that value gets the new state; the update
     * count is not checked.
     */
    private void updateRefundSuccess(Long refundOutId) {
        FscRefundInfoPO fscRefundInfoPoSet = new FscRefundInfoPO();
        fscRefundInfoPoSet.setRefundState(FscConstants.RefundState.REFUND);
        FscRefundInfoPO fscRefundInfoPoWhere = new FscRefundInfoPO();
        fscRefundInfoPoWhere.setExtend1(refundOutId.toString());
        fscRefundInfoMapper.updateBy(fscRefundInfoPoSet,fscRefundInfoPoWhere);
    }
}
