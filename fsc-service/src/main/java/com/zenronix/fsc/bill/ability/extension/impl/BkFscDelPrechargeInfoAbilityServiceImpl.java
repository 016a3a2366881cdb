/*
 * Exposes pre-charge application deletion as an HTTP POST endpoint that checks the pre-charge ID
 * and the user's ID and name, then hands the request unchanged to the busi delete service.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.BkFscDelPrechargeInfoAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDelPrechargeInfoRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDelPrechargeInfoBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预付充值申请删除接口
 *
 * 类 名：BkFscDelPrechargeInfoAbilityServiceImpl.java
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDelPrechargeInfoAbilityService")
public class BkFscDelPrechargeInfoAbilityServiceImpl implements BkFscDelPrechargeInfoAbilityService {

    @Autowired
    private BkFscDelPrechargeInfoBusiService bkFscDelPrechargeInfoBusiService;

    /**
     * 预付充值申请删除
     * @param bkFscDelPrechargeInfoReqBo
     * @return
     */
    @PostMapping("delPrechargeInfo")
    public BkFscDelPrechargeInfoRspBo delPrechargeInfo(@RequestBody BkFscDelPrechargeInfoReqBo bkFscDelPrechargeInfoReqBo) {
        //入参校验
        check(bkFscDelPrechargeInfoReqBo);
        // Reached only after check passes; busi exceptions propagate as thrown and the busi
        // response is returned unchanged.
        return bkFscDelPrechargeInfoBusiService.delPrechargeInfo(bkFscDelPrechargeInfoReqBo);
    }

    /**
     * 入参校验
     * @param bkFscDelPrechargeInfoReqBo
     */
    private void check(BkFscDelPrechargeInfoReqBo bkFscDelPrechargeInfoReqBo) {
        // The three checks run in order and only the first missing value is reported, each with
        // code 8888.
        if (bkFscDelPrechargeInfoReqBo.getFscPrechargeId() == null) {
            throw new FscBusinessException("8888", "预付充值申请删除入参预充值ID不能为空！");
        }
        if (bkFscDelPrechargeInfoReqBo.getUserId() == null) {
            throw new FscBusinessException("8888", "预付充值申请删除入参创建人ID不能为空！");
        }
        // isEmpty rejects null and "" but lets a name made only of spaces through.
        if (StringUtils.isEmpty(bkFscDelPrechargeInfoReqBo.getUserName())) {
            throw new FscBusinessException("8888", "预付充值申请删除入参创建人名称不能为空！");
        }
    }

}
