/*
 * Exposes an order-statistics query as a POST endpoint that checks the order id, passes it to the
 * business service and maps the business result back. A failed business result is converted
 * wholesale through a JSON round trip. A successful one gets a few order fields copied directly,
 * the full business response serialized into objJson, and a success code of its own.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscForOrderStatisticalSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscForOrderStatisticalBusiService;
import com.zenronix.fsc.common.busi.bo.FscForOrderStatisticalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscForOrderStatisticalBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForOrderStatisticalSyncAbilityService")
public class FscForOrderStatisticalSyncAbilityServiceImpl implements FscForOrderStatisticalSyncAbilityService {

    @Autowired
    private FscForOrderStatisticalBusiService fscForOrderStatisticalBusiService;

    @Override
    @PostMapping("qryForOrderStatistical")
    public FscForOrderStatisticalAbilityRspBO qryForOrderStatistical(@RequestBody FscForOrderStatisticalAbilityReqBO reqBO) {
        // A null or empty orderId ends the call with code 198888 before the business service is
        // reached.
        if (StringUtils.isEmpty(reqBO.getOrderId())) {
            throw new FscBusinessException("198888", "入参orderId不能为空！");
        }
        FscForOrderStatisticalBusiReqBO busiReqBO = new FscForOrderStatisticalBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        FscForOrderStatisticalBusiRspBO busiRspBO = fscForOrderStatisticalBusiService.qryForOrderStatistical(busiReqBO);
        // Any code other than "0000" is returned as is: serializing and re-parsing copies every
        // same-named property, so the caller sees the business code and its other matching fields.
        if (!busiRspBO.getRespCode().equals("0000")) {
            return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscForOrderStatisticalAbilityRspBO.class);
        }

        FscForOrderStatisticalAbilityRspBO rspBO = new FscForOrderStatisticalAbilityRspBO();
        buildEsSearchCondition(rspBO, busiRspBO);
        // Fields not copied by buildEsSearchCondition still reach the caller, but only inside this
        // JSON string.
        rspBO.setObjJson(JSONObject.toJSONString(busiRspBO));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies six order fields by hand; adding a field to the response needs a line here as well.
     */
    private void buildEsSearchCondition(FscForOrderStatisticalAbilityRspBO rspBO, FscForOrderStatisticalBusiRspBO busiRspBO) {
        rspBO.setOrderId(busiRspBO.getOrderId());
        rspBO.setOrderCode(busiRspBO.getOrderCode());
        rspBO.setOrderSource(busiRspBO.getOrderSource());
        rspBO.setSaleState(busiRspBO.getSaleState());
        rspBO.setCreateTime(busiRspBO.getCreateTime());
        rspBO.setAuditDate(busiRspBO.getAuditDate());
    }

}
