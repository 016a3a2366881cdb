/*
 * Exposes an HTTP POST endpoint that looks up one account's details by its id. A request whose id
 * is empty is rejected with code 190000 before any lookup happens. Otherwise the request goes to
 * the business service and that service's answer is returned. Objects cross between the ability
 * and business layers by serializing them to JSON with fastjson and parsing the text into the
 * other class, so values carry over by property name.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscQueryAccountDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryAccountDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryAccountDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQueryAccountDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountDetailBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryAccountDetailAbilityService")
public class FscQueryAccountDetailAbilityServiceImpl implements FscQueryAccountDetailAbilityService {

    private static final Logger log = LoggerFactory
            .getLogger(FscQueryAccountDetailAbilityServiceImpl.class);
    /**
     * Business service that does the actual lookup and sets the response code and description this
     * endpoint passes back.
     */
    @Autowired
    FscQueryAccountDetailBusiService fscQueryAccountDetailBusiService;

    /**
     * 查询指定账户信息
     *
     * @param reqBO 请求参数
     * @return 应答参数
     */
    @Override
    @PostMapping("queryAccountDetail")
    public FscQueryAccountDetailAbilityRspBO queryAccountDetail(@RequestBody FscQueryAccountDetailAbilityReqBO reqBO) {
        FscQueryAccountDetailAbilityRspBO retBo = new FscQueryAccountDetailAbilityRspBO();
        // StringUtils.isEmpty is true for null or an empty string, so any non-null, non-empty id
        // passes this check.
        if (StringUtils.isEmpty(reqBO.getId())) {
            log.error("入参校验失败：入参对象属性，账户主键ID[id]，不能为空");
            retBo.setRespCode("190000");
            retBo.setRespDesc("入参校验失败：入参对象属性，账户主键ID[id]，不能为空");
            return retBo;
        }
        // A JSON round trip builds the business request from the ability request; properties with
        // no same-named counterpart in the target class are dropped.
        FscQueryAccountDetailBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscQueryAccountDetailBusiReqBO.class);
        FscQueryAccountDetailBusiRspBO busiRspBO = fscQueryAccountDetailBusiService.queryAccountDetail(busiReqBO);
        // The same round trip in reverse, so the business layer's respCode and respDesc, including
        // the status label, reach the caller unchanged.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscQueryAccountDetailAbilityRspBO.class);
    }
}
