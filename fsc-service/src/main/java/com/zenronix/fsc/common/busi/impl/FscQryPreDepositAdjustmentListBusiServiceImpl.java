/*
 * Runs a paged query of pre-deposit adjustments. Fields of the request that share names with the
 * persistence object become the query filter. Each returned row becomes a business object with a
 * readable approval state. The response carries the page's number and totals.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAdjustmentListBusiService;
import com.zenronix.fsc.common.busi.bo.FscPreDepositAdjustmentBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentListBusiRspBO;
import com.zenronix.fsc.constants.FscApprovalStateEnum;
import com.zenronix.fsc.dao.FscPreDepositAdjustmentMapper;
import com.zenronix.fsc.po.FscPreDepositAdjustmentPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscQryPreDepositAdjustmentListBusiServiceImpl implements FscQryPreDepositAdjustmentListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscQryPreDepositAdjustmentListBusiServiceImpl.class);

    @Autowired
    private FscPreDepositAdjustmentMapper fscPreDepositAdjustmentMapper;


    @Override
    public FscQryPreDepositAdjustmentListBusiRspBO qryPreDepositAdjustmentList(FscQryPreDepositAdjustmentListBusiReqBO reqBO) {

        FscPreDepositAdjustmentPO preDepositAdjustmentPO = new FscPreDepositAdjustmentPO();
        BeanUtils.copyProperties(reqBO,preDepositAdjustmentPO);
        // The Long page number and size are narrowed to int. This same page object goes to the
        // mapper, and the totals put into the response are read from it after the query.
        Page<FscPreDepositAdjustmentPO> page = new Page<>(reqBO.getPageNo().intValue(),reqBO.getPageSize().intValue());
        List<FscPreDepositAdjustmentPO> fscPreDepositAdjustmentList = fscPreDepositAdjustmentMapper.getListPage(preDepositAdjustmentPO,page);

        List<FscPreDepositAdjustmentBO> adjustmentBOList = new ArrayList<>();
        // A null or empty result leaves rows as an empty list, not null.
        if(!CollectionUtils.isEmpty(fscPreDepositAdjustmentList)){
            fscPreDepositAdjustmentList.forEach(fscPreDepositAdjustmentPO -> {
                FscPreDepositAdjustmentBO fscPreDepositAdjustmentBO = new FscPreDepositAdjustmentBO();
                // Matching properties are copied first. The approval state description is then
                // looked up through FscApprovalStateEnum.getInstance using the copied
                // approvalState.
                BeanUtils.copyProperties(fscPreDepositAdjustmentPO,fscPreDepositAdjustmentBO);
                //审批状态
                fscPreDepositAdjustmentBO.setApprovalStateStr(FscApprovalStateEnum.getInstance(fscPreDepositAdjustmentBO.getApprovalState()).getDescr());
                adjustmentBOList.add(fscPreDepositAdjustmentBO);
            });
        }



        FscQryPreDepositAdjustmentListBusiRspBO rspBO = new FscQryPreDepositAdjustmentListBusiRspBO();
        rspBO.setPageNo(page.getPageNo());
        // recordsTotal gets the total row count and total gets the page count, both taken from the
        // page object.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(adjustmentBOList);
        // Success is set whenever the query returns; no failure code is produced in this method.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }
}
