/*
 * Writes a posting status and date received from the business-finance side back onto one claim
 * record, matched by claim id. A null posting date is replaced with the current time. When the
 * update changes no row, the method returns 198888 instead of throwing.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscClaimReceiveYcStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimReceiveYcStatusBusiRspBO;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 接收业财认领单记账状态：回写认领单的记账状态和记账日期
 */
@Service
public class FscClaimReceiveYcStatusBusiServiceImpl implements FscClaimReceiveYcStatusBusiService {

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Override
    public FscClaimReceiveYcStatusBusiRspBO receiveYcStatus(FscClaimReceiveYcStatusBusiReqBO reqBO) {
        if (reqBO.getClaimId() == null) {
            throw new FscBusinessException("191000", "入参认领单ID[claimId]不能为空！");
        }
        FscRecvClaimPO updatePO = new FscRecvClaimPO();
        updatePO.setClaimId(reqBO.getClaimId());
        updatePO.setPostingStatus(reqBO.getStatus());
        updatePO.setPostingDate(reqBO.getPostingDate() != null ? reqBO.getPostingDate() : new Date());
        FscClaimReceiveYcStatusBusiRspBO rspBO = new FscClaimReceiveYcStatusBusiRspBO();
        // The update's row count is the only existence check; zero rows means no claim has that
        // id, and nothing is read beforehand.
        if (fscRecvClaimMapper.update(updatePO) <= 0) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("未查询到认领单[" + reqBO.getClaimId() + "]，回写记账状态失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
