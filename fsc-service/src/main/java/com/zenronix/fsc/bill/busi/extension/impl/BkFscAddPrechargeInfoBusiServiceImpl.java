/*
 * Records a new prepaid recharge application and keeps a statistics row for each supplier and fee
 * bearer in step with it, all in one transaction. The statistics row is found by supplier, fee
 * bearer and the not-deleted flag. If there is none, a new row is created with this request's
 * amount as its applied total. Otherwise that total is increased by the amount. The application
 * row then points at the statistics id and starts in the approval-in-progress state. The response
 * returns the new application's id.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscAddPrechargeInfoBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeStatisticsInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeStatisticsInfoPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 售后新增：新增预付充值申请单，挂到供应商+法人的充值统计行上（没有则新建）
 */
@Service
public class BkFscAddPrechargeInfoBusiServiceImpl implements BkFscAddPrechargeInfoBusiService {
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
    @Autowired
    private BkFscPrechargeStatisticsInfoMapper bkFscPrechargeStatisticsInfoMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BkFscAddPrechargeInfoRspBo addPrechargeInfo(BkFscAddPrechargeInfoReqBo reqBo) {
        // One timestamp serves as the statistics creation time and as the application's recharge
        // and update times, so all three match exactly.
        Date now = new Date();
        //查询/新建充值统计
        BkFscPrechargeStatisticsInfoPO statisticsQry = new BkFscPrechargeStatisticsInfoPO();
        statisticsQry.setSupplierId(reqBo.getSupplierId());
        statisticsQry.setFeeBearId(reqBo.getFeeBearId());
        statisticsQry.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        // Logically deleted statistics rows are excluded by the not-deleted flag. A supplier and
        // fee bearer whose old row was deleted therefore get a fresh row.
        BkFscPrechargeStatisticsInfoPO statistics = bkFscPrechargeStatisticsInfoMapper.getModelBy(statisticsQry);
        if (statistics == null) {
            statistics = new BkFscPrechargeStatisticsInfoPO();
            statistics.setFscPrechargeStatisticsId(Sequence.getInstance().nextId());
            statistics.setSupplierId(reqBo.getSupplierId());
            statistics.setSupplierName(reqBo.getSupplierName());
            statistics.setFeeBearId(reqBo.getFeeBearId());
            statistics.setFeeBearName(reqBo.getFeeBearName());
            // A new statistics row starts its total and surplus at zero, but its applied total at
            // this request's amount, because this application is the first one counted against it.
            statistics.setPrechargeTotalAmount(BigDecimal.ZERO);
            statistics.setPrechargePayTotalAmount(reqBo.getPrechargeAmount());
            statistics.setPrechargeSurplusTotalAmount(BigDecimal.ZERO);
            statistics.setCreateTime(now);
            statistics.setCreateOperId(reqBo.getUserId());
            statistics.setCreateOperName(reqBo.getUserName());
            statistics.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            bkFscPrechargeStatisticsInfoMapper.insert(statistics);
        } else {
            //累计申请金额增加
            BkFscPrechargeStatisticsInfoPO where = new BkFscPrechargeStatisticsInfoPO();
            where.setFscPrechargeStatisticsId(statistics.getFscPrechargeStatisticsId());
            BkFscPrechargeStatisticsInfoPO set = new BkFscPrechargeStatisticsInfoPO();
            // Only the increment field is set, so the applied total grows by the request amount
            // instead of being overwritten. For example, 500 already applied plus a request of 200
            // gives 700.
            set.setPrechargePayTotalAmountAdd(reqBo.getPrechargeAmount());
            bkFscPrechargeStatisticsInfoMapper.updateBy(set, where);
        }

        //新增预付充值申请单
        BkFscPrechargeInfoPO infoPo = new BkFscPrechargeInfoPO();
        infoPo.setFscPrechargeId(Sequence.getInstance().nextId());
        // This works for both branches. A new statistics row got its id from the sequence before
        // insert, and an existing row came back from the lookup with its id.
        infoPo.setFscPrechargeStatisticsId(statistics.getFscPrechargeStatisticsId());
        infoPo.setSupplierId(reqBo.getSupplierId());
        infoPo.setFeeBearId(reqBo.getFeeBearId());
        infoPo.setProjectId(reqBo.getProjectId());
        infoPo.setPrechargeAmount(reqBo.getPrechargeAmount());
        infoPo.setCreateCompanyId(reqBo.getCompanyId());
        infoPo.setCreateOrgId(reqBo.getOrgId());
        infoPo.setCreateOperId(reqBo.getUserId());
        infoPo.setCreateOperName(reqBo.getUserName());
        infoPo.setPrechargeTime(now);
        infoPo.setUpdateTime(now);
        // Every new application starts as approval in progress. The update service later allows a
        // resubmission only from the rejected state, and it returns the application to this same
        // state.
        infoPo.setPrechargeState(FscConstants.PrechargeState.APPROVAL_ING);
        infoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeInfoMapper.insert(infoPo);

        BkFscAddPrechargeInfoRspBo rspBo = new BkFscAddPrechargeInfoRspBo();
        // The caller receives the sequence-generated application id, which can be used to update
        // or resubmit this application later.
        rspBo.setFscPrechargeId(infoPo.getFscPrechargeId());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
