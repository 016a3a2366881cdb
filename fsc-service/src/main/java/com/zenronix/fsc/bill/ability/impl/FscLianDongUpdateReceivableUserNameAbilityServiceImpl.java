/*
 * Accepts an update of a receivable's responsible user over HTTP POST. It validates the id and
 * name fields, copies the request by matching JSON property names into the business request, and
 * calls the business service. A 0000 business response is copied the same way into the ability
 * response. Any other code is rethrown as a FscBusinessException carrying the business code and
 * description, so failures reach the caller as exceptions rather than as a response body.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongUpdateReceivableUserNameAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableUserNameAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateReceivableUserNameAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateReceivableUserNameBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableUserNameBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateReceivableUserNameBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateReceivableUserNameAbilityService")
public class FscLianDongUpdateReceivableUserNameAbilityServiceImpl implements FscLianDongUpdateReceivableUserNameAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateReceivableUserNameAbilityServiceImpl.class);

    @Autowired
    private FscLianDongUpdateReceivableUserNameBusiService fscLianDongUpdateReceivableUserNameBusiService;

    @PostMapping("updateReceivableUserName")
    public FscLianDongUpdateReceivableUserNameAbilityRspBo updateReceivableUserName(@RequestBody FscLianDongUpdateReceivableUserNameAbilityReqBo reqBO) {
        //入参校验
        check(reqBO);
        FscLianDongUpdateReceivableUserNameBusiReqBo fscLianDongUpdateReceivableUserNameBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscLianDongUpdateReceivableUserNameBusiReqBo.class);
        FscLianDongUpdateReceivableUserNameBusiRspBo fscLianDongUpdateReceivableUserNameBusiRspBo = fscLianDongUpdateReceivableUserNameBusiService.updateReceivableUserName(fscLianDongUpdateReceivableUserNameBusiReqBo);
        // Putting the constant first means a null response code takes the throwing branch instead
        // of failing on equals.
        if ("0000".equals(fscLianDongUpdateReceivableUserNameBusiRspBo.getRespCode())) {
            return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongUpdateReceivableUserNameBusiRspBo), FscLianDongUpdateReceivableUserNameAbilityRspBo.class);
        } else {
            throw new FscBusinessException(fscLianDongUpdateReceivableUserNameBusiRspBo.getRespCode(), fscLianDongUpdateReceivableUserNameBusiRspBo.getRespDesc());
        }

    }

    /**
     * The request itself is not null-checked, so a null body fails with a NullPointerException at
     * the first getter rather than with a 190000 business error.
     */
    private void check(FscLianDongUpdateReceivableUserNameAbilityReqBo reqBO) {
        if (reqBO.getFscReceivableId() == null) {
            throw new FscBusinessException("190000", "入参应收单ID不能为空");
        }
        if (reqBO.getReceivableUserId() == null) {
            throw new FscBusinessException("190000", "入参应收负责人ID不能为空");
        }
        // isEmpty rejects null and "" but accepts whitespace, so a name of " " passes validation.
        if (StringUtils.isEmpty(reqBO.getReceivableUserName())) {
            throw new FscBusinessException("190000", "入参应收负责人名称不能为空");
        }
    }
}
