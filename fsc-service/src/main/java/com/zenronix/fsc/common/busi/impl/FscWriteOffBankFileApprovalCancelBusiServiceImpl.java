/*
 * Cancels a write-off approval by setting the cancel status first on the approval order and then
 * on its relation rows. Both are matched by approval id and tenant id and stamped with the current
 * time and the requesting user. Each update must touch at least one row, or an
 * FscBusinessException with code 191000 is thrown. Because the order goes first, a failure on the
 * relation step is raised after the order update has already run.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscWriteOffBankFileApprovalCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffBankFileApprovalCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWriteOffApprovalOrderPO;
import com.zenronix.fsc.po.FscWriteOffApprovalRelationPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscWriteOffBankFileApprovalCancelBusiServiceImpl implements FscWriteOffBankFileApprovalCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscWriteOffBankFileApprovalCancelBusiServiceImpl.class);

    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;


    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;

    @Override
    public FscWriteOffBankFileApprovalCancelBusiRspBO writeOffBankFileApprovalCancel(FscWriteOffBankFileApprovalCancelBusiReqBO reqBO) {
        FscWriteOffBankFileApprovalCancelBusiRspBO rspBO = new FscWriteOffBankFileApprovalCancelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 更新审批单
        FscWriteOffApprovalOrderPO set = new FscWriteOffApprovalOrderPO();
        FscWriteOffApprovalOrderPO where = new FscWriteOffApprovalOrderPO();
        where.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
        where.setSysTenantId(reqBO.getSysTenantId());
        set.setApprvovalStatus(FscConstants.BANK_APPROVAL_STATUS.CANCEL);
        set.setUpdateTime(new Date());
        set.setUpdateUserId(reqBO.getUserId());
        set.setUpdateUserName(reqBO.getUserName());

        // Zero rows here, from an unknown approval id or a mismatched tenant, stops the method
        // before the relation rows are touched.
        int updateWriteApprovalCount = fscWriteOffApprovalOrderMapper.updateBy(set, where);
        if (updateWriteApprovalCount <= 0) {
            log.info("审批记录表更新失败");
            throw new FscBusinessException("191000", "审批记录表更新失败");
        }

        // 更新审批单关联
        FscWriteOffApprovalRelationPO setRelation = new FscWriteOffApprovalRelationPO();
        FscWriteOffApprovalRelationPO whereRelation = new FscWriteOffApprovalRelationPO();
        whereRelation.setWriteOffApprovalId(reqBO.getWriteOffApprovalId());
        whereRelation.setSysTenantId(reqBO.getSysTenantId());
        // The relation uses its own status field, given the same cancel constant as the order.
        setRelation.setWriteOffApprovalStatus(FscConstants.BANK_APPROVAL_STATUS.CANCEL);
        setRelation.setUpdateTime(new Date());
        setRelation.setUpdateUserId(reqBO.getUserId());
        setRelation.setUpdateUserName(reqBO.getUserName());

        // The relation update must touch at least one row, so an approval with no relation rows
        // fails here even though its order row was already set to cancelled.
        int updateWriteApprovalRelationCount = fscWriteOffApprovalRelationMapper.updateBy(setRelation, whereRelation);
        if (updateWriteApprovalRelationCount <= 0) {
            log.info("审批记录关联表更新失败");
            throw new FscBusinessException("191000", "审批记录关联表更新失败");
        }
        return  rspBO;
    }
}
