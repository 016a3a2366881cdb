/*
 * Updates the posting status of a batch of bills. The string bill IDs are parsed to longs and
 * counted against the finance records the mapper finds. Bill type 2 updates both order and finance
 * records, and any other type updates finance records only.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscFinanceBillStatusUpdateExtService;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtReqBo;
import com.zenronix.fsc.common.busi.bo.FscFinanceBillStatusUpdateServiceExtRspBo;
import com.zenronix.fsc.common.util.DateUtils;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceBillStatusUpdateExtServiceImpl implements FscFinanceBillStatusUpdateExtService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Override
    public FscFinanceBillStatusUpdateServiceExtRspBo billStatusUpdate(FscFinanceBillStatusUpdateServiceExtReqBo reqBo) {
        // Each ID must parse as a long, so ["12","34"] becomes [12, 34], while a non-numeric ID
        // throws NumberFormatException.
        List<Long> ids = reqBo.getBillIds().stream().map(s -> Long.valueOf(s)).collect(Collectors.toList());
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderIds(ids);
        List<FscOrderFinancePO> list = fscOrderFinanceMapper.getList(financePO);
        FscFinanceBillStatusUpdateServiceExtRspBo rspBaseBO = new FscFinanceBillStatusUpdateServiceExtRspBo();
        rspBaseBO.setRespCode("0000");
        rspBaseBO.setRespDesc("成功");
        // A count mismatch, for example a duplicated ID that matches one record, sets code 190000,
        // yet the updates below still run.
        if (list.size() != ids.size()) {
            rspBaseBO.setRespCode("190000");
            rspBaseBO.setRespDesc("billIds有误，请检查参数");
        }
        // The check calls equals on the bill type, so a null bill type throws instead of reaching
        // the else branch.
        if (reqBo.getBillType().equals(Integer.valueOf(2))) {
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setPostingStatus("1");
            orderPO.setFscOrderIds(ids);
            // The posting date is set only when the operation time is non-empty; otherwise it
            // stays unset for the order update.
            if (StringUtils.isNotEmpty(reqBo.getOperTime())) {
                orderPO.setPostingDate(DateUtils.strToDate(reqBo.getOperTime()));
            }
            fscOrderMapper.updatePostingStatus(orderPO);
            // The finance update takes the raw string IDs and the time string, not the parsed
            // longs and date.
            fscOrderFinanceMapper.updatePostingStatus(reqBo.getBillIds(), reqBo.getOperTime());
        } else {
            fscOrderFinanceMapper.updatePostingStatus(reqBo.getBillIds(), reqBo.getOperTime());
        }
        return rspBaseBO;
    }
}
