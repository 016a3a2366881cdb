/*
 * Exposes two POST endpoints that hand a refund receivable request to the business service, one
 * for the UP direction and one for the DOWN direction. Each copies the request into the business
 * request type by a JSON round trip and calls the matching business method. A response code other
 * than "0000" becomes an exception, and the business response is otherwise converted back to the
 * ability response type the same way. The two methods differ only in which business method they
 * call; no input is checked here.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLiandongDealRefundReceviableAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLiandongDealRefundReceviableAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLiandongDealRefundReceviableAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLiandongDealRefundReceviableBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLiandongDealRefundReceviableBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLiandongDealRefundReceviableBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 中台公共-联动处理应收应付服务
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLiandongDealRefundReceviableAbilityService")
public class FscLiandongDealRefundReceviableAbilityServiceImpl implements FscLiandongDealRefundReceviableAbilityService {

    @Autowired
    private FscLiandongDealRefundReceviableBusiService fscLiandongDealRefundReceviableBusiService;

    /**
     * 中台公共-联动处理退款单业务（UP）
     *
     * @param abilityReqBo
     * @return
     */
    @Override
    @PostMapping("dealRefundReceviableByUp")
    public FscLiandongDealRefundReceviableAbilityRspBo dealRefundReceviableByUp(@RequestBody FscLiandongDealRefundReceviableAbilityReqBo abilityReqBo) {
        // Serialising to JSON and parsing into the business type copies the fields whose names
        // match; any field the target type lacks is dropped silently.
        FscLiandongDealRefundReceviableBusiReqBo fscLiandongDealRefundReceviableBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLiandongDealRefundReceviableBusiReqBo.class);
        FscLiandongDealRefundReceviableBusiRspBo fscLiandongDealRefundReceviableBusiRspBo = fscLiandongDealRefundReceviableBusiService.dealRefundReceviableByUp(fscLiandongDealRefundReceviableBusiReqBo);
        // The business response code is replaced by the fixed code 190000, so only the description
        // survives into the exception; a null code also counts as a failure.
        if (!"0000".equals(fscLiandongDealRefundReceviableBusiRspBo.getRespCode())) {
            throw new FscBusinessException("190000", fscLiandongDealRefundReceviableBusiRspBo.getRespDesc());
        }
        // Converted by the same JSON round trip, so only fields whose names match reach the
        // caller.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLiandongDealRefundReceviableBusiRspBo), FscLiandongDealRefundReceviableAbilityRspBo.class);
    }

    /**
     * 中台公共-联动处理退款单业务（DOWN）
     *
     * @param abilityReqBo
     * @return
     */
    @Override
    @PostMapping("dealRefundReceviableByDown")
    public FscLiandongDealRefundReceviableAbilityRspBo dealRefundReceviableByDown(@RequestBody FscLiandongDealRefundReceviableAbilityReqBo abilityReqBo) {
        // Same conversion as the UP path; only the business method called differs.
        FscLiandongDealRefundReceviableBusiReqBo fscLiandongDealRefundReceviableBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLiandongDealRefundReceviableBusiReqBo.class);
        FscLiandongDealRefundReceviableBusiRspBo fscLiandongDealRefundReceviableBusiRspBo = fscLiandongDealRefundReceviableBusiService.dealRefundReceviableByDown(fscLiandongDealRefundReceviableBusiReqBo);
        // As in the UP path, a failure is reported with code 190000 and the business description.
        if (!"0000".equals(fscLiandongDealRefundReceviableBusiRspBo.getRespCode())) {
            throw new FscBusinessException("190000", fscLiandongDealRefundReceviableBusiRspBo.getRespDesc());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscLiandongDealRefundReceviableBusiRspBo), FscLiandongDealRefundReceviableAbilityRspBo.class);
    }
}
