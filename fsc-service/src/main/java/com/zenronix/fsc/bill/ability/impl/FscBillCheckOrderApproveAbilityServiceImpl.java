/*
 * Decides whether a bill-check order needs approval by running a configured business rule over the
 * request. The request is serialized to JSON and handed to the general rule-exec atom under a
 * service code chosen by the active flag. The rule result is a JSON string whose processKey
 * decides the answer. Only a processKey of "noNeedAudit" yields approval=false; every other
 * outcome, including an empty result, yields approval=true. The response code is set to "0000" and
 * no branch changes it, so callers read the decision only from the approval flag.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillCheckOrderApproveAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillCheckOrderApproveAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillCheckOrderApproveAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 对账订单审批服务查询能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillCheckOrderApproveAbilityService")
public class FscBillCheckOrderApproveAbilityServiceImpl implements FscBillCheckOrderApproveAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillCheckOrderApproveAbilityServiceImpl.class);
    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;

    /**
     * processKey value that the rule returns when the order may skip approval.
     */
    private static final String NO_NEED_AUDIT = "noNeedAudit";

    @PostMapping("checkOrderApprove")
    public FscBillCheckOrderApproveAbilityRspBO checkOrderApprove (@RequestBody FscBillCheckOrderApproveAbilityReqBO reqBO){
        //实例化返回BO
        FscBillCheckOrderApproveAbilityRspBO rspBO=new FscBillCheckOrderApproveAbilityRspBO();
        // Success is set up front; none of the return paths below alter the code or description.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 调用 结算审批流规则配置类 atom查询是否有配置单中的审批流类型
        FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO = new FscGeneralBusiRuleExecAtomReqBO();
        // A true active flag runs the FSC_WELFARE rule set, otherwise the FSC002 rule set.
        if(reqBO.getIsActive()){
            fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC_WELFARE");
        }else {
            fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC002");
        }

        // The whole request is copied through JSON so every request field is available to the rule
        // as a parameter.
        JSONObject jsonObj = JSONObject.parseObject(JSON.toJSONString(reqBO));
        // Rewrites orgId as its string form, so a numeric 1001 reaches the rule as "1001".
        jsonObj.put("orgId", jsonObj.getString("orgId"));
        fscGeneralBusiRuleExecAtomReqBO.setParamJsonStr(JSON.toJSONString(jsonObj));
        // Tenant id and name travel as separate fields on the atom request as well as inside the
        // parameter JSON.
        fscGeneralBusiRuleExecAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscGeneralBusiRuleExecAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
        // 调用规则通用服务
        FscGeneralBusiRuleExecAtomRspBO fscGeneralBusiRuleExecAtomRspBO =fscGeneralBusiRuleExecAtomService.dealGeneralBusiRuleExec(fscGeneralBusiRuleExecAtomReqBO);

        // An empty rule result is logged and treated as needing approval.
        if (!StringUtils.hasText(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult())) {
            log.info("没有配置结算审批流规则");
            rspBO.setApproval(true);
            return rspBO;
        }

        log.info("结算审批配置规则:{}", fscGeneralBusiRuleExecAtomRspBO);
        // 得到结算审批流的配置类型 noNeedAudit: 无需审批
        JSONObject callRuleRspJsonObj = JSON.parseObject(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult());
        // A missing parsed object or processKey is treated as needing approval.
        String createEvaProcessKey = callRuleRspJsonObj == null ? null : callRuleRspJsonObj.getString("processKey");

        // Example: {"processKey":"noNeedAudit"} gives false, while {"processKey":"flowA"} or {}
        // gives true.
        if(NO_NEED_AUDIT.equals(createEvaProcessKey)){
            rspBO.setApproval(false);
        }else{
            rspBO.setApproval(true);
        }
        return rspBO;
    }
}
