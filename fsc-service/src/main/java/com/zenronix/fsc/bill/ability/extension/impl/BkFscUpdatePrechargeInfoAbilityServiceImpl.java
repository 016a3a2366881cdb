/*
 * Handles an edit of a prepaid top-up request. It checks the required fields, passes the request
 * to the busi update service and then starts the top-up approval workflow. The busi response is
 * returned unchanged, and the workflow start runs only after the update call returns. A failed
 * check or a failed workflow start throws FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.BkFscUpdatePrechargeInfoAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdatePrechargeInfoRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscUpdatePrechargeInfoBusiService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预付充值申请修改，修改后发起审批流程
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscUpdatePrechargeInfoAbilityService")
public class BkFscUpdatePrechargeInfoAbilityServiceImpl implements BkFscUpdatePrechargeInfoAbilityService {
    private final static Logger log = LoggerFactory.getLogger(BkFscUpdatePrechargeInfoAbilityServiceImpl.class);

    @Autowired
    private BkFscUpdatePrechargeInfoBusiService bkFscUpdatePrechargeInfoBusiService;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Process definition key for the top-up approval workflow.
     */
    @Value("${PRECHARGE_ADUIT_FLOW_KEY:PRECHARGE_ADUIT}")
    private String prechargeAduitFlowKey;

    /**
     * System code sent with the workflow start request.
     */
    @Value("${process.sysCode:BEWG}")
    private String processSysCode;

    @Override
    @PostMapping("updatePrechargeInfo")
    public BkFscUpdatePrechargeInfoRspBo updatePrechargeInfo(@RequestBody BkFscUpdatePrechargeInfoReqBo reqBo) {
        // Validation runs first, so a request missing an id or a name reaches neither the update
        // nor the workflow.
        check(reqBo);
        // The update response is not inspected; the workflow starts whatever code it carries.
        BkFscUpdatePrechargeInfoRspBo bkFscUpdatePrechargeInfoRspBo = bkFscUpdatePrechargeInfoBusiService.updatePrechargeInfo(reqBo);
        startApproveProcess(reqBo);
        return bkFscUpdatePrechargeInfoRspBo;
    }

    /**
     * 预付充值
     * 流程启动
     *
     * @param reqBo
     */
    private void startApproveProcess(BkFscUpdatePrechargeInfoReqBo reqBo) {
        // Unlike the settlement order flow, the creator and org details come straight from the
        // request, with no database lookup.
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBo = new EacStartProjectAbilityReqBO();
        eacStartProjectAbilityReqBo.setSysCode(processSysCode);
        eacStartProjectAbilityReqBo.setProcDefKey(prechargeAduitFlowKey);
        // The top-up id serves as both the partition key and the only business id.
        eacStartProjectAbilityReqBo.setPartitionKey(reqBo.getFscPrechargeId().toString());
        eacStartProjectAbilityReqBo.setUserId(String.valueOf(reqBo.getUserId()));
        // The workflow receives getName as the user name, although check requires both userName
        // and name to be non-empty.
        eacStartProjectAbilityReqBo.setUserName(reqBo.getName());
        // A null org id becomes the text "null" here, since check does not cover orgId or orgName.
        eacStartProjectAbilityReqBo.setOrgId(reqBo.getOrgId() + "");
        eacStartProjectAbilityReqBo.setOrgName(reqBo.getOrgName());
        List<String> strings = new ArrayList<>();
        strings.add(reqBo.getFscPrechargeId().toString());
        eacStartProjectAbilityReqBo.setBusinessIdList(strings);
        log.info("预付充值调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBo));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBo = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBo);
        log.info("预付充值调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBo));
        // Any code other than 0000 is reported as a failed workflow start.
        if (!"0000".equals(eacStartProjectAbilityRspBo.getRespCode())) {
            throw new FscBusinessException("190000", "预付充值审批流启动失败！");
        }
    }

    /**
     * Checks the top-up id, then the user id, then userName and name, and stops at the first
     * failure. StringUtils.isEmpty treats both null and an empty string as missing.
     */
    private void check(BkFscUpdatePrechargeInfoReqBo reqBo) {
        if(reqBo.getFscPrechargeId() == null){
            throw new FscBusinessException("8888","预付充值申请修改入参预充值ID不能为空！");
        }
        if(reqBo.getUserId() == null){
            throw new FscBusinessException("8888","预付充值申请修改入参创建人ID不能为空！");
        }
        if(StringUtils.isEmpty(reqBo.getUserName())){
            throw new FscBusinessException("8888","预付充值申请修改入参创建人名称不能为空！");
        }
        if(StringUtils.isEmpty(reqBo.getName())){
            throw new FscBusinessException("8888","预付充值申请修改入参创建人登陆名称不能为空！");
        }
    }
}
