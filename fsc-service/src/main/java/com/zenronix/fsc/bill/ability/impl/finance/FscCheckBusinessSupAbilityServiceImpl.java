/*
 * Checks, over an HTTP POST, that the selected settlement entries all share one supplier area and
 * one business type. It answers with code 0000 when they do and throws FscBusinessException with
 * code 191000 when they do not.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.zenronix.fsc.bill.ability.api.finance.FscCheckBusinessSupAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCheckBusinessSupServiceBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCheckBusinessSupServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCheckBusinessSupServiceRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 判断所选结算单的供应商地点和业务类型是否一致
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscCheckBusinessSupAbilityService")
public class FscCheckBusinessSupAbilityServiceImpl implements FscCheckBusinessSupAbilityService {

    @PostMapping("checkBusinessSup")
    @Override
    public FscCheckBusinessSupServiceRspBO checkBusinessSup(@RequestBody FscCheckBusinessSupServiceReqBO reqBO) {
        // An empty list is rejected before anything else, so every later step can assume at least
        // one entry.
        if (reqBO.getSupAreaList().isEmpty()) {
            throw new FscBusinessException("191000", "供应商地点不能为空！");
        }

        FscCheckBusinessSupServiceRspBO rspBO = new FscCheckBusinessSupServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // A single entry cannot conflict with anything, so it returns success without building the
        // sets.
        if(reqBO.getSupAreaList().size() == 1){
            return rspBO;
        }

        // Collecting into a set collapses repeats. For example, area IDs 5, 5, 7 give {5, 7},
        // whose size of 2 fails the check. A null ID counts as one more distinct value.
        Set<Integer> supAreaIdSet = reqBO.getSupAreaList().stream()
                .map(FscCheckBusinessSupServiceBO::getSupAreaId)
                .collect(Collectors.toSet());

        if(supAreaIdSet.size() > 1){
            throw new FscBusinessException("191000", "供应商地点必须一致！");
        }


        // This check runs only after the area check passes, so a request that mismatches on both
        // reports only the area message.
        Set<Integer> businessKeys = reqBO.getSupAreaList().stream()
                .map(FscCheckBusinessSupServiceBO::getBusinessType)
                .collect(Collectors.toSet());

        if(businessKeys.size() > 1){
            throw new FscBusinessException("191000", "业务类型必须一致！");
        }

        return rspBO;
    }
}
