/*
 * Creates an account transfer request. It loads the inbound and outbound fund accounts, checks the
 * outbound account's available funds, moves the requested amount between the two accounts' frozen
 * amounts and saves both accounts. It then starts an approval flow keyed by a generated sequence
 * id. After the approval call it reads the pending approval stations for that id, records them on
 * the request and notifies the users of the first station. The request row is inserted last with
 * the to-be-approved status, and each failed check throws FscBusinessException with code 190000 or
 * 194203.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscAccountRegulationCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountRegulationCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRegulationCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAccountRegulationMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscRegulationStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAccountRegulationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscAccountRegulationCreateBusiServiceImpl implements FscAccountRegulationCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountRegulationCreateBusiServiceImpl.class);

    @Autowired
    private FscAccountRegulationMapper fscAccountRegulationMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Submits the approval order in invokeUacTask; its response code and not-found flag decide
     * whether the request goes on.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    /**
     * Queried after the approval call to find the stations still pending approval for the new
     * request id.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    /**
     * Resolves a station id to its users, who become the receivers of the pending-approval
     * message.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;


    @Override
    public FscAccountRegulationCreateBusiRspBO dealAccountRegulation(FscAccountRegulationCreateBusiReqBO reqBO) {

        FscAccountPO queryVo = new FscAccountPO();
        // 查询调入账户
        queryVo.setId(reqBO.getAccountIdIn());
        // busiTypeIn is required, since toString on a null value throws NullPointerException here.
        queryVo.setBusiType(reqBO.getBusiTypeIn().toString());
        FscAccountPO accountIn = fscAccountMapper.getModelBy(queryVo);
        if (Objects.isNull(accountIn)) {
            throw new FscBusinessException("190000", "调入账户不存在！");
        }

        // 查询调出账户
        queryVo.setId(reqBO.getAccountIdOut());
        // Only the id was replaced, so queryVo still carries busiTypeIn and the outbound account
        // must match the inbound busi type or it is reported as missing.
        FscAccountPO accountOut = fscAccountMapper.getModelBy(queryVo);
        if (Objects.isNull(accountOut)) {
            throw new FscBusinessException("190000", "调出账户不存在！");
        }

        // 判断调出账户的可用资金是否大于调出资金
        // 调出账户可用资金=充值金额-冻结金额-已使用金额
        if (reqBO.getRegulationAmount().compareTo(accountOut.getAdvanceAmount().subtract(accountOut.getFreezeAmount()).subtract(accountOut.getUseAmount())) > 0) {
            // Example: advance 1000, freeze 200 and use 300 leave 500 available; a request of 500
            // compares equal and passes, while 500.01 is greater and is rejected here.
            throw new FscBusinessException("190000", "调出账户可用资金不足！");
        }

        // 调入账户冻结资金加上调出资金
        accountIn.setFreezeAmount(accountIn.getFreezeAmount().add(reqBO.getRegulationAmount()));
        // 调出账户冻结资金减去调出资金
        accountOut.setFreezeAmount(accountOut.getFreezeAmount().subtract(reqBO.getRegulationAmount()));
        // 新增账户调拨
        FscAccountRegulationPO fscAccountRegulationPo = new FscAccountRegulationPO();
        // Copies the same-named request properties onto the new row; the regulationId set on the
        // next line is replaced further down by sequenceId, which is the id shared with the
        // approval flow and the candidate lookup.
        BeanUtils.copyProperties(reqBO, fscAccountRegulationPo);
        fscAccountRegulationPo.setRegulationId(Sequence.getInstance().nextId());

        //生成账户调拨编号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // Asks the serial service for exactly one number under the FSC center and the
        // REGULATION_NO rule; only element 0 of the returned list is used.
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("REGULATION_NO");
        encodedSerialGetServiceReqBO.setNum(1);

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // An empty serial list throws here, before either account has been updated.
        fscAccountRegulationPo.setRegulationNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

        fscAccountRegulationPo.setApplyDate(new Date());
        fscAccountRegulationPo.setUserName(reqBO.getName());
        // This one value links the request row, the approval object and the task candidate query.
        long sequenceId = Sequence.getInstance().nextId();
        fscAccountRegulationPo.setRegulationId(sequenceId);

        // 更新调入调出账户
        fscAccountMapper.updateAmount(accountIn);
        fscAccountMapper.updateAmount(accountOut);

        //发起自动发起流程审批流程
        invokeUacTask(reqBO, sequenceId);

        // 审批发送待办消息
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        // The lookup runs after invokeUacTask and uses the same sequenceId that was passed to the
        // approval flow.
        taskPo.setFscOrderId(sequenceId);
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        // With no pending stations, no station is recorded and no message is sent, but the request
        // is still inserted.
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            // Duplicate station ids collapse and first-seen order is kept; for example task oper
            // ids 11, 12, 11 give [11, 12], stored as "11,12," with a trailing comma.
            List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            //设置下一待审批岗位
            fscAccountRegulationPo.setRegulationStation(Joiner.on(",").join(auditedPostIdList) + ",");
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only the first pending row's station is notified, and its taskOperId must parse as a
            // long or Long.valueOf throws NumberFormatException.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            // A null response or an empty user list skips the message without failing the request.
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountRegulationPo.getRegulationNo() + "错账调账申请单" + "待审批");
                fscSendNotificationExtAtomReqBO.setText("【示例商城】您有待审批的错账调账申请单" + fscAccountRegulationPo.getRegulationNo() + "已提交至您处审批，请及时处理。");
                // The requester is the sender, and the receivers are the station's distinct user
                // ids.
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
        // Set unconditionally just before the insert, so every new request row starts as to be
        // approved.
        fscAccountRegulationPo.setStatus(FscRegulationStatusEnum.TO_APPROVED.getCode());
        int count = fscAccountRegulationMapper.insert(fscAccountRegulationPo);
        if (count < 0) {
            throw new FscBusinessException("190000", "新增调账申请失败！");
        }

        FscAccountRegulationCreateBusiRspBO rspBO = new FscAccountRegulationCreateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds one approval order holding one approval object, both tagged with the
     * account-regulation object type and the sequence id, and submits it under menu M001005.
     * userId and orgId must be non-null because toString is called on them. Any response code
     * other than 0000 throws 194203 with the service's description.
     */
    private void invokeUacTask(FscAccountRegulationCreateBusiReqBO reqBO, Long sequenceId) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setMenuId("M001005");
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ACCOUNT_REGULATION_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(sequenceId);
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(sequenceId.toString());
        approvalObjBO.setObjName("调账审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ACCOUNT_REGULATION_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("调用审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // This check is reached only with a 0000 code, so a successful response that carries the
        // not-found flag still stops the request with 190000.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
        }
    }
}
