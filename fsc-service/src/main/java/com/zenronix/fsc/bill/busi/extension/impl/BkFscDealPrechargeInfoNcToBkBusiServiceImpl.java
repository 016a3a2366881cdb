/*
 * Applies a callback that confirms a payment against a precharge record. dealPrechargeInfoNcToBk
 * loads the not-deleted record by its id. It then refuses a pay deal number that already has a
 * not-deleted item, and inserts one item row for this payment. Next it adds the amount to the
 * record's success and surplus amounts and marks the record successful. Last, it adds the same
 * amount to the statistics row the record points to. A failed lookup, an insert that writes no row
 * or a repeated pay deal number throws FscBusinessException with code "8888"; on success the
 * response carries "0000".
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealPrechargeInfoNcToBkBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoItemMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeStatisticsInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoItemPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeInfoPO;
import com.zenronix.fsc.extension.po.BkFscPrechargeStatisticsInfoPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscDealPrechargeInfoNcToBkBusiServiceImpl implements BkFscDealPrechargeInfoNcToBkBusiService {
    @Autowired
    private BkFscPrechargeStatisticsInfoMapper bkFscPrechargeStatisticsInfoMapper;
    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;
    @Autowired
    private BkFscPrechargeInfoItemMapper bkFscPrechargeInfoItemMapper;

    @Override
    public BkFscDealPrechargeInfoNcToBkRspBo dealPrechargeInfoNcToBk(BkFscDealPrechargeInfoNcToBkReqBo reqBo) {
        // The success code and text are set before any work, and a failure leaves by exception
        // instead of changing them.
        BkFscDealPrechargeInfoNcToBkRspBo bkFscDealPrechargeInfoNcToBkRspBo = new BkFscDealPrechargeInfoNcToBkRspBo();
        bkFscDealPrechargeInfoNcToBkRspBo.setRespCode("0000");
        bkFscDealPrechargeInfoNcToBkRspBo.setRespDesc("成功");
        //查询prechargeinfo
        BkFscPrechargeInfoPO bkFscPrechargeInfoPo = getBkFscPrechargeInfoPo(reqBo);

        //校验充值入参是否已收到通知，该处理单号是否已处理
        checkItem(reqBo);

        //当前时间
        Date date = new Date();

        //新增充值明细
        insertItem(reqBo, date);

        //修改预付款充值申请信息
        updateInfo(reqBo, date);

        // This lookup comes after the item insert and the record update, so a missing statistics
        // row raises its exception once those writes have been issued.
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoModel = getBkFscPrechargeStatisticsInfoPo(bkFscPrechargeInfoPo);

        //更新预付允充值申请统计数据
        updateStatistics(bkFscPrechargeStatisticsInfoPoModel, reqBo);

        return bkFscDealPrechargeInfoNcToBkRspBo;
    }

    /**
     * Records one payment as an item row under the precharge id, with the pay deal and apply
     * numbers, the shared time and the amount. The row id comes from Sequence, not from the
     * database.
     */
    private void insertItem(BkFscDealPrechargeInfoNcToBkReqBo reqBo, Date date) {
        BkFscPrechargeInfoItemPO bkFscPrechargeInfoItemPo = new BkFscPrechargeInfoItemPO();
        bkFscPrechargeInfoItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeInfoItemPo.setFscPrechargeItemId(Sequence.getInstance().nextId());
        bkFscPrechargeInfoItemPo.setFscPrechargeId(reqBo.getFscPrechargeId());
        bkFscPrechargeInfoItemPo.setPayDealNo(reqBo.getPayDealNo());
        bkFscPrechargeInfoItemPo.setPayApplyNo(reqBo.getPayApplyNo());
        bkFscPrechargeInfoItemPo.setPrechargeItemTime(date);
        bkFscPrechargeInfoItemPo.setPrechargeItemAmount(reqBo.getPrechargeAmount());
        int insert = bkFscPrechargeInfoItemMapper.insert(bkFscPrechargeInfoItemPo);
        // The mapper returns the number of inserted rows, so 0 means nothing was written and the
        // callback is rejected.
        if (insert < 1) {
            throw new FscBusinessException("8888", "预付充值申请回调失败，该付款处理单号新增失败！");
        }
    }

    /**
     * The lookup filters on the pay deal number and the not-deleted flag only, not on the
     * precharge id, so a pay deal number already used under any precharge record is rejected.
     */
    private void checkItem(BkFscDealPrechargeInfoNcToBkReqBo reqBo) {
        BkFscPrechargeInfoItemPO bkFscPrechargeInfoItemPo = new BkFscPrechargeInfoItemPO();
        bkFscPrechargeInfoItemPo.setPayDealNo(reqBo.getPayDealNo());
        bkFscPrechargeInfoItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeInfoItemPO modelBy = bkFscPrechargeInfoItemMapper.getModelBy(bkFscPrechargeInfoItemPo);
        if (modelBy != null) {
            throw new FscBusinessException("8888", "预付充值申请回调失败，该付款处理单号已处理，不要重复推送！");
        }
    }

    private BkFscPrechargeStatisticsInfoPO getBkFscPrechargeStatisticsInfoPo(BkFscPrechargeInfoPO modelBy) {
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPo = new BkFscPrechargeStatisticsInfoPO();
        bkFscPrechargeStatisticsInfoPo.setFscPrechargeStatisticsId(modelBy.getFscPrechargeStatisticsId());
        bkFscPrechargeStatisticsInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoModel = bkFscPrechargeStatisticsInfoMapper.getModelBy(bkFscPrechargeStatisticsInfoPo);
        if (bkFscPrechargeStatisticsInfoPoModel == null) {
            throw new FscBusinessException("8888", "预付充值申请回调失败，未查询到需要充值统计数据");
        }
        return bkFscPrechargeStatisticsInfoPoModel;
    }

    /**
     * Both setters carry deltas that are added to the stored totals of the row matched by
     * statistics id alone. For example, a surplus total of 300 and a total of 1000 with an amount
     * of 50 become 350 and 1050.
     */
    private void updateStatistics(BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoModel, BkFscDealPrechargeInfoNcToBkReqBo reqBo) {
        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoWhere = new BkFscPrechargeStatisticsInfoPO();
        bkFscPrechargeStatisticsInfoPoWhere.setFscPrechargeStatisticsId(bkFscPrechargeStatisticsInfoPoModel.getFscPrechargeStatisticsId());

        BkFscPrechargeStatisticsInfoPO bkFscPrechargeStatisticsInfoPoSet = new BkFscPrechargeStatisticsInfoPO();
        //预付款申请累计余额=累计余额+充值金额
        bkFscPrechargeStatisticsInfoPoSet.setPrechargeSurplusTotalAmountAdd(reqBo.getPrechargeAmount());
        //预付款申请累计充值金额=累计充值金额+充值金额
        bkFscPrechargeStatisticsInfoPoSet.setPrechargeTotalAmountAdd(reqBo.getPrechargeAmount());

        bkFscPrechargeStatisticsInfoMapper.updateBy(
                bkFscPrechargeStatisticsInfoPoSet,
                bkFscPrechargeStatisticsInfoPoWhere
        );
    }

    /**
     * The success and surplus amounts grow by the callback amount, while the state is simply
     * overwritten with the success value. A later payment with a different pay deal number for the
     * same record therefore adds again rather than replacing.
     */
    private void updateInfo(BkFscDealPrechargeInfoNcToBkReqBo reqBo, Date date) {
        BkFscPrechargeInfoPO bkFscPrechargeInfoPoSet = new BkFscPrechargeInfoPO();
        //累计金额修改
        bkFscPrechargeInfoPoSet.setPrechargeSuccessAmountAdd(reqBo.getPrechargeAmount());
        //剩余金额累加增加
        bkFscPrechargeInfoPoSet.setPrechargeSurplusAmountAdd(reqBo.getPrechargeAmount());
        bkFscPrechargeInfoPoSet.setPrechargeTime(date);
        //状态修改
        bkFscPrechargeInfoPoSet.setPrechargeState(FscConstants.PrechargeState.PRECHARGE_SUCCESS);
        bkFscPrechargeInfoPoSet.setUpdateTime(date);


        BkFscPrechargeInfoPO bkFscPrechargeInfoPoWhere = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPoWhere.setFscPrechargeId(reqBo.getFscPrechargeId());
        // The not-deleted filter matches the lookup in getBkFscPrechargeInfoPo, so the change
        // applies to the same record that was validated there.
        bkFscPrechargeInfoPoWhere.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeInfoMapper.updateBy(
                bkFscPrechargeInfoPoSet,
                bkFscPrechargeInfoPoWhere
        );
    }

    /**
     * Fetches by id among not-deleted rows, so a missing or soft-deleted record throws before
     * anything is checked or written.
     */
    private BkFscPrechargeInfoPO getBkFscPrechargeInfoPo(BkFscDealPrechargeInfoNcToBkReqBo reqBo) {
        BkFscPrechargeInfoPO bkFscPrechargeInfoPo = new BkFscPrechargeInfoPO();
        bkFscPrechargeInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeInfoPo.setFscPrechargeId(reqBo.getFscPrechargeId());
        BkFscPrechargeInfoPO modelBy = bkFscPrechargeInfoMapper.getModelBy(bkFscPrechargeInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("8888", "预付充值申请回调失败，未查询到需要充值的单据或单据已删除");
        }
        return modelBy;
    }


}
