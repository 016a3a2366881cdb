package com.zenronix.fsc.bill.ability.impl.finance;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinancePayCapitalBO;
import com.zenronix.fsc.bo.FscPushFinancePayDraftBO;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleQualityItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    /**
     * 获取资金计划付款信息
     *
     * @param payFscOrderId 应付的订单id
     * @return List<FscPushFinancePayCapitalBO>
     */
    private List<FscPushFinancePayCapitalBO> buildCaptialInfo(Long payFscOrderId) {
        // 获取资金计划付款信息
        FscFinanceCapitalPlanPO queryVo = new FscFinanceCapitalPlanPO();
        queryVo.setFscOrderId(payFscOrderId);
        // Only capital plan rows tied to this payable order are read. When there are none, an
        // empty list is returned rather than null, so callers can iterate without a null check.
        List<FscFinanceCapitalPlanPO> poList = fscFinanceCapitalPlanMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return new ArrayList<>();
        }
        // The list is sized to the query result because exactly one capital row is built for each
        // plan row.
        List<FscPushFinancePayCapitalBO> capitalList = new ArrayList<>(poList.size());
        // 遍历转对象
        for (FscFinanceCapitalPlanPO po : poList) {
            FscPushFinancePayCapitalBO capitalBO = new FscPushFinancePayCapitalBO();
            // String concatenation turns a null id into the text "null" rather than failing; the
            // same holds for every id + "" below.
            capitalBO.setGuid(po.getCaptialId() + "");
            // 核心如果有传入对账单那我们推送给财务就传递对账单
            if (po.getStatementId() == null) {
                capitalBO.setDetailGuid(po.getFinancePayItemId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            } else {
                capitalBO.setDetailGuid(po.getStatementId() + "");
                capitalBO.setDetailCode(po.getPayItemNo());
            }
            // Strips dashes so a period such as "2024-05" is sent as "202405"; a null period
            // throws NullPointerException here.
            capitalBO.setFundPlanPeriod(po.getPeriod().replace("-", ""));
            capitalBO.setFundBudgetItemCode(po.getFundBudgetItemCode());
            capitalBO.setFundBudgetItemName(po.getFundBudgetItemName());
            capitalBO.setFundPlanItemCode(po.getPlanItemCode());
            capitalBO.setFundPlanItemName(po.getPlanItemName());
            capitalBO.setCapitalPayItemCode(po.getCapitalPayItemCode());
            capitalBO.setCapitalPayItemName(po.getCapitalPayItemName());
            capitalBO.setFundPlanAmt(po.getBalAmount());
            capitalBO.setFundUseAmt(po.getOccAmount());
            capitalBO.setPayMethodCode(po.getPayMethodCode());
            capitalBO.setPayMethodName(po.getPayMethodName());
            capitalList.add(capitalBO);
        }
        return capitalList;

    }

    /**
     * 获取相关附件信息-金工金服
     *
     * @param fscOrderId    订单id
     * @param payFscOrderId 应付单id
     */
    private List<FscPushFinanceAttachmentBO> buildJgjfAttachmentInfo(Long fscOrderId, Long payFscOrderId, FscOrderFinancePO financePO) {
        // 获取相关附件信息
        List<Long> objIds = new ArrayList<>();
        // Attachments are collected for both the order and its payable order in a single query,
        // filtered to the order and payment attachment types.
        objIds.add(fscOrderId);
        objIds.add(payFscOrderId);
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setFscOrderIds(objIds);

        List<Integer> objTypes = new ArrayList<>();
        objTypes.add(FscConstants.AttachmentType.FSC_ORDER);
        objTypes.add(FscConstants.AttachmentType.PAYMENT);
        queryVo.setObjTypes(objTypes);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>();
        // 上传附件到财务共享
        if (!CollectionUtils.isEmpty(attachmentPOList)) {
            // The persistence objects are copied to upload objects by a JSON round trip, so only
            // fields whose names match between the two types are carried over.
            List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
            FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
            abilityReqBO.setFileList(boList);
            FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
            // Any response code other than "0000" aborts the whole build with a business
            // exception, so the push cannot go ahead with a partial set of attachments.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
            }
            // Each pushed attachment records the finance user as its creator, not the original
            // uploader. A null file list in a successful response throws NullPointerException
            // here.
            for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
                FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
                pushBo.setFileId(bo.getFileId());
                pushBo.setFileName(bo.getFileName());
                pushBo.setFileSize(bo.getFileSize());
                pushBo.setCreateUserName(financePO.getFinanceUserName());
                pushBo.setCreateUser(financePO.getFinanceUserId());
                fileList.add(pushBo);
            }
        }
        return fileList;
    }

    /**
     * 获取票据信息
     *
     * @param payFscOrderId 应付单id
     */
    private List<FscPushFinancePayDraftBO> buildDraftInfo(Long payFscOrderId) {
        FscFinanceDraftInfoPO queryVo = new FscFinanceDraftInfoPO();
        queryVo.setFscOrderId(payFscOrderId);
        // Draft rows are looked up by the payable order id, and an empty result yields an empty
        // list.
        List<FscFinanceDraftInfoPO> poList = fscFinanceDraftInfoMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return new ArrayList<>();
        }
        List<FscPushFinancePayDraftBO> draftList = new ArrayList<>();
        for (FscFinanceDraftInfoPO po : poList) {
            FscPushFinancePayDraftBO draftBO = new FscPushFinancePayDraftBO();
            draftBO.setGuid(po.getDraftId() + "");
            // The draft is linked to the finance pay item, never to a statement, unlike the
            // capital plan rows.
            draftBO.setCmRpGuid(po.getFinancePayItemId() + "");
            draftBO.setCmRpCode(po.getPayItemNo());
            draftBO.setAcceptBillTypeCode(po.getBillType());
            draftBO.setAcceptBillTypeName(po.getBillTypeName());
            draftBO.setTicketCode(po.getBillNo());
            draftBO.setAcceptBillResidueAmt(po.getRemainingAmount());
            draftBO.setCurrentPayAmt(po.getOccAmt());
            draftBO.setCurrentPayLocalAmt(po.getOccAmtLocal());
            draftBO.setHolderName(po.getHolderName());
            draftBO.setHolderNameCode(po.getHolderNameCode());
            draftBO.setHolderBranchBankName(po.getHolderBranchBankName());
            draftBO.setHolderAccountNo(po.getHolderAccountNo());
            draftBO.setHldrCnapsNo(po.getHolderCnapsNo());
            draftBO.setPlatformCode(po.getFinancePlatformCode());
            draftBO.setPlatformName(po.getFinancePlatformName());
            draftBO.setBizBlAmt(po.getBillAmount());
            draftBO.setBillFlowGuid(po.getGuid());
            draftList.add(draftBO);
        }
        return draftList;
    }

    /**
     * 获取质保金信息
     */
    private List<FscFinancePushSettleQualityItemBO> buildJgjfQualityInfo(FscOrderPO orderPO, FscOrderFinancePO financePO) {
        // 质保金信息
        List<FscFinancePushSettleQualityItemBO> qualityDepositList = new ArrayList<>();
        // Exactly one retention deposit row is produced per order, and its guid and head guid are
        // both the order id, so the row is keyed to the order.
        FscFinancePushSettleQualityItemBO qualityItemBO = new FscFinancePushSettleQualityItemBO();
        qualityItemBO.setGuid(String.valueOf(orderPO.getFscOrderId()));
        qualityItemBO.setHeadGuid(String.valueOf(orderPO.getFscOrderId()));
        qualityItemBO.setCreateUser(orderPO.getCreateOperNo());
        qualityItemBO.setCreateUserName(orderPO.getCreateOperName());
        qualityItemBO.setUpdateUser(financePO.getUpdateUserId());
        qualityItemBO.setUpdateUserName(financePO.getUpdateUserName());
        // The create date comes from the order, while the update user, update date and due date
        // come from the finance record, so both objects must be loaded before this call.
        qualityItemBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        qualityItemBO.setUpdateDate(DateUtil.dateToStrLong(financePO.getUpdateTime()));
        qualityItemBO.setDepositAmt(orderPO.getTotalCharge());
        // Local amount is the order total times the exchange rate, for example 1000.00 at a rate
        // of 7.1 gives 7100.000. A null total charge or rate throws NullPointerException, and the
        // scale grows with the inputs because no rounding is applied.
        qualityItemBO.setDepositLocalAmt(orderPO.getTotalCharge().multiply(financePO.getExchangeRate()));
        qualityItemBO.setPanDueDate(DateUtil.dateToStr(financePO.getPayDate()));

        qualityDepositList.add(qualityItemBO);
        return qualityDepositList;
    }

}
