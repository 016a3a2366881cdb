/*
 * Handles an advance-deposit change request by validating it, checking whether the same change has
 * already been logged, and otherwise passing it to the business service. Validation runs first so
 * that orderNo is known to be non-empty before it is used as a lookup key. A duplicate is any
 * pay-log record that matches the configured payee id, the change category, the order number and
 * the object id. When a duplicate is found, the method returns a response built here. Otherwise
 * the request and the response are each converted between the ability-layer and busi-layer types
 * with a JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountAdvanceChangeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAdvanceChangeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountAdvanceChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 预存款异常变更服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountAdvanceChangeAbilityService")
public class FscAccountAdvanceChangeAbilityServiceImpl implements FscAccountAdvanceChangeAbilityService {

    /**
     * Does the actual change processing; this class only validates, checks for duplicates and maps
     * types.
     */
    @Autowired
    private FscAccountAdvanceChangeBusiService fscAccountAdvanceChangeBusiService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Used as the payee id in the duplicate lookup; the number after the colon applies only when
     * the property is not configured.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Override
    @PostMapping("dealAdvanceChange")
    public FscAccountAdvanceChangeAbilityRspBO dealAdvanceChange(@RequestBody FscAccountAdvanceChangeAbilityReqBO reqBO) {
        // 参数校验
        this.valid(reqBO);
        // 已存在变更记录时直接返回，避免重复处理
        if (reqBO.getObjId() != null) {
            // The duplicate check runs only when objId is supplied; requests without objId always
            // go to the business service.
            FscPayLogPO payLogPO = new FscPayLogPO();
            payLogPO.setPayeeId(operationOrgId);
            payLogPO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
            payLogPO.setBusiOrderNo(reqBO.getOrderNo());
            payLogPO.setObjId(reqBO.getObjId());
            // A count above zero means a matching log exists, so the change is treated as already
            // done.
            int count = fscPayLogMapper.getCheckBy(payLogPO);
            if (count > 0) {
                FscAccountAdvanceChangeAbilityRspBO rspBO = new FscAccountAdvanceChangeAbilityRspBO();
                // The early return sets only the code and message; the business service is not
                // called at all.
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("该单据已完成异常变更，请勿重复操作。");
                return rspBO;
            }
        }
        // The JSON round trip copies properties whose names match in both classes; any property
        // without a counterpart in the target class is dropped.
        FscAccountAdvanceChangeBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscAccountAdvanceChangeBusiReqBO.class);
        FscAccountAdvanceChangeBusiRspBO busiRspBO = fscAccountAdvanceChangeBusiService.dealAdvanceChange(busiReqBO);
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscAccountAdvanceChangeAbilityRspBO.class);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void valid(FscAccountAdvanceChangeAbilityReqBO reqBO) {
        // A null request is rejected before any getter is called, with a code different from the
        // field checks.
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getOrderNo())) {
            throw new FscBusinessException("191000", "入参订单编号[orderNo]不能为空!");
        }
        // StringUtils.isEmpty fails only on null or an empty string, so a zero amount passes this
        // check.
        if (StringUtils.isEmpty(reqBO.getOrderAmt())) {
            throw new FscBusinessException("191000", "入参金额[orderAmt]不能为空!");
        }

    }


}
