/*
 * Starts an approval workflow for a bill. It looks up the workflow parameters configured for the
 * bill's type and asks the UAC audit service to create an audit order for the bill number. It then
 * records the new process instance in the workflow data table with in-audit status. Validation
 * failures are returned as code 0001, while a missing configuration or a failed or empty audit
 * response is thrown as a BusinessException with 18001, 18005 or 18004. The data row is written
 * only after the audit service returns 0000 with a non-empty task list.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.FscWfStartAtomService;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscWfStartAtomRspBO;
import com.zenronix.fsc.settle.constants.FscCommonConstants;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.WorkFlowParamMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowParamInfo;
import com.zenronix.fsc.settle.enums.WFStatus;
import com.zenronix.fsc.settle.utils.FscCommonUtils;
import com.zenronix.uac.ability.UacTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 启动审批原子服务
 *
 */
@Service("fscWFStartAtomService")
public class FscWfStartAtomServiceImpl implements FscWfStartAtomService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfStartAtomServiceImpl.class);

    private UacTaskAuditCreateAbilityService uacTaskAuditCreateAbilityService;

    private WorkFlowParamMapper workFlowParamMapper;

    private WorkFlowDataMapper workFlowDataMapper;

    /**
     * The three audit settings come from configuration properties and are passed unchanged in the
     * audit request's parameter map.
     */
    @Value("${AUDIT_TACHE_CODE}")
    private String tacheCode;
    @Value("${AUDIT_DEPT_ID}")
    private String deptId;
    @Value("${AUDIT_ROLE_ID}")
    private String roleId;

    @Autowired
    private FscWfStartAtomServiceImpl(UacTaskAuditCreateAbilityService uacTaskAuditCreateAbilityService,
                                      WorkFlowParamMapper workFlowParamMapper,
                                      WorkFlowDataMapper workFlowDataMapper) {
        this.uacTaskAuditCreateAbilityService = uacTaskAuditCreateAbilityService;
        this.workFlowParamMapper = workFlowParamMapper;
        this.workFlowDataMapper = workFlowDataMapper;
    }
    @Override
    public FscWfStartAtomRspBO dealStartApproval(FscWfStartAtomReqBO reqBO) {

        FscWfStartAtomRspBO rspBO = new FscWfStartAtomRspBO();

        String validateArgStr = validateArg(reqBO);
        if(StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }

        /**
         * 根据单据类型在工作流参数表中查询相关配置信息
         */
        WorkFlowParamInfo workFlowParamInfo = new WorkFlowParamInfo();
        // The bill type's code is the lookup key, and a null result from getModelBy means that
        // type has no workflow configuration.
        workFlowParamInfo.setBillType(reqBO.getBillType().getCode());
        WorkFlowParamInfo paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
        if(null == paramInfo) {
            LOGGER.info("工作流参数表无单据类型" +reqBO.getBillType()+ "相应的数据记录");
            // Unlike validation errors, which return a response, a missing configuration throws,
            // so callers receive an exception with code 18001.
            throw new BusinessException("18001", "工作流参数表未配置流程参数");
        }

        /**
         * 启动审批流程
         */
        UacTaskAuditCreateRspBO auditCreateRspBO = callAuditCreate(paramInfo,reqBO);
        // Both checks are needed, because a 0000 response with no tasks is still treated as a
        // failure with 18004.
        if(!"0000".equals(auditCreateRspBO.getRespCode())) {
            LOGGER.error("启动审批流程失败" + auditCreateRspBO.getRespDesc());
            throw new BusinessException("18005", "启动审批流程失败" + auditCreateRspBO.getRespDesc());
        }
        if(CollectionUtils.isEmpty(auditCreateRspBO.getTaskList())) {
            LOGGER.error("启动审批流程失败, 需要审批的流程没有返回任务信息列表");
            throw new BusinessException("18004", "启动审批流程失败");
        }

        /**
         * 工作流数据表添加数据
         */
        insertWorkFlowData(reqBO,auditCreateRspBO.getOrderId());

        // Reached only after the workflow data row was inserted, with the audit order id as its
        // process instance id.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批流程启动成功");
        return rspBO;
    }


    private UacTaskAuditCreateRspBO callAuditCreate(WorkFlowParamInfo paramInfo,
                                                    FscWfStartAtomReqBO reqBO) {
        UacTaskAuditCreateReqBO auditCreateReqBO = new UacTaskAuditCreateReqBO();
        auditCreateReqBO.setObjType("09");
        auditCreateReqBO.setBusiCode(paramInfo.getBusinessType());

        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getBillNo());
        approvalObjBOList.add(approvalObjBO);

        auditCreateReqBO.setApprovalObjInfo(approvalObjBOList);
        // The list holds exactly one approval object, whose id is the bill number, so objNum is
        // the list size as a string, "1".
        auditCreateReqBO.setObjNum(FscCommonUtils.integer2String(approvalObjBOList.size()));
        // A null userId is sent as a null creator id instead of being converted.
        auditCreateReqBO.setCreateOperId(null == reqBO.getUserId() ? null : FscCommonUtils.long2String(reqBO.getUserId()));
        // Capacity 4 holds the three entries without resizing, since 3 is within the 0.75 load
        // factor of 4.
        Map<String, Object> map = new HashMap<>(4);
        map.put("deptId", deptId);
        map.put("tacheCode", tacheCode);
        map.put("roleId", roleId);
        auditCreateReqBO.setParamMap(map);

        return uacTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
    }

    /**
     * Receive and apply dates share one timestamp, and the order id is stored as a string process
     * instance id. The try count starts at APPROVAL_TRY_COUNT and the request's finishEvtServiceId
     * is copied as is.
     */
    private void insertWorkFlowData(FscWfStartAtomReqBO reqBO, Long orderId) {
        Date date = new Date();
        WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
        workFlowDataInfo.setProcInstId(FscCommonUtils.long2String(orderId));
        workFlowDataInfo.setBillType(reqBO.getBillType().getCode());
        workFlowDataInfo.setBillNo(reqBO.getBillNo());
        workFlowDataInfo.setReceiveDate(date);
        workFlowDataInfo.setLastOperator(reqBO.getUserId());
        workFlowDataInfo.setStatus(WFStatus.IN_THE_AUDIT.getCode());
        workFlowDataInfo.setFinishEvtService(reqBO.getFinishEvtServiceId());
        workFlowDataInfo.setTryCount(FscCommonConstants.APPROVAL_TRY_COUNT);
        workFlowDataInfo.setApplyDate(date);
        workFlowDataMapper.insert(workFlowDataInfo);
    }

    /**
     * The bill number must contain non-whitespace text and the bill type must be non-null; userId
     * is optional.
     */
    private String validateArg(FscWfStartAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参对象不能为空";
        }

        if(!StringUtils.hasText(reqBO.getBillNo())) {
            return "单据编号[billNo]不能为空";
        }
        if(null == reqBO.getBillType()) {
            return "单据类型[billType]不能为空";
        }
        return null;
    }
}
