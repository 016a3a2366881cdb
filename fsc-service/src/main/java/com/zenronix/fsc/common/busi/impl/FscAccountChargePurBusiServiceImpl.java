/*
 * Records prepaid account top-up requests from using units, either as a single charge for one unit
 * or as a batch charge with one detail line per unit, and starts their approval on submit. Both
 * public methods follow the same path: look up the unit accounts and the operating org's main
 * account, write the charge row, replace its attachments, then on submit create the approval and
 * store the pending operator ids on the charge. The batch path also checks the settlement mode
 * against merchant settings, rebuilds the detail rows, and optionally saves finance receipt data
 * through saveFinanceInfo. The charge row is always written before attachments, details and
 * approval, and the candidate lookup runs after the approval call that creates the tasks it reads.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillService;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargePurBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBatchBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiRspBO;
import com.zenronix.fsc.common.enums.DeleteYnEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountMainPO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocExtensionOfflineContractSelectAbilityService;
import com.zenronix.uoc.common.ability.bo.UocExtensionOfflineContractSelectReqBo;
import com.zenronix.uoc.common.ability.bo.UocExtensionOfflineContractSelectRspBo;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscAccountChargePurBusiServiceImpl implements FscAccountChargePurBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAccountChargePurBusiServiceImpl.class);

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;
    @Autowired
    private FscPushYcRecvClaimBillService fscPushYcRecvClaimBillService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    /**
     * Operating org code, used to find the main account and stored as the receiving department
     * code on every charge, in place of whatever code the request carries; the default applies
     * only when the property is absent.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;
    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;
    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Resource
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * Operating org id used by dealAccountChargeBatch to find the parent merchant whose settlement
     * mode is checked.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Supplier number used to find the offline contract when a new finance charge arrives without
     * a contract number.
     */
    @Value("${finance.charge.supplier.no:20110100966}")
    private String supplierNo;
    /**
     * Stored in ext1 of each newly inserted finance header.
     */
    @Value("${finance.charge.supplier.erp.no:10010106}")
    private String supplierErpNo;
    /**
     * Payment phase written on each newly inserted finance header; edits leave the stored phase as
     * it is.
     */
    @Value("${finance.charge.payment.phase:YUFK}")
    private String paymentPhase;
    @Autowired
    private UocExtensionOfflineContractSelectAbilityService uocExtensionOfflineContractSelectAbilityService;

    /**
     * Saves or submits a top-up for one using unit; its account (busi type "1") and the main
     * account must exist or nothing is written. The request chargeId decides insert versus update,
     * and operationType decides draft versus submit.
     */
    @Override
    public FscAccountChargeBusiRspBO dealAccountCharge(FscAccountChargeBusiReqBO reqBO) {
        // Only presence is checked; the value stored on the charge is set further down from
        // configuration.
        if (StringUtils.isEmpty(reqBO.getRecvDeptCode())) {
            throw new FscBusinessException("198888", "入参收款单位编码[recvDeptCode]不能为空！");
        }
        if (reqBO.getUseDeptId() == null) {
            throw new FscBusinessException("198888", "入参使用单位id[useDeptId]不能为空！");
        }

        // getModelBy returns one row; the unit must have an account of busi type "1", whose id is
        // stored as the charge accountId.
        FscAccountPO queryVo = new FscAccountPO();
        queryVo.setOrgId(reqBO.getUseDeptId());
        queryVo.setBusiType("1");
        FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);
        if (fscAccountPo == null) {
            throw new FscBusinessException("198888", "未查询到使用单位账户相关信息！");
        }

        /**
         * 根据业务类型, 查询主账户相关信息
         */
        FscAccountMainPO mainQueryVo = new FscAccountMainPO();
        // The main account supplies the receiving bank account; a missing row stops the save
        // before anything is written.
        mainQueryVo.setBusiType("1");
        mainQueryVo.setOrgCode(operationOrgCode);
        FscAccountMainPO fscAccountMainPo = fscAccountMainMapper.getModelBy(mainQueryVo);
        if (fscAccountMainPo == null) {
            throw new FscBusinessException("198888", "未查询到开发公司主账户相关信息！");
        }

        /**
         * 新增或维护预存款充值表
         */
        FscAccountChargePO fscAccountChargePo = new FscAccountChargePO();
        // Same-named request fields, including chargeId on an edit, are copied first; the setters
        // below then override the fields they name.
        BeanUtils.copyProperties(reqBO, fscAccountChargePo);
        // Any non-null operationType other than 1 saves a draft; null or 1 submits for audit. Both
        // branches assign a new id only when the request has none.
        if (reqBO.getOperationType() != null && reqBO.getOperationType() != 1) {
            fscAccountChargePo.setAuditStatus(FscConstants.AuditStatus.SAVE);
            if(reqBO.getChargeId()==null){
                fscAccountChargePo.setChargeId(Sequence.getInstance().nextId());
                fscAccountChargePo.setCreateTime(new Date());
            }
        } else {
            fscAccountChargePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);

            if(reqBO.getChargeId()==null){
                fscAccountChargePo.setChargeId(Sequence.getInstance().nextId());
                fscAccountChargePo.setCreateTime(new Date());
            }
        }
        // These values override the copied request fields, so the receiving side always comes from
        // the operating org and its main account.
        fscAccountChargePo.setAccountId(fscAccountPo.getId());
        fscAccountChargePo.setRecvDeptCode(operationOrgCode);
        fscAccountChargePo.setRecvDeptName(reqBO.getRecvDeptName());
        fscAccountChargePo.setRecvBankAccount(fscAccountMainPo.getBankAccount());
        fscAccountChargePo.setUserId(reqBO.getUserId());
        // The single-charge path always stores busi type 1; only the batch path can store 4.
        fscAccountChargePo.setBusiType(Integer.valueOf("1"));
        fscAccountChargePo.setUserName(reqBO.getName());
        // Charge status is AUDITING for drafts as well as submissions; only auditStatus tells them
        // apart.
        fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDITING);

        // Insert versus update follows the request chargeId, not the id generated above.
        if(reqBO.getChargeId()==null){

            int insert = fscAccountChargeMapper.insert(fscAccountChargePo);

            if (insert < 0) {
                throw new FscBusinessException("198888", "新增账户充值失败！");
            }
        }else {
            fscAccountChargeMapper.update(fscAccountChargePo);
        }

        /**
         * 保存预存款充值附件信息 先删除再新增
         */
        FscAttachmentPO attachment = new FscAttachmentPO();
        // Attachments are matched by objId alone; on a new charge the delete finds nothing, on an
        // edit it removes every attachment of the charge.
        attachment.setObjId(fscAccountChargePo.getChargeId());
        fscAttachmentMapper.deleteBy(attachment);
        // The attachment list must not be null here; an empty list still deletes the old
        // attachments.
        List<FscAttachmentPO> attachmentList = new ArrayList<>(reqBO.getAttachmentList().size());
        for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            // Each attachment gets a fresh id, so an edit recreates all attachment rows with new
            // ids; type and object type are always payment evidence.
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setObjId(fscAccountChargePo.getChargeId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAY_EVIDENCE);
            attachmentList.add(fscAttachmentPo);
        }
        fscAttachmentMapper.insertBatch(attachmentList);

        FscAccountChargeBusiRspBO rspBO = new FscAccountChargeBusiRspBO();

        // Approval and the candidate lookup run only on submit; drafts skip both.
        if (reqBO.getOperationType() == null || reqBO.getOperationType() == 1) {
            // Creates the approval and notifies the first pending post; any approval failure
            // throws, after the charge and attachments were already written.
            invokeUacNoTask(reqBO, fscAccountChargePo.getChargeId(), fscAccountChargePo.getAdvanceDepositNo(),fscAccountChargePo);

            // Single charges that are submitted are always flagged for push.
            rspBO.setPushFlag(true);
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            fscTaskCandidatePO.setFscOrderId(fscAccountChargePo.getChargeId());
            // Reads the tasks the approval call just created for this charge; an empty result
            // leaves taskOperId untouched.
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
            if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
                // Operator ids are joined with a leading and trailing comma, so ids 11 and 12 give
                // ",11,12,".
                StringBuilder auditedPostIds = new StringBuilder();
                auditedPostIds.append(",");
                for (FscApprovalTaskQueryBO fscApprovalTaskQueryBO : auditedPostIdAndOperIdList) {
                    auditedPostIds.append(fscApprovalTaskQueryBO.getTaskOperId()).append(",");
                }
                fscAccountChargePo.setTaskOperId(auditedPostIds.toString());
                fscAccountChargeMapper.updateTaskOperById(fscAccountChargePo);
            }
        }
        // Drafts also get the charge id back so the caller can edit the same charge later.
        rspBO.setChargeId(fscAccountChargePo.getChargeId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Writes the finance header, then passes the request to the capital info service, which
     * rebuilds the pay items, plans, drafts, statements and reductions.
     */
    private void saveFinanceInfo(FscAccountChargeBatchBusiReqBO reqBO, Long chargeId, String chargeNo,String busiType) {
        //使用单位信息
        List<FscOrderPayItemBO> payItemList = new ArrayList<>();
        // Each use account becomes a pay item whose shouldPayId and orderPayItemId are both the
        // itemId, which dealAccountChargeBatch set to the new detail row id just before this call.
        for (FscUseAccountBO accountBO : reqBO.getUseAccountBOList()) {
            FscOrderPayItemBO payItemBO = new FscOrderPayItemBO();
            BeanUtils.copyProperties(accountBO,payItemBO);
            payItemBO.setShouldPayId(accountBO.getItemId());
            payItemBO.setOrderPayItemId(accountBO.getItemId());
            payItemBO.setItemNo(accountBO.getItemNo());
            payItemBO.setSerialList(accountBO.getSerialList());
            payItemBO.setFinanceItemList(accountBO.getFinanceItemList());
            payItemList.add(payItemBO);
        }
        //保存基本信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // The finance header takes same-named request fields and is keyed by the charge id through
        // fscOrderId.
        BeanUtils.copyProperties(reqBO,financePO);
        financePO.setFscOrderId(chargeId);
        // On a new charge the contract is bound and the finance header inserted; on an edit the
        // header is updated and every child record for the charge is deleted first, so the capital
        // service rebuilds them from scratch.
        if(reqBO.getChargeId()==null){
            //新增需要绑定合同信息
            FscAccountChargePO updateChargePO = new FscAccountChargePO();
            // Only the id and contract fields are set on this object; it is written back to the
            // charge after the finance header insert.
            updateChargePO.setChargeId(chargeId);
            updateChargePO.setContractType(Integer.valueOf("3"));
            // Without a contract number exactly one offline contract must match the unit and
            // supplier; none or several stops the save.
            if(StringUtils.isEmpty(reqBO.getContractNo())){
                //合同号为空,根据单位编码+供应商编码查询一个
                UocExtensionOfflineContractSelectReqBo selectReqBo = new UocExtensionOfflineContractSelectReqBo();
                // Contracts are searched by the charging department code as buyer together with
                // the configured supplier number.
                selectReqBo.setBuyerNo(reqBO.getChargeDeptCode());
                selectReqBo.setSupplierNo(supplierNo);
                selectReqBo.setOrderType(0);
                // Employee top-ups look up contracts of order type 4 instead of 0.
                if(busiType.equals("4")){
                    selectReqBo.setOrderType(4);
                }
                // Example: one matching contract binds it; zero hits throws the empty message; two
                // hits throws with the count 2 in the message.
                UocExtensionOfflineContractSelectRspBo selectRspBo = uocExtensionOfflineContractSelectAbilityService.selectOfflineContract(selectReqBo);
                if (CollectionUtils.isEmpty(selectRspBo.getData())) {
                    throw new FscBusinessException("198888", "查询线下合同信息为空,请先维护线下合同信息");
                }
                if(selectRspBo.getData().size()!=1){
                    throw new FscBusinessException("198888", "查询线下合同生效个数为"+selectRspBo.getData().size()+"个!请先纠正维护线下合同信息");
                }
                // The single result's number, name and id are copied onto the charge.
                updateChargePO.setContractNo(selectRspBo.getData().get(0).getContractNo());
                updateChargePO.setContractName(selectRspBo.getData().get(0).getContractName());
                updateChargePO.setContractId(selectRspBo.getData().get(0).getContractId());
            }else {
                updateChargePO.setContractNo(reqBO.getContractNo());
                updateChargePO.setContractName(reqBO.getContractName());
                updateChargePO.setContractId(reqBO.getContractId());
            }
            financePO.setCreateTime(new Date());
            financePO.setPaymentPhase(paymentPhase);
            // The create and finance user ids are filled from the request userName, not from the
            // numeric userId.
            financePO.setCreateUserId(reqBO.getUserName());
            financePO.setCreateUserName(reqBO.getName());
            financePO.setFinanceUserId(reqBO.getUserName());
            financePO.setFinanceUserName(reqBO.getName());
            // ext1 holds the configured supplier ERP number and ext3 the request cwOrgId.
            financePO.setExt1(supplierErpNo);
            financePO.setExt3(reqBO.getCwOrgId());
            // exchangeRate must be set on the request or this throws; trailing zeros are dropped,
            // for example 6.5000 is stored as "6.5".
            financePO.setExt4(String.valueOf(financePO.getExchangeRate().stripTrailingZeros()));
            // Repeats the assignment above so the work number check below starts from userName.
            financePO.setFinanceUserId(reqBO.getUserName());
            // The work number replaces the finance user id only when a work number is given and
            // the user name is 11 characters long.
            if(!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11){
                financePO.setFinanceUserId(reqBO.getWorkNo());
            }
            // Header insert comes before the contract write-back, so both use the same chargeId.
            fscOrderFinanceMapper.insert(financePO);
            //保存基础信息 回写合同id
            fscAccountChargeMapper.update(updateChargePO);
        }else {
            //修改 更新基本信息 删除其他所有业务信息
            financePO.setUpdateTime(new Date());
            // Only update fields are set here; create fields and paymentPhase keep their stored
            // values.
            financePO.setUpdateUserId(reqBO.getUserName());
            financePO.setUpdateUserName(reqBO.getName());
            fscOrderFinanceMapper.updateById(financePO);
            // These five deletes clear all child rows for the charge before the capital service
            // rebuilds them from the request.
            fscFinancePayItemMapper.deleteByFscOrderId(chargeId);
            fscFinanceCapitalPlanMapper.deleteByFscOrderId(chargeId);
            fscFinanceDraftInfoMapper.deleteByFscOrderId(chargeId);
            fscFinanceBankStatementMapper.deleteByFscOrderId(chargeId);
            fscFinancePayReduceMapper.deleteByFscOrderId(chargeId);
        }
        // The request is copied through JSON so fields with matching names carry over to the atom
        // request.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        // 业务信息
        atomReqBO.setObjId(chargeId);
        atomReqBO.setObjNo(chargeNo);
        // Object type 2 with the charge id and deposit number identifies this charge to the
        // capital service.
        atomReqBO.setObjType(2);
        atomReqBO.setFscOrderPayItemBOS(payItemList);
        // The capital service receives the pay items built above together with the copied request
        // fields.
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        // A non-success code from the capital service is rethrown with its own code and
        // description.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * Saves or submits a top-up covering several using units, with one detail line per unit.
     * Accounts, the merchant settlement check and the main account are all validated before the
     * charge row is written; details and attachments are then replaced, finance data is saved when
     * financeOrgId is set, and approval starts only for submitted, non-docked charges.
     */
    @Override
    public FscAccountChargeBatchBusiRspBO dealAccountChargeBatch(FscAccountChargeBatchBusiReqBO reqBO) {
        // The receiving code is required only on submit (operationType null or 1); drafts may
        // leave it empty.
        if((reqBO.getOperationType() == null || reqBO.getOperationType()==1) && StringUtils.isEmpty(reqBO.getRecvDeptCode())){
            throw new FscBusinessException("198888", "入参收款单位编码[recvDeptCode]不能为空！");
        }

        // Units are deduplicated so two detail lines for the same unit still expect exactly one
        // account row.
        List<Long> orgIds = reqBO.getUseAccountBOList().stream().map(FscUseAccountBO::getUseDeptId).distinct().collect(Collectors.toList());
        // busiType selects the account type here and the offline contract order type later in
        // saveFinanceInfo.
        String busiType = null;

        // 如果是员工补充单,查询busiType为4的账户
        if ("1".equals(reqBO.getEmployeeChargeFlag())) {
            busiType = "4";
        } else {
            busiType = "1";
        }

        // 根据orgIds查询fsc_account表
        List<FscAccountPO> accountPOList = fscAccountMapper.queryByOrgIds(orgIds, busiType);
        // One account is required per distinct use unit; a count mismatch means at least one unit
        // has no account of this busiType, so the whole batch is rejected.
        if (CollectionUtils.isEmpty(accountPOList) || accountPOList.size() != orgIds.size()) {
            throw new FscBusinessException("198888", "未查询到使用单位账户相关信息！");
        }
        // If two accounts share an orgId the first one is kept.
        Map<Long, FscAccountPO> accountPOMap = accountPOList.stream().collect(Collectors.toMap(FscAccountPO::getOrgId, e -> e, (k1, k2) -> k1));

        /*
         * 根据运营机构查询结算配置 进行预存款支付校验
         */
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The parent merchant must belong to the operating org, not be deleted, have a scene range
        // matching "1", be a non-exception merchant and be enabled.
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setPayBusiSceneRangeLike("1");
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setEnable(1);
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);

        // The advance-payment check runs only when the operating org has a merchant; without one,
        // any unit may top up.
        if (fscMerchantPo != null && fscMerchantPo.getMerchantId() != null) {
            // Looks up exception merchants under that parent whose pay objects include any of the
            // request's units, with the same scene, delete and enable filters.
            FscMerchantPO merchantElectricity = new FscMerchantPO();
            merchantElectricity.setPayBusiSceneRangeLike("1");
            merchantElectricity.setParentId(fscMerchantPo.getMerchantId());
            merchantElectricity.setDelFlag(FscConstants.DicDelFlag.NO);
            merchantElectricity.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            merchantElectricity.setPayObjIds(orgIds);
            merchantElectricity.setEnable(1);
            List<FscMerchantPO> merchantPOList = fscMerchantMapper.getList(merchantElectricity);
            // Keeps only exception merchants whose pay type is advance payment.
            List<FscMerchantPO> filterList = merchantPOList.stream().filter(merchant -> FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(merchant.getPayType())).collect(Collectors.toList());
            // Passes if any exception merchant for these units, or the parent merchant itself,
            // uses advance payment.
            if (CollectionUtils.isEmpty(filterList) && !FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(fscMerchantPo.getPayType())) {
                throw new FscBusinessException("198888", "使用单位账户结算模式不是预存款支付，无法充值！");
            }
        }

        // A missing or empty chargeId means a new charge; otherwise the existing charge, its
        // details and its attachments are rewritten.
        boolean addFlag = StringUtils.isEmpty(reqBO.getChargeId());

        /*
            根据业务类型, 查询主账户相关信息
         */
        FscAccountMainPO mainQueryVO = new FscAccountMainPO();
        // Employee top-ups leave busiType unset, so the main account is matched on the operating
        // org code alone.
        if (!"1".equals(reqBO.getEmployeeChargeFlag())){
            mainQueryVO.setBusiType("1");
        }
        mainQueryVO.setOrgCode(operationOrgCode);
        // A missing main account stops the batch before the charge row is written.
        FscAccountMainPO fscAccountMainPO = fscAccountMainMapper.getModelBy(mainQueryVO);
        if (fscAccountMainPO == null) {
            throw new FscBusinessException("198888", "未查询到开发公司主账户相关信息！");
        }

        /*
         * 新增或维护预存款充值表
         */
        FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
        // Same-named fields are copied, so on an edit the request chargeId becomes the charge id
        // used by the update and the detail rows.
        BeanUtils.copyProperties(reqBO, fscAccountChargePO);
        // The batch charge is not bound to one account; each detail line carries its own accountId
        // instead.
        fscAccountChargePO.setAccountId(null);
        // A null operationType is treated as submit and the charge goes straight to AUDITING; any
        // other value is stored as the audit status itself.
        fscAccountChargePO.setAuditStatus(reqBO.getOperationType() == null ? FscConstants.AuditStatus.AUDITING : reqBO.getOperationType());
        fscAccountChargePO.setRecvDeptCode(operationOrgCode);
        fscAccountChargePO.setRecvDeptName(reqBO.getRecvDeptName());
        // The receiving bank account always comes from the main account found above.
        fscAccountChargePO.setRecvBankAccount(fscAccountMainPO.getBankAccount());
        fscAccountChargePO.setUserId(reqBO.getUserId());
        if (!"1".equals(reqBO.getEmployeeChargeFlag())) {
            fscAccountChargePO.setBusiType(Integer.valueOf("1"));
        } else {
            fscAccountChargePO.setBusiType(Integer.valueOf("4"));
        }
        fscAccountChargePO.setUserName(reqBO.getName());
        fscAccountChargePO.setChargeStatus(FscConstants.ChargeStatus.AUDITING);
        // Marks the charge as settled through the finance platform; this later decides the push
        // flag and the approval menu.
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
            fscAccountChargePO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        }
        if (addFlag) {
            // A new id is generated only for new charges; edits keep the id copied from the
            // request.
            fscAccountChargePO.setChargeId(Sequence.getInstance().nextId());
            fscAccountChargePO.setCreateTime(new Date());
            int insertCount = fscAccountChargeMapper.insert(fscAccountChargePO);
            if (insertCount < 1) {
                throw new FscBusinessException("198888", "新增账户充值失败！");
            }
        } else {
            //财务退回处理
            this.updateFinanceRejectStatus(reqBO, fscAccountChargePO);
            // An edit that matches no row fails here, before any detail or attachment is changed.
            int updateCount = fscAccountChargeMapper.update(fscAccountChargePO);
            if (updateCount < 1) {
                throw new FscBusinessException("198888", "修改账户充值失败！");
            }
        }

        /**
         * 处理预存款充值详情表
         * 先删除再新增
         */
        List<FscAccountChargeDetailPO> detailPOList = new ArrayList<>();

        // Builds one detail row per request item; the lambda also writes the new detail id back
        // into the item.
        reqBO.getUseAccountBOList().forEach(e -> {
            FscAccountChargeDetailPO fscAccountChargeDetailPO = new FscAccountChargeDetailPO();
            BeanUtils.copyProperties(e, fscAccountChargeDetailPO);

            // Every save generates new detail ids, so an edit replaces rows instead of updating
            // them.
            fscAccountChargeDetailPO.setId(Sequence.getInstance().nextId());
            fscAccountChargeDetailPO.setChargeId(fscAccountChargePO.getChargeId());
            // Every detail line takes the deposit number of the charge from the request.
            fscAccountChargeDetailPO.setAdvanceDepositNo(reqBO.getAdvanceDepositNo());
            // Guards the map lookup; with the earlier count check a unit missing here aborts the
            // batch before details are deleted.
            if (accountPOMap.get(e.getUseDeptId()) == null) {
                throw new FscBusinessException("198888", "未查询到使用单位账户相关信息, 使用单位账户为：" + e.getUseDeptName());
            }
            // Each detail points at the account of its own use unit, looked up by useDeptId.
            fscAccountChargeDetailPO.setAccountId(accountPOMap.get(e.getUseDeptId()).getId());
            fscAccountChargeDetailPO.setCreateId(reqBO.getUserId());
            fscAccountChargeDetailPO.setCreateTime(new Date());
            fscAccountChargeDetailPO.setUpdateId(reqBO.getUserId());
            fscAccountChargeDetailPO.setUpdateTime(new Date());
            fscAccountChargeDetailPO.setDeleteYn(DeleteYnEnum.NORMAL.getCode());

            // 如果是员工补充单,保存金额字段
            if ("1".equals(reqBO.getEmployeeChargeFlag())) {
                // Company and union amounts are copied only for employee top-ups; other charges
                // leave them as copied by copyProperties.
                fscAccountChargeDetailPO.setCompanyAmount(e.getCompanyChargeAmount());
                fscAccountChargeDetailPO.setUnionAmount(e.getUnionChargeAmount());
            }

            // The detail id is written back into the request item so saveFinanceInfo can use it as
            // the pay item id.
            e.setItemId(fscAccountChargeDetailPO.getId());
            detailPOList.add(fscAccountChargeDetailPO);
        });

        // Old details are removed only after the new list is built, so a missing account aborts
        // before anything is deleted; a delete count of zero on an edit is treated as failure.
        if (!addFlag) {
            int deleteCount = fscAccountChargeDetailMapper.deleteByChargeId(reqBO.getChargeId());
            if (deleteCount < 1) {
                throw new FscBusinessException("198888", "保存账户充值失败！");
            }
        }

        // An empty detail list, or an insert that writes no row, fails the save after the charge
        // row was written.
        int insertCount = fscAccountChargeDetailMapper.insertBatch(detailPOList);
        if (insertCount < 1) {
            throw new FscBusinessException("198888", "账户充值操作失败！");
        }

        /**
         * 保存预存款充值附件信息 先删除再新增
         */
        FscAttachmentPO attachment = new FscAttachmentPO();
        // Attachments are matched by the charge id alone; every save deletes and recreates them.
        attachment.setObjId(fscAccountChargePO.getChargeId());
        fscAttachmentMapper.deleteBy(attachment);
        // The attachment list must not be null; unlike the single path, an empty list skips the
        // batch insert.
        List<FscAttachmentPO> attachmentList = new ArrayList<>(reqBO.getAttachmentList().size());
        for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setObjId(fscAccountChargePO.getChargeId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAY_EVIDENCE);
            attachmentList.add(fscAttachmentPo);
        }
        if(!CollectionUtils.isEmpty(attachmentList)){
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        //收款信息
        if(!StringUtils.isEmpty(reqBO.getFinanceOrgId())){
            // Finance details are saved only for charges settled through the finance platform,
            // marked by a non-empty financeOrgId.
            saveFinanceInfo(reqBO, fscAccountChargePO.getChargeId(), fscAccountChargePO.getAdvanceDepositNo(),busiType);
        }

        // pushFlag, notices and noticeOrderIds stay unset unless the approval branch below runs.
        FscAccountChargeBatchBusiRspBO rspBO = new FscAccountChargeBatchBusiRspBO();

        // isDock 为0时发起审批
        if ("0".equals(reqBO.getIsDock()) && (reqBO.getOperationType() == null || reqBO.getOperationType() == 1)) {
            // Approval starts only when isDock is "0" and the charge is submitted; docked charges
            // or drafts are saved without approval.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacNoTask(reqBO, fscAccountChargePO.getChargeId(),
                    fscAccountChargePO);
            //记录审批委托信息
            if(!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())){
                // Entrusting and commissioned user ids are gathered into strings of the form
                // ",a,b,", in the order of the notices.
                StringBuilder entrustUserIds = new StringBuilder(",");
                StringBuilder commissionedUserIds = new StringBuilder(",");
                // The approval notices are converted through JSON into FscUacApproveEntrustBO
                // items by matching field names.
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                // The notice is tied to this charge so the caller can send the delegation
                // messages.
                noticeBO.setOrderId(fscAccountChargePO.getChargeId());
                noticeBO.setApprovalInNotice(approvalInNotice);
                // The response is new in this call, so the list is always created here before the
                // single notice is added.
                if(CollectionUtils.isEmpty(rspBO.getAuditNoticeList())){
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                for (FscUacApproveEntrustBO entrustBO : approvalInNotice) {
                    entrustUserIds.append(entrustBO.getEntrustUserId()).append(",");
                    commissionedUserIds.append(entrustBO.getCommissionedUserId()).append(",");
                }
                rspBO.getAuditNoticeList().add(noticeBO);
                // The delegation strings are set on the charge object held in memory; the only
                // write below is updateTaskOperById.
                fscAccountChargePO.setEntrustUserId(entrustUserIds.toString());
                fscAccountChargePO.setCommissionedUserId(commissionedUserIds.toString());
            }
            // noticeOrderIds always holds exactly this one charge id once approval has started.
            rspBO.setNoticeOrderIds(Collections.singletonList(fscAccountChargePO.getChargeId()));
            /**
             * 非财务结算平台的单据需要推送
             */
            if(fscAccountChargePO.getSettlePlatform()==null|| !FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())){
                // Charges without a settlement platform, or with any platform other than finance,
                // are flagged for push.
                rspBO.setPushFlag(true);
            }
            // Reads the tasks the approval call just created; an empty result leaves taskOperId
            // untouched.
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            fscTaskCandidatePO.setFscOrderId(fscAccountChargePO.getChargeId());
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
            if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
                // The candidate operator ids are stored in the same ",a,b," form.
                StringBuilder auditedPostIds = new StringBuilder();
                auditedPostIds.append(",");
                for (FscApprovalTaskQueryBO fscApprovalTaskQueryBO : auditedPostIdAndOperIdList) {
                    auditedPostIds.append(fscApprovalTaskQueryBO.getTaskOperId()).append(",");
                }
                fscAccountChargePO.setTaskOperId(auditedPostIds.toString());
                fscAccountChargeMapper.updateTaskOperById(fscAccountChargePO);
            }
        }
        // Drafts and docked charges also return the charge id, with no approval data set.
        rspBO.setChargeId(fscAccountChargePO.getChargeId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Called only on edits of batch charges, before the charge update, so it can keep a
     * finance-rejected status in place of the status taken from operationType.
     */
    private void updateFinanceRejectStatus(FscAccountChargeBatchBusiReqBO reqBO, FscAccountChargePO updateFscAccountCharge) {
        /*
         * 非提交的时候，再判断是否为财务退回过来的
         */
        if (reqBO.getOperationType() == null || reqBO.getOperationType() == 1) {
            // On submit the status from operationType stands, so a rejected charge can be
            // resubmitted into approval.
            return;
        }
        FscAccountChargePO qryFscAccountCharge = new FscAccountChargePO();
        qryFscAccountCharge.setChargeId(reqBO.getChargeId());
        // Reads the stored charge to learn its current audit status; a missing row stops the edit.
        FscAccountChargePO fscAccountChargePO = fscAccountChargeMapper.getModelBy(qryFscAccountCharge);
        if (ObjectUtil.isEmpty(fscAccountChargePO)) {
            throw new FscBusinessException("198888", "账户充值记录为空");
        }
        // A charge that finance rejected keeps that status on edit, and its finance push status is
        // set to 3.
        if (FscConstants.AuditStatus.FINANCE_REJECT.equals(fscAccountChargePO.getAuditStatus())) {
            updateFscAccountCharge.setAuditStatus(FscConstants.AuditStatus.FINANCE_REJECT);
            // 更新财务推送信息
            FscOrderFinancePO fscOrderFinanceSet = new FscOrderFinancePO();
            // Every finance header whose fscOrderId is this charge gets pushFinanceStatus 3; other
            // fields are left unchanged.
            fscOrderFinanceSet.setPushFinanceStatus(3);
            FscOrderFinancePO fscOrderFinanceWhere = new FscOrderFinancePO();
            fscOrderFinanceWhere.setFscOrderId(reqBO.getChargeId());
            fscOrderFinanceMapper.updateBy(fscOrderFinanceSet, fscOrderFinanceWhere);
        }
    }

    /**
     * Creates the approval for a single charge, then notifies the users of the first pending post.
     */
    private void invokeUacNoTask(FscAccountChargeBusiReqBO busiReqBO, Long chargeOrderId, String advanceDepositNo, FscAccountChargePO fscAccountChargePo) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // userId and orgId must be set on the request, or the toString calls throw before the
        // approval is created.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // Single charges always use menu M001006; the batch variant may switch menus.
        uacNoTaskAuditCreateReqBO.setMenuId("M001006");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        //账户充值审批
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL);
        // One approval object for one charge, identified by the charge id as both order id and
        // object id.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(chargeOrderId);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(chargeOrderId.toString());
        approvalObjBO.setObjName("账户充值申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // Uses the result flags only: notFindFlag first, then the response code.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        // notFindFlag is checked before the response code so a missing approval flow gives its own
        // message.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("194203", "请联系管理员配置审批流！");
        }
        // The full approval response is logged only after a flow was found.
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        /*
         * 发送待审批通知
         */
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(chargeOrderId);
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            // The dictionary maps busi type codes to display names; a code with no entry puts
            // "null" into the title.
            Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
            //查询岗位下用户信息
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only the first pending post is notified, and its taskOperId must be a numeric
            // string.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                // chargeAmount must be set; example: deposit D1, busi type 1 named by the
                // dictionary, amount 100.125 gives a title with 100.13, using HALF_UP at scale 2.
                fscSendNotificationExtAtomReqBO.setTitel(
                        advanceDepositNo + "预存款充值_" + busiTypeMap.get(fscAccountChargePo.getBusiType() + "") + "_" +
                                fscAccountChargePo.getChargeAmount().setScale(2, RoundingMode.HALF_UP) + "待审批");
                // The message body embeds the deposit number; both title and body use the
                // advanceDepositNo passed in.
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的预存款申请单" + advanceDepositNo + "已提交至您处审批，请及时处理。");
                // The requester is recorded as the sender; receivers are the users of the first
                // pending post.
                fscSendNotificationExtAtomReqBO.setUserId(busiReqBO.getUserId());
                // Receivers are deduplicated so a user in several stations gets one message.
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                // Sent only when the station lookup returns at least one user; otherwise no
                // notification is sent and nothing fails.
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
    }

    /**
     * The batch variant also resolves the org tree path and passes flow variables, and returns the
     * response so the caller can read the delegation notices.
     */
    private UacNoTaskAuditCreateRspBO invokeUacNoTask(FscAccountChargeBatchBusiReqBO busiReqBO, Long chargeOrderId,
                                                      FscAccountChargePO fscAccountChargePO) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // userId and orgId must be set on the request, or the toString calls throw before the
        // approval is created.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        String orgPath=null;
        // The org path is looked up only when cwOrgId is given; a failed or empty lookup leaves it
        // null, but a success without detail throws.
        if(!StringUtils.isEmpty(busiReqBO.getCwOrgId())){
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            // cwOrgId is passed as the ERP org code to find the org and its tree path.
            umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(busiReqBO.getCwOrgId());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO =
                    umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
                if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("190000", "根据erp编码(核算实体ID)查询机构信息不能为空！");
                }
                orgPath = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
            }
        }
        // orgTreeId may be null when cwOrgId is empty or the lookup did not succeed.
        uacNoTaskAuditCreateReqBO.setOrgTreeId(orgPath);
        // Finance-platform charges use a different approval menu.
        if(StringUtils.isEmpty(busiReqBO.getFinanceOrgId())){
            uacNoTaskAuditCreateReqBO.setMenuId("M001006");
        }else {
            uacNoTaskAuditCreateReqBO.setMenuId("M003048");
        }
        // The approval org comes from the request orgId, not from the cwOrgId lookup.
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // 账户充值审批
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        // One approval object for one charge, identified by the charge id as both order id and
        // object id.
        uacNoTaskAuditCreateInfoReqBO.setOrderId(chargeOrderId);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(chargeOrderId.toString());
        approvalObjBO.setObjName("账户充值申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);

        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        //流程变量
        Map<String,Object> variables = new HashMap<>();
        // Flow variables come from the request as given, so a null amount or note is passed as a
        // null value.
        variables.put("payAmount", busiReqBO.getChargeAmount());
        variables.put("orgCode", busiReqBO.getFinanceDeptName());
        variables.put("note", busiReqBO.getNote());
        variables.put("businessItemName", busiReqBO.getBusinessItemName());
        variables.put("createName", busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setVariables(variables);

        // Only notFindFlag and the response code are checked here; the caller reads the delegation
        // notices from the result.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("194203", "请联系管理员配置审批流！");
        }
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // Returned only after both checks pass, so the caller always gets a successful response.
        return uacNoTaskAuditCreateRspBO;
    }
}
