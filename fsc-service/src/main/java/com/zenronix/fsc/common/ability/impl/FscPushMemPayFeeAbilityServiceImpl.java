/*
 * Pushes the membership fee of one or more payment orders, one order at a time, and folds the
 * outcomes into a single reply. The request is checked and copied once into a business request by
 * a fastjson round trip. That one object is then reused, with only fscOrderId changed for each id.
 * A failed order does not stop the loop; its message is appended. The reply is 0000 only when no
 * order failed, otherwise 190000 with all the messages.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPushMemPayFeeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPushMemPayFeeBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushMemPayFeeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushMemPayFeeBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushMemPayFeeAbilityService")
public class FscPushMemPayFeeAbilityServiceImpl implements FscPushMemPayFeeAbilityService {
    @Autowired
    private FscPushMemPayFeeBusiService fscPushMemPayFeeBusiService;

    @PostMapping("dealFscPushMemFee")
    public FscPushMemPayFeeAbilityRspBO dealFscPushMemFee(@RequestBody FscPushMemPayFeeAbilityReqBO reqBO) {
        valid(reqBO);
        String reqString = JSONObject.toJSONString(reqBO);
        FscPushMemPayFeeBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscPushMemPayFeeBusiReqBO.class);

        StringBuilder sb = new StringBuilder();
        // Ids are pushed in list order, and a repeated id is pushed again.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            busiReqBO.setFscOrderId(fscOrderId);
            FscPushMemPayFeeBusiRspBO busiRspBO = fscPushMemPayFeeBusiService.dealFscPushMemFee(busiReqBO);
            if (!busiRspBO.getRespCode().equals("0000")) {
                // Any code other than 0000 counts as a failure. For example, ids 11 and 12 with 12
                // failing give "[12]会员费推送失败！" followed by that call's description. Several
                // failures are joined with no separator.
                sb.append("[").append(fscOrderId).append("]会员费推送失败！").append(busiRspBO.getRespDesc());
            }
        }
        FscPushMemPayFeeAbilityRspBO rspBO = new FscPushMemPayFeeAbilityRspBO();
        if (StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    /**
     * Runs before any push, so a null request or a null or empty id list fails with code 198888
     * and nothing is sent.
     */
    private void valid(FscPushMemPayFeeAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参信息不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参付款单id[fscOrderId]不能为空！");
        }
    }
}
