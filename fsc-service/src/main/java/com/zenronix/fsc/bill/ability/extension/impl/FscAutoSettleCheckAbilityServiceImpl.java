/*
 * Answers whether a company may start synchronous automatic settlement by looking for pending
 * pre-processing rows. It queries the settle-pre table for rows with the supply org type, the
 * automatic build action and the caller's company id. It reports the answer through checkFlag:
 * true when no rows are found, false otherwise.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.FscAutoSettleCheckAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscAutoSettleCheckAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscAutoSettleCheckAbilityServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscAutoSettlePreMapper;
import com.zenronix.fsc.extension.po.BkFscAutoSettlePrePO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步结算-结算校验
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscAutoSettleCheckAbilityService")
public class FscAutoSettleCheckAbilityServiceImpl implements FscAutoSettleCheckAbilityService {

    /**
     * Mapper for the settle-pre table; only its checkPreInfo query is used here.
     */
    @Autowired
    private BkFscAutoSettlePreMapper bkFscAutoSettlePreMapper;

    @PostMapping("checkAutoSettle")
    @Override
    public FscAutoSettleCheckAbilityServiceRspBO checkAutoSettle(@RequestBody FscAutoSettleCheckAbilityServiceReqBO reqBO) {
        FscAutoSettleCheckAbilityServiceRspBO rspBO = new FscAutoSettleCheckAbilityServiceRspBO();

        // 先查询结算预处理表，当前公司下所有待处理的同步结算任务
        BkFscAutoSettlePrePO bkFscAutoSettlePrePO = new BkFscAutoSettlePrePO();
        // Org type, build action and org id are the query's match fields; only the org id comes
        // from the request.
        bkFscAutoSettlePrePO.setOrgType(FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY);
        bkFscAutoSettlePrePO.setBuildAction(FscConstants.FscOrderBuildAction.AUTO);
        bkFscAutoSettlePrePO.setOrgId(reqBO.getCompanyId());
        List<BkFscAutoSettlePrePO> bkFscAutoSettlePrePOS = bkFscAutoSettlePreMapper.checkPreInfo(bkFscAutoSettlePrePO);

        // A null list and an empty list both count as nothing pending, so checkFlag is true; one
        // or more returned rows give false.
        if (CollectionUtils.isEmpty(bkFscAutoSettlePrePOS)) {
            rspBO.setCheckFlag(true);
        } else {
            rspBO.setCheckFlag(false);
        }
        // The code and text are the same in both branches, so callers must read checkFlag, not
        // respCode, to learn the result.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("自动结算校验通过");
        return rspBO;
    }

}
