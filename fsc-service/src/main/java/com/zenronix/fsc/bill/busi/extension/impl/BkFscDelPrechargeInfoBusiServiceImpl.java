/*
 * Soft-deletes a precharge record and reverses its amount in the linked statistics row. The record
 * is looked up by id among not-deleted rows, first to fail when it is absent and then to keep its
 * amount and statistics id. Failures throw FscBusinessException with code "8888", and success
 * returns "0000".
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDelPrechargeInfoBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeStatisticsInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeStatisticsInfoPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscDelPrechargeInfoBusiServiceImpl implements BkFscDelPrechargeInfoBusiService {
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
    @Autowired
    private BkFscPrechargeStatisticsInfoMapper bkFscPrechargeStatisticsInfoMapper;

    /**
     * Soft-deletes a precharge record, but only after checking that it exists and is not already
     * deleted. The precharge amount is then subtracted from its statistics row, if it has one.
     */
    @Override
    public BkFscDelPrechargeInfoRspBo delPrechargeInfo(BkFscDelPrechargeInfoReqBo reqBo) {
        BkFscDelPrechargeInfoRspBo bkFscDelPrechargeInfoRspBo = new BkFscDelPrechargeInfoRspBo();
        bkFscDelPrechargeInfoRspBo.setRespCode("0000");
        bkFscDelPrechargeInfoRspBo.setRespDesc("成功");
        //查询prechargeinfo
        getBkFscPrechargeInfoPo(reqBo);
        BkFscPrechargeInfoPO bkFscPrechargeInfoPoQuery = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPoQuery.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeInfoPoQuery.setFscPrechargeId(reqBo.getFscPrechargeId());
        // This second read must come before delInfo, because once the flag is set to deleted, this
        // not-deleted query would return null and the amount would be lost.
        BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(bkFscPrechargeInfoPoQuery);
        //修改prechargeinfo单据为已删除状态
        delInfo(reqBo);
        //累计申请金额扣减（新增时累加了申请金额）；无统计行或金额时不扣减
        if (modelBy.getPrechargeAmount() != null && modelBy.getFscPrechargeStatisticsId() != null) {
            // Only the statistics id is carried into updateStatistics; the statistics row itself
            // is not loaded first, so its existence is not checked on this path.
            BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoModel = new BkFscPrechargeStatisticsInfoPO();
            bkFscPrechargeStatisticsInfoPoModel.setFscPrechargeStatisticsId(modelBy.getFscPrechargeStatisticsId());
            updateStatistics(modelBy, bkFscPrechargeStatisticsInfoPoModel);
        }
        return bkFscDelPrechargeInfoRspBo;
    }

    /**
     * Runs the same not-deleted lookup by id, only to throw when nothing is found.
     */
    private void getBkFscPrechargeInfoPo(BkFscDelPrechargeInfoReqBo reqBo) {
        BkFscPrechargeInfoPO bkFscPrechargeInfoPo = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeInfoPo.setFscPrechargeId(reqBo.getFscPrechargeId());
        BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(bkFscPrechargeInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("8888", "预付充值申请删除失败，未查询到需要删除的单据或单据已删除");
        }
    }

    /**
     * Marks the record deleted instead of removing the row, matching on id alone. The earlier
     * existence check has already ruled out a record that was deleted.
     */
    private void delInfo(BkFscDelPrechargeInfoReqBo reqBo) {
        BkFscPrechargeInfoPO bkFscPrechargeInfoPoWhere = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPoWhere.setFscPrechargeId(reqBo.getFscPrechargeId());

        BkFscPrechargeInfoPO bkFscPrechargeInfoPoSet = new BkFscPrechargeInfoPO();
        //删除标志
        bkFscPrechargeInfoPoSet.setDelFlag(FscConstants.DELETE_TAG.DELETED);
        bkFscPrechargeInfoMapper.updateBy(
                bkFscPrechargeInfoPoSet,
                bkFscPrechargeInfoPoWhere
        );
    }

    /**
     * Subtracts the precharge amount from the statistics row using a negated delta. For example, a
     * total of 500 with a precharge of 80 becomes 420. The caller passes only a non-null amount and
     * statistics id.
     */
    private void updateStatistics(BkFscPrechargeInfoPO modelBy, BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoModel) {
        // The statistics row is matched by its id only, without the not-deleted flag that the
        // record lookups use.
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoWhere = new BkFscPrechargeStatisticsInfoPO();
        bkFscPrechargeStatisticsInfoPoWhere.setFscPrechargeStatisticsId(bkFscPrechargeStatisticsInfoPoModel.getFscPrechargeStatisticsId());
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoSet = new BkFscPrechargeStatisticsInfoPO();
        //累计申请金额扣减
        bkFscPrechargeStatisticsInfoPoSet.setPrechargePayTotalAmountAdd(modelBy.getPrechargeAmount().negate());
        // The returned row count is not read, so a statistics id that matches no row leaves the
        // deletion in place with no error.
        bkFscPrechargeStatisticsInfoMapper.updateBy(
                bkFscPrechargeStatisticsInfoPoSet,
                bkFscPrechargeStatisticsInfoPoWhere
        );
    }

    private BkFscPrechargeStatisticsInfoPO getBkFscPrechargeStatisticsInfoPo(BkFscPrechargeInfoPO modelBy) {
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPo = new BkFscPrechargeStatisticsInfoPO();
        bkFscPrechargeStatisticsInfoPo.setFscPrechargeStatisticsId(modelBy.getFscPrechargeStatisticsId());
        bkFscPrechargeStatisticsInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoModel = bkFscPrechargeStatisticsInfoMapper.getModelBy(bkFscPrechargeStatisticsInfoPo);
        if (bkFscPrechargeStatisticsInfoPoModel == null) {
            throw new FscBusinessException("8888", "预付充值申请删除失败，未查询到需要充值统计数据");
        }
        return bkFscPrechargeStatisticsInfoPoModel;
    }

}
