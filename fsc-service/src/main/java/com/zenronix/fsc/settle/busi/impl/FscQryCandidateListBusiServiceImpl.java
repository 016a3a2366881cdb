/*
 * Resolves approval candidate user IDs for one process instance. It reads the workflow data row
 * for procInstId to get its bill type, then loads the whole FSC_AUDIT_CANDIDATE dictionary group
 * as a code-to-text map. It picks the text for that bill type, or the DEFAULT text when the row,
 * its bill type or that entry is missing or blank. The chosen text is split on commas into
 * trimmed, de-duplicated IDs, and an empty result ends in an exception rather than an empty list.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.busi.api.FscQryCandidateListBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiRspBO;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 审批候选人查询(审批中心回调)：按流程实例(procInstId)在工作流数据表中找到单据类型，
 * 从字典组 FSC_AUDIT_CANDIDATE 取该单据类型的候选审批人(逗号分隔的用户ID)；
 * 单据类型未配置或流程尚未登记(启动审批时审批中心先回调、后登记工作流数据)时取编码 DEFAULT 的配置。
 */
@Service
public class FscQryCandidateListBusiServiceImpl implements FscQryCandidateListBusiService {
    private static final Logger logger = LoggerFactory.getLogger(FscQryCandidateListBusiServiceImpl.class);

    /** 字典组：编码为单据类型(或 DEFAULT)，描述为逗号分隔的候选审批人用户ID */
    private static final String CANDIDATE_DIC_GROUP = "FSC_AUDIT_CANDIDATE";

    /**
     * Dictionary code read whenever the bill-type lookup yields no text.
     */
    private static final String DEFAULT_CODE = "DEFAULT";

    @Autowired
    private WorkFlowDataMapper workFlowDataMapper;
    @Autowired
    private DictionaryAtomService dictionaryAtomService;

    @Override
    public FscQryCandidateListBusiRspBO qryCandidateList(FscQryCandidateListBusiReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询审批候选人服务入参：" + reqBO);
        }
        // A null request or a blank procInstId is rejected with code 0001 before any mapper or
        // dictionary call.
        if (reqBO == null || !StringUtils.hasText(reqBO.getProcInstId())) {
            throw new BusinessException("0001", "查询审批候选人-流程实例ID[procInstId]不能为空");
        }
        WorkFlowDataInfo cond = new WorkFlowDataInfo();
        cond.setProcInstId(reqBO.getProcInstId());
        // A null row here is not an error: users then stays null and the DEFAULT entry is tried.
        WorkFlowDataInfo workFlowData = workFlowDataMapper.getModelBy(cond);

        DictionaryAtomReqBo dicReqBo = new DictionaryAtomReqBo();
        dicReqBo.setpCode(CANDIDATE_DIC_GROUP);
        DictionaryAtomRspBo dicRspBo = dictionaryAtomService.qryDic(dicReqBo);
        // A null response or a null data map leaves users null, which ends in the 18000 exception
        // below.
        Map<String, String> config = dicRspBo == null ? null : dicRspBo.getData();

        String users = null;
        if (config != null) {
            if (workFlowData != null && StringUtils.hasText(workFlowData.getBillType())) {
                users = config.get(workFlowData.getBillType());
            }
            // hasText treats an entry of only spaces as absent, so it falls back to DEFAULT; an
            // entry such as ",," does have text, so it is kept, yields no IDs and leads to the
            // exception instead.
            if (!StringUtils.hasText(users)) {
                users = config.get(DEFAULT_CODE);
            }
        }
        List<String> candidateList = new ArrayList<>();
        if (StringUtils.hasText(users)) {
            // Example: " u1, u2,,u1 " splits into " u1", " u2", "", "u1 "; the empty piece is
            // skipped and the duplicate is detected by its trimmed form, giving [u1, u2] in
            // first-seen order.
            for (String userId : users.split(",")) {
                if (StringUtils.hasText(userId) && !candidateList.contains(userId.trim())) {
                    candidateList.add(userId.trim());
                }
            }
        }
        // The exception uses code 18000; the procInstId is logged first so the missing
        // configuration can be traced.
        if (candidateList.isEmpty()) {
            logger.error("流程实例{}未配置审批候选人", reqBO.getProcInstId());
            throw new BusinessException("18000", "未配置审批候选人(字典组" + CANDIDATE_DIC_GROUP + ")");
        }

        FscQryCandidateListBusiRspBO rspBO = new FscQryCandidateListBusiRspBO();
        rspBO.setCandidateList(candidateList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
