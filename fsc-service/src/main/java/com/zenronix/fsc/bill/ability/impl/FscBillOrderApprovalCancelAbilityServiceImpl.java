/*
 * Provides two POST handlers for the same business service: one cancels a settlement order's
 * approval and one queries its audit log. Both follow the same path. The request is copied by JSON
 * round trip into the business request and the matching business method is called. A non-"0000"
 * answer is turned into FscBusinessException "198888", and a successful answer is copied back into
 * the response. Both share the same request and response classes, so fields that only one handler
 * uses are simply left empty by the other.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCancelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCancelAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCancelAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscBillOrderApprovalCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderApprovalCancelBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderApprovalCancelBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCancelAbilityService")
public class FscBillOrderApprovalCancelAbilityServiceImpl implements FscBillOrderApprovalCancelAbilityService {

    @Autowired
    private FscBillOrderApprovalCancelBusiService fscBillOrderApprovalCancelBusiService;

    /**
     * Cancels the approval for the order described in reqBo; no fields are checked here before the
     * business call.
     */
    @PostMapping(value = "dealApprovalCancel")
    public FscBillOrderApprovalCancelAbilityRspBo dealApprovalCancel(@RequestBody FscBillOrderApprovalCancelAbilityReqBo reqBo) {
        // 组装业务入参
        FscBillOrderApprovalCancelBusiReqBo busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscBillOrderApprovalCancelBusiReqBo.class);
        // Its respCode is read directly on the next line, so a null return from the business
        // service would fail there.
        FscBillOrderApprovalCancelBusiRspBo busiRspBo = fscBillOrderApprovalCancelBusiService.dealApprovalCancel(busiReqBo);
        // 服务不成功处理
        if (!"0000".equals(busiRspBo.getRespCode())){
            // Failure is reported by exception, so callers never see a non-"0000" code in a
            // returned body.
            throw new FscBusinessException("198888", busiRspBo.getRespDesc());
        }
        FscBillOrderApprovalCancelAbilityRspBo rspBo = JSON.parseObject(JSON.toJSONString(busiRspBo), FscBillOrderApprovalCancelAbilityRspBo.class);
        return rspBo;
    }

    /**
     * Reuses the cancel request and response types for the audit log query; the log data travels
     * in whatever fields the business response fills.
     */
    @PostMapping(value = "qryAuditLog")
    public FscBillOrderApprovalCancelAbilityRspBo qryAuditLog(@RequestBody FscBillOrderApprovalCancelAbilityReqBo reqBo) {
        // 组装业务入参
        FscBillOrderApprovalCancelBusiReqBo busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscBillOrderApprovalCancelBusiReqBo.class);
        // Calls qryAuditLog, the only difference from dealApprovalCancel apart from the endpoint
        // name.
        FscBillOrderApprovalCancelBusiRspBo busiRspBo = fscBillOrderApprovalCancelBusiService.qryAuditLog(busiReqBo);
        // 服务不成功处理
        if (!"0000".equals(busiRspBo.getRespCode())){
            // Same failure mapping as the cancel handler: the business description under code
            // "198888".
            throw new FscBusinessException("198888", busiRspBo.getRespDesc());
        }
        FscBillOrderApprovalCancelAbilityRspBo rspBo = JSON.parseObject(JSON.toJSONString(busiRspBo), FscBillOrderApprovalCancelAbilityRspBo.class);
        return rspBo;
    }
}
