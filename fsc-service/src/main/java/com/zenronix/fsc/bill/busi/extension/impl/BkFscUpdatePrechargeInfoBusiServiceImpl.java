/*
 * Resubmits a rejected prepaid recharge application. It loads the application, excluding deleted
 * ones, and allows the change only from the rejected state. It then sets the application back to
 * approval in progress with the new amount. Finally it shifts the statistics row's applied total
 * by the difference between the new and old amounts.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscUpdatePrechargeInfoBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeStatisticsInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeStatisticsInfoPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Date;

/**
 * 预付充值申请修改（重新提交）：只有审批驳回的单据可以重新提交，状态回到审批中
 */
@Service
public class BkFscUpdatePrechargeInfoBusiServiceImpl implements BkFscUpdatePrechargeInfoBusiService {
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
    @Autowired
    private BkFscPrechargeStatisticsInfoMapper bkFscPrechargeStatisticsInfoMapper;

    @Override
    public BkFscUpdatePrechargeInfoRspBo updatePrechargeInfo(BkFscUpdatePrechargeInfoReqBo reqBo) {
        BkFscPrechargeInfoPO qry = new BkFscPrechargeInfoPO();
        qry.setFscPrechargeId(reqBo.getFscPrechargeId());
        qry.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(qry);
        // A missing application and a logically deleted one are reported with the same error.
        if (modelBy == null) {
            throw new FscBusinessException("8888", "预付充值申请修改失败，未查询到单据或单据已删除");
        }
        // Applications that are in progress, approved or in any other non-rejected state cannot be
        // changed through this path.
        if (!FscConstants.PrechargeState.APPROVAL_FAIL.equals(modelBy.getPrechargeState())) {
            throw new FscBusinessException("8888", "预付充值申请修改失败，只有审批驳回的单据可以修改");
        }
        BkFscPrechargeInfoPO where = new BkFscPrechargeInfoPO();
        where.setFscPrechargeId(reqBo.getFscPrechargeId());
        where.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeInfoPO set = new BkFscPrechargeInfoPO();
        // Resubmission returns the application to the same state that a new application starts in.
        set.setPrechargeState(FscConstants.PrechargeState.APPROVAL_ING);
        set.setPrechargeAmount(reqBo.getPrechargeAmount());
        set.setUpdateTime(new Date());
        bkFscPrechargeInfoMapper.updateBy(set, where);
        //累计申请金额按新旧金额之差调整（新增时累加了申请金额）
        if (reqBo.getPrechargeAmount() != null && modelBy.getPrechargeAmount() != null && modelBy.getFscPrechargeStatisticsId() != null) {
            BkFscPrechargeStatisticsInfoPO statisticsWhere = new BkFscPrechargeStatisticsInfoPO();
            statisticsWhere.setFscPrechargeStatisticsId(modelBy.getFscPrechargeStatisticsId());
            BkFscPrechargeStatisticsInfoPO statisticsSet = new BkFscPrechargeStatisticsInfoPO();
            statisticsSet.setPrechargePayTotalAmountAdd(reqBo.getPrechargeAmount().subtract(modelBy.getPrechargeAmount()));
            bkFscPrechargeStatisticsInfoMapper.updateBy(statisticsSet, statisticsWhere);
        }

        BkFscUpdatePrechargeInfoRspBo rspBo = new BkFscUpdatePrechargeInfoRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
