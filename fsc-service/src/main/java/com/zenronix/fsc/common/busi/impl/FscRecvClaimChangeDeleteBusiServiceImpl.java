/*
 * Soft-deletes a receipt-claim change: the change is loaded by id and must exist, then its header
 * row and its detail-change rows are flagged with delete flag 1 rather than removed. Detail rows
 * are matched on both the claim id read from the loaded header and the requested change id.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscRecvClaimChangeDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeDeleteBusiRspBO;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 收款认领变更删除
 */

@Service
public class FscRecvClaimChangeDeleteBusiServiceImpl implements FscRecvClaimChangeDeleteBusiService {

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    private static Integer DEL_FLAG_ONE = 1;

    @Override
    public FscRecvClaimChangeDeleteBusiRspBO deleteRecvClaimChange(FscRecvClaimChangeDeleteBusiReqBO reqBO) {
        // The lookup both rejects unknown ids and supplies the claim id used to match detail rows.
        FscRecvClaimChangePO fscRecvClaimChangePO = fscRecvClaimChangeMapper.queryById(reqBO.getChangeId());
        if(fscRecvClaimChangePO==null) {
            throw new FscBusinessException("190000", "收款认领变更删除失败，未查到此变更单信息！");
        }
        // Only the id and the delete flag are set on the object passed to update.
        FscRecvClaimChangePO recvClaimChangePO = new FscRecvClaimChangePO();
        recvClaimChangePO.setChangeId(reqBO.getChangeId());
        recvClaimChangePO.setDelFlag(DEL_FLAG_ONE);
        fscRecvClaimChangeMapper.update(recvClaimChangePO);

        FscClaimDetailChangePO set = new FscClaimDetailChangePO();
        set.setDelFlag(DEL_FLAG_ONE);
        FscClaimDetailChangePO where = new FscClaimDetailChangePO();
        where.setClaimId(fscRecvClaimChangePO.getClaimId());
        where.setChangeId(reqBO.getChangeId());
        fscClaimDetailChangeMapper.updateBy(set,where);

        FscRecvClaimChangeDeleteBusiRspBO rspBO = new FscRecvClaimChangeDeleteBusiRspBO();
        // Code 0000 signals success; every failure path throws instead of returning.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
