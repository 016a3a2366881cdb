/*
 * Marks each refund named in the request as posted in its finance record, inside one transaction.
 * The bill ids are parsed to numbers and looked up as refunds first, and a count mismatch returns
 * code 190000 before anything is written. The posting date is then resolved from operTime, or the
 * current time when it is empty. One update per refund id follows, and a refund with no finance
 * row is only logged.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillStatusUpdateServiceRspBo;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRefundStatusUpdateBusiService;
import com.zenronix.fsc.common.util.DateUtils;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 共享退款单据过账状态同步：回写退款单财务信息的过账状态、过账日期及操作人
 */
@Service
public class FscFinanceRefundStatusUpdateBusiServiceImpl implements FscFinanceRefundStatusUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceRefundStatusUpdateBusiServiceImpl.class);

    /** 已过账 */
    private static final Integer POSTED = 1;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscFinanceBillStatusUpdateServiceRspBo dealRefundStatusUpdate(FscFinanceBillStatusUpdateServiceReqBo reqBo) {
        FscFinanceBillStatusUpdateServiceRspBo rspBo = new FscFinanceBillStatusUpdateServiceRspBo();
        // Each bill id must be a numeric string, because Long.valueOf throws NumberFormatException
        // on any other text.
        List<Long> refundIds = reqBo.getBillIds().stream().map(Long::valueOf).collect(Collectors.toList());
        List<FscOrderRefundPO> refundList = fscOrderRefundMapper.getListByRefundIds(refundIds);
        // Only the counts are compared. For example, 3 ids with 2 refunds found fails the check,
        // but the check does not say which ids were found.
        if (refundList == null || refundList.size() != refundIds.size()) {
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("billIds有误，未查询到退款单信息，请检查参数");
            return rspBo;
        }
        // An empty operTime means the posting date is the time of this call; a text that DateUtils
        // cannot parse yields null and is rejected below.
        Date postingDate = StringUtils.isEmpty(reqBo.getOperTime()) ? new Date() : DateUtils.strToDate(reqBo.getOperTime());
        if (postingDate == null) {
            throw new FscBusinessException("191000", "过账时间[operTime]格式有误");
        }
        for (Long refundId : refundIds) {
            FscRefundFinancePO set = new FscRefundFinancePO();
            set.setPostingStatus(POSTED);
            set.setPostingDate(postingDate);
            set.setUpdateTime(new Date());
            set.setUpdateUserName(reqBo.getOperName());
            if (reqBo.getOperAccount() != null) {
                set.setUpdateUserAccount(String.valueOf(reqBo.getOperAccount()));
            }
            FscRefundFinancePO where = new FscRefundFinancePO();
            where.setRefundId(refundId);
            // A count of 0 is logged but does not change the success response.
            int count = fscRefundFinanceMapper.updateBy(set, where);
            log.debug("退款单{}过账状态同步，更新{}条", refundId, count);
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
