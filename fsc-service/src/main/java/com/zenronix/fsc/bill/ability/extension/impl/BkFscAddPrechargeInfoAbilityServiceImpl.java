/*
 * Validates a prepaid recharge request, has the business service create the recharge record, and
 * then starts an approval workflow for that record. The order of calls in addPrechargeInfo
 * matters: check runs first, so a missing field stops the request before anything is written. The
 * business call comes next because the workflow needs the new recharge id as both its partition
 * key and its business id. If the workflow does not answer "0000", a FscBusinessException reaches
 * the caller after the business service has already returned. Nothing in this class undoes the
 * created record.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.BkFscAddPrechargeInfoAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscAddPrechargeInfoRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscAddPrechargeInfoBusiService;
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
 * Description:预付充值管理Controller
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscAddPrechargeInfoAbilityService")
public class BkFscAddPrechargeInfoAbilityServiceImpl implements BkFscAddPrechargeInfoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(BkFscAddPrechargeInfoAbilityServiceImpl.class);

    @Autowired
    private BkFscAddPrechargeInfoBusiService bkFscAddPrechargeInfoBusiService;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Workflow process definition key, sent as procDefKey. It defaults to PRECHARGE_ADUIT when the
     * property is not configured.
     */
    @Value("${PRECHARGE_ADUIT_FLOW_KEY:PRECHARGE_ADUIT}")
    private String prechargeAduitFlowKey;

    /**
     * System code sent to the workflow service. It defaults to BEWG when the property is not
     * configured.
     */
    @Value("${process.sysCode:BEWG}")
    private String processSysCode;


    @PostMapping("addPrechargeInfo")
    public BkFscAddPrechargeInfoRspBo addPrechargeInfo(@RequestBody BkFscAddPrechargeInfoReqBo reqBo) {
        /**入参检查**/
        check(reqBo);
        // The returned fscPrechargeId must be non-null, because startApproveProcess calls toString
        // on it.
        BkFscAddPrechargeInfoRspBo bkFscAddPrechargeInfoRspBo = bkFscAddPrechargeInfoBusiService.addPrechargeInfo(reqBo);

        //调用工作流处理逻辑
        startApproveProcess(reqBo, bkFscAddPrechargeInfoRspBo.getFscPrechargeId());
        return bkFscAddPrechargeInfoRspBo;
    }

    /**
     * Builds the start request from the configured sysCode and process key, the recharge id and
     * the caller's user and org fields. It then starts the process through startProjectByMq and
     * treats any respCode other than "0000" as a failure.
     */
    private void startApproveProcess(BkFscAddPrechargeInfoReqBo reqBo, Long fscPrechargeId) {
        /**启动流程**/
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBo = new EacStartProjectAbilityReqBO();
        eacStartProjectAbilityReqBo.setSysCode(processSysCode);
        eacStartProjectAbilityReqBo.setProcDefKey(prechargeAduitFlowKey);
        // The partition key and the only entry of the business id list are the same string; for
        // example, id 1024 becomes "1024".
        eacStartProjectAbilityReqBo.setPartitionKey(fscPrechargeId.toString());
        // check has already rejected a null userId and orgId, so these conversions never produce
        // the text "null".
        eacStartProjectAbilityReqBo.setUserId(String.valueOf(reqBo.getUserId()));
        // The workflow user name comes from getName, the login name checked last in check, not
        // from getUserName.
        eacStartProjectAbilityReqBo.setUserName(reqBo.getName());
        eacStartProjectAbilityReqBo.setOrgId(reqBo.getOrgId() + "");
        eacStartProjectAbilityReqBo.setOrgName(reqBo.getOrgName());
        List<String> strings = new ArrayList<>();
        strings.add(fscPrechargeId.toString());
        eacStartProjectAbilityReqBo.setBusinessIdList(strings);
        log.info("预付充值调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBo));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBo = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBo);
        log.info("预付充值调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBo));
        // A null or any other respCode also fails this comparison and raises error 190000.
        if (!"0000".equals(eacStartProjectAbilityRspBo.getRespCode())) {
            throw new FscBusinessException("190000", "预付充值审批流启动失败！");
        }

    }


    /**
     * 入参检查
     */
    private void check(BkFscAddPrechargeInfoReqBo reqBo) {

        // Each rule throws code 8888 on the first failure, so only one missing field is reported
        // per request. The ids are checked for null only. The names go through
        // StringUtils.isEmpty, which rejects null and "" but accepts a whitespace-only value such
        // as " ".
        if (reqBo.getSupplierId() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参供应商ID不能为空！");
        }
        // The supplier name must be present and non-empty.
        if (StringUtils.isEmpty(reqBo.getSupplierName())) {
            throw new FscBusinessException("8888", "预付充值申请新增入参供应商名称不能为空！");
        }
        if (reqBo.getFeeBearId() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参法人ID不能为空！");
        }
        if (StringUtils.isEmpty(reqBo.getFeeBearName())) {
            throw new FscBusinessException("8888", "预付充值申请新增入参法人名称不能为空！");
        }
        if (reqBo.getProjectId() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参项目ID不能为空！");
        }
        if (StringUtils.isEmpty(reqBo.getProjectName())) {
            throw new FscBusinessException("8888", "预付充值申请新增入参项目名称不能为空！");
        }
        if (reqBo.getPrechargeAmount() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参充值金额不能为空！");
        }
        if (reqBo.getUserId() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参创建人ID不能为空！");
        }
        if (StringUtils.isEmpty(reqBo.getUserName())) {
            throw new FscBusinessException("8888", "预付充值申请新增入参创建人名称不能为空！");
        }
        if (reqBo.getOrgId() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参创建人机构ID不能为空！");
        }
        if (StringUtils.isEmpty(reqBo.getOrgName())) {
            throw new FscBusinessException("8888", "预付充值申请新增入参创建人机构名称不能为空！");
        }
        if (reqBo.getCompanyId() == null) {
            throw new FscBusinessException("8888", "预付充值申请新增入参创建人公司ID不能为空！");
        }
        if (StringUtils.isEmpty(reqBo.getCompanyName())) {
            throw new FscBusinessException("8888", "预付充值申请新增入参创建人公司名称不能为空！");
        }
        // This field must be non-empty because startApproveProcess uses it as the workflow user
        // name.
        if (StringUtils.isEmpty(reqBo.getName())) {
            throw new FscBusinessException("8888", "预付充值申请修改入参创建人登陆名称不能为空！");
        }

    }

}
