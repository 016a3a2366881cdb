/*
 * Exposes welfare deduction as a POST endpoint: it validates the required request fields, converts
 * the request by a JSON round trip, and delegates to the business service. It then rewrites one
 * kind of failure: a duplicate-operation result from the business layer becomes a success
 * response. All other results are converted back to the ability response unchanged. Validation
 * must run before conversion so that a bad request is rejected before any deduction is attempted.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountDealWelfareDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountDealWelfareDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDealWelfareDeductAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountDealWelfareDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountDealWelfareDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountDealWelfareDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDealWelfareDeductAbilityService")
public class FscAccountDealWelfareDeductAbilityServiceImpl implements FscAccountDealWelfareDeductAbilityService {

    @Autowired
    private FscAccountDealWelfareDeductBusiService fscAccountDealWelfareDeductBusiService;

    @FscDuplicateCommitLimit
    @PostMapping("dealWelfareDeduct")
    @Override
    public FscAccountDealWelfareDeductAbilityRspBO dealWelfareDeduct(@RequestBody FscAccountDealWelfareDeductAbilityReqBO reqBO) {
        // 入参校验
        valid(reqBO);
        // 入参转换
        String reqString = JSONObject.toJSONString(reqBO);
        FscAccountDealWelfareDeductBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscAccountDealWelfareDeductBusiReqBO.class);
        // 福利扣减
        FscAccountDealWelfareDeductBusiRspBO busiRspBO = fscAccountDealWelfareDeductBusiService.dealWelfareDeduct(busiReqBO);
        // 重复提交时视为已操作成功
        if (!busiRspBO.getRespCode().equals("0000") && busiRspBO.getRespDesc().equals("请勿重复操作")) {
            // For example, a business response with code 9999 and description 请勿重复操作 returns code
            // 0000 here. The match depends on that exact description text; any other failure
            // description falls through unchanged.
            FscAccountDealWelfareDeductAbilityRspBO rspBO = new FscAccountDealWelfareDeductAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("已操作成功,请勿重复操作！");
            return rspBO;
        }
        // Success responses and every other failure reach this line and are passed back with the
        // same code and description.
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscAccountDealWelfareDeductAbilityRspBO.class);
    }

    /**
     * Checks the fields in a fixed order and throws on the first one that is missing, so the
     * caller only sees one problem per call. Every failure uses code 198888, and the message names
     * the field.
     */
    private void valid(FscAccountDealWelfareDeductAbilityReqBO reqBO) {
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("198888", "入参操作类型[operationType]不能为空！");
        }
        if (reqBO.getSupId() == null) {
            throw new FscBusinessException("198888", "入参供应商ID[supId]不能为空！");
        }
        if (reqBO.getCreditOrgId() == null) {
            throw new FscBusinessException("198888", "入参采购单位ID[creditOrgId]不能为空！");
        }
        // From here on, StringUtils.isEmpty rejects an empty string as well as null. The earlier
        // fields and welfareType are rejected only when they are null.
        if (StringUtils.isEmpty(reqBO.getOrderNo())) {
            throw new FscBusinessException("198888", "入参单据编号[orderNo]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getOrderId())) {
            throw new FscBusinessException("198888", "入参单据id[orderId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getTotalAmount())) {
            throw new FscBusinessException("198888", "入参扣减金额[totalAmount]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPayType())) {
            throw new FscBusinessException("198888", "入参付款方式[payType]不能为空！");
        }
        if (reqBO.getWelfareType() == null) {
            throw new FscBusinessException("198888", "入参福利类型[welfareType]不能为空！");
        }
    }

}
