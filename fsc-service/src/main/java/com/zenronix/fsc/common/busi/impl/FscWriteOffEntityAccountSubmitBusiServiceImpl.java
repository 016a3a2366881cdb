/*
 * Submits one entity-account write-off application covering one or more settlement orders. Steps
 * run in a fixed order: check the request fields, require that every order is in TO_PAY state and
 * that none already has an APPLY-status application, then move the orders to
 * ENTITY_ACCOUNT_PAY_APPLY. After that, any existing application rows for those orders are
 * replaced with one new row per order, and all new rows share one apply number. The list built in
 * step 4 feeds steps 5 and 6, so each attachment row and each history row points back to its new
 * applyId. Validation failures throw FscBusinessException with code "190000" or "198888".
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscWriteOffEntityAccountSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountSubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountSubmitBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountHistoryMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountHistoryPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 实体户核销申请提交busi实现类
 */
@Service
public class FscWriteOffEntityAccountSubmitBusiServiceImpl implements FscWriteOffEntityAccountSubmitBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscWriteOffEntityAccountSubmitBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscWriteOffEntityAccountMapper fscWriteOffEntityAccountMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscWriteOffEntityAccountHistoryMapper fscWriteOffEntityAccountHistoryMapper;
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    /**
     * Encoding-rule code sent to the serial service when it draws the apply number for a
     * submission.
     */
    private static final String SUPPLIER_VERIFICATION_APPLICATION_CODE = "SUPPLIER_VERIFICATION_APPLICATION_CODE";

    /**
     * The applyNo returned is read from the first row, and every row in the batch shares that
     * number, so it identifies the whole submission. get(0) cannot fail, because the id list was
     * checked to be non-empty and one row is built per id.
     */
    @Override
    public FscWriteOffEntityAccountSubmitBusiRspBO writeOffEntityAccountSubmit(FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        FscWriteOffEntityAccountSubmitBusiRspBO rspBO = new FscWriteOffEntityAccountSubmitBusiRspBO();
        // 1、校验入参
        validateWriteOffEntityAccountSubmit(reqBO);
        // 2、校验结算单及实体户核销申请
        validateFscOrderInfo(reqBO);
        // Both business checks run before any write, so a rejected request changes no rows.
        validateWriteOffEntityAccountInfo(reqBO);
        // 3、更新付款单状态
        updateFscOrderInfo(reqBO);
        // 4、新增实体户核销申请表
        List<FscWriteOffEntityAccountPO> fscWriteOffEntityAccountPOList = addFscWriteOffEntityAccountInfo(reqBO);
        // 5、新增核销文件表
        addFscAttachmentInfo(reqBO, fscWriteOffEntityAccountPOList);
        // 6、新增历史表
        addWriteOffEntityAccountHistoryInfo(fscWriteOffEntityAccountPOList, reqBO);
        // 7、返回出参
        rspBO.setApplyNo(fscWriteOffEntityAccountPOList.get(0).getApplyNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验入参
     *
     * @param reqBO
     */
    private void validateWriteOffEntityAccountSubmit(FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("190000", "入参[结算单ID集合]不能为空");
        }
        // Remark, file url and file name are all required, because each is copied into every
        // application row or attachment row that is built later.
        if (ObjectUtil.isEmpty(reqBO.getWriteOffRemark())) {
            throw new FscBusinessException("190000", "入参[核销说明]不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getWriteOffFileUrl())) {
            throw new FscBusinessException("190000", "入参[核销凭证RUL]不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getWriteOffFileName())) {
            throw new FscBusinessException("190000", "入参[核销凭证名称]不能为空");
        }
    }

    /**
     * 校验结算信息
     *
     * @param reqBO
     */
    private void validateFscOrderInfo(FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        FscOrderPO queryFscOrder = new FscOrderPO();
        queryFscOrder.setFscOrderIds(reqBO.getFscOrderIds());
        queryFscOrder.setSysTenantId(reqBO.getSysTenantId());
        // Fetches the orders for all requested ids within the caller's tenant in one query.
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(queryFscOrder);
        if (CollectionUtils.isEmpty(fscOrderList)) {
            throw new FscBusinessException("190000", "结算主单不存在");
        }
        // Counts only the TO_PAY orders and compares that count with the number of ids requested.
        // For example, with ids [1,2,3] and returned states TO_PAY, TO_PAY and some other state,
        // the count is 2, which is not 3, so the request is rejected. Orders that are not returned
        // also lower the count.
        long unPayCount = fscOrderList.stream().filter((fscOrder) -> FscConstants.FscPayOrderState.TO_PAY.equals(fscOrder.getOrderState())).count();
        if (unPayCount != reqBO.getFscOrderIds().size()) {
            throw new FscBusinessException("198888", "非未付款的付款单不能核销");
        }
    }

    /**
     * 校验付款单是否已存在申请中的实体户核销申请
     *
     * @param reqBO
     */
    private void validateWriteOffEntityAccountInfo(FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        FscWriteOffEntityAccountPO queryFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        queryFscWriteOffEntityAccount.setFscOrderIdList(reqBO.getFscOrderIds());
        // Only applications in APPLY status block a new submission. Rows in other statuses pass
        // this check and are deleted in step 4.
        queryFscWriteOffEntityAccount.setApplyStatus(FscConstants.WriteOffEntityAccountApplyStatus.APPLY);
        queryFscWriteOffEntityAccount.setSysTenantId(reqBO.getSysTenantId());
        int checkCount = fscWriteOffEntityAccountMapper.getCheckBy(queryFscWriteOffEntityAccount);
        if (checkCount > 0) {
            throw new FscBusinessException("198888", "付款单已存在实体户核销申请");
        }
    }

    /**
     * 更新付款单
     *
     * @param reqBO
     */
    private void updateFscOrderInfo(FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        // updateBy takes two POs: the first carries only the new state to write, and the second
        // limits the update to the requested ids in this tenant.
        FscOrderPO fscOrderSet = new FscOrderPO();
        fscOrderSet.setOrderState(FscConstants.FscPayOrderState.ENTITY_ACCOUNT_PAY_APPLY);
        FscOrderPO fscOrderWhere = new FscOrderPO();
        fscOrderWhere.setFscOrderIds(reqBO.getFscOrderIds());
        fscOrderWhere.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateBy(fscOrderSet, fscOrderWhere);
    }

    /**
     * 新增实体户核销申请表
     *
     * @param reqBO
     * @return
     */
    private List<FscWriteOffEntityAccountPO> addFscWriteOffEntityAccountInfo(FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        // Deletes every existing application row for these orders and this tenant, whatever its
        // status. The earlier check has already confirmed that none is in APPLY status, so this
        // clears older applications before the new rows go in.
        FscWriteOffEntityAccountPO deleteFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        deleteFscWriteOffEntityAccount.setFscOrderIdList(reqBO.getFscOrderIds());
        deleteFscWriteOffEntityAccount.setSysTenantId(reqBO.getSysTenantId());
        fscWriteOffEntityAccountMapper.deleteBy(deleteFscWriteOffEntityAccount);
        //获取编码服务
        String applyNo = getEncodedSerial(reqBO.getSysTenantId());
        List<FscWriteOffEntityAccountPO> fscWriteOffEntityAccountList = new ArrayList<>(10);
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO = new FscWriteOffEntityAccountPO();
            fscWriteOffEntityAccountPO.setApplyId(Sequence.getInstance().nextId());
            fscWriteOffEntityAccountPO.setApplyNo(applyNo);
            fscWriteOffEntityAccountPO.setFscOrderId(fscOrderId);
            fscWriteOffEntityAccountPO.setWriteOffRemark(reqBO.getWriteOffRemark());
            // New rows start in APPLY status, which is the status the duplicate check looks for. A
            // second submission for the same orders is therefore rejected while this one stays in
            // that status.
            fscWriteOffEntityAccountPO.setApplyStatus(FscConstants.WriteOffEntityAccountApplyStatus.APPLY);
            fscWriteOffEntityAccountPO.setCreateUserId(reqBO.getUserId());
            fscWriteOffEntityAccountPO.setCreateUserName(reqBO.getName());
            fscWriteOffEntityAccountPO.setCreateTime(new Date());
            fscWriteOffEntityAccountPO.setSysTenantId(reqBO.getSysTenantId());
            fscWriteOffEntityAccountPO.setSysTenantName(reqBO.getSysTenantName());
            fscWriteOffEntityAccountList.add(fscWriteOffEntityAccountPO);
        }
        fscWriteOffEntityAccountMapper.insertBatch(fscWriteOffEntityAccountList);
        return fscWriteOffEntityAccountList;
    }

    /**
     * 新增核销文件表
     *
     * @param reqBO
     * @param fscWriteOffEntityAccountPOList
     */
    private void addFscAttachmentInfo(FscWriteOffEntityAccountSubmitBusiReqBO reqBO, List<FscWriteOffEntityAccountPO> fscWriteOffEntityAccountPOList) {
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>(10);
        // Builds one attachment row per application, repeating the same file name and url on each.
        // objId is set to the new applyId, and the object and attachment types match what the
        // detail query uses to find the voucher.
        for (FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO : fscWriteOffEntityAccountPOList) {
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(fscWriteOffEntityAccountPO.getFscOrderId());
            fscAttachmentPO.setObjId(fscWriteOffEntityAccountPO.getApplyId());
            fscAttachmentPO.setObjType(FscConstants.FscAttachmentObjType.ORDER);
            fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_ENTITY_ACCOUNT_FILE);
            fscAttachmentPO.setAttachmentName(reqBO.getWriteOffFileName());
            fscAttachmentPO.setAttachmentUrl(reqBO.getWriteOffFileUrl());
            fscAttachmentPO.setAttachmentUrlSource("0");
            fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
            fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
            fscAttachmentPOList.add(fscAttachmentPO);
        }
        fscAttachmentMapper.insertBatch(fscAttachmentPOList);
    }

    /**
     * 新增历史表
     *
     * @param fscWriteOffEntityAccountList
     * @param reqBO
     */
    private void addWriteOffEntityAccountHistoryInfo(List<FscWriteOffEntityAccountPO> fscWriteOffEntityAccountList, FscWriteOffEntityAccountSubmitBusiReqBO reqBO) {
        List<FscWriteOffEntityAccountHistoryPO> fscWriteOffEntityAccountHistoryList = new ArrayList<>(10);
        for (FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO : fscWriteOffEntityAccountList) {
            FscWriteOffEntityAccountHistoryPO fscWriteOffEntityAccountHistoryPO = new FscWriteOffEntityAccountHistoryPO();
            // Copies the application's same-named fields into the history row first. The history
            // row then gets its own id, and objId links it back to the application's applyId.
            BeanUtils.copyProperties(fscWriteOffEntityAccountPO, fscWriteOffEntityAccountHistoryPO);
            fscWriteOffEntityAccountHistoryPO.setHistoryId(Sequence.getInstance().nextId());
            fscWriteOffEntityAccountHistoryPO.setObjId(fscWriteOffEntityAccountPO.getApplyId());
            fscWriteOffEntityAccountHistoryPO.setSysTenantId(reqBO.getSysTenantId());
            fscWriteOffEntityAccountHistoryPO.setSysTenantName(reqBO.getSysTenantName());
            fscWriteOffEntityAccountHistoryList.add(fscWriteOffEntityAccountHistoryPO);
        }
        fscWriteOffEntityAccountHistoryMapper.insertBatch(fscWriteOffEntityAccountHistoryList);
    }

    /**
     * 获取编码
     *
     * @param sysTenantId
     * @return
     */
    private String getEncodedSerial(Long sysTenantId) {
        // Asks for a single serial (num 1) under center "FSC" and the supplier-verification rule,
        // scoped to the caller's tenant.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(SUPPLIER_VERIFICATION_APPLICATION_CODE);
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO cfcEncodedSerialGetServiceRspBO = cfcEncodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Takes the first serial from the list; only one was requested.
        return cfcEncodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

}
