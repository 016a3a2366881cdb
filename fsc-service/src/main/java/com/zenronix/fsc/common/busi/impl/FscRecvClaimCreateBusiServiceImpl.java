/*
 * Creates or updates a receivable claim record from a request and, for operation type 1, pushes it
 * to YC. dealCreate first rejects a bank serial number already used by another non-deleted claim.
 * It then either inserts through saveRecvClaim, which assigns a new id and writes it back into the
 * request, or updates the existing row. dealFile then adds or removes attachments tied to that
 * claim id, so it must run after the save. For type 1, the push result sets the claim's status
 * field to 1 or 0, and a failed push throws unless ignorePushFail is 1.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description:新增收款认领单
 */
@Service
public class FscRecvClaimCreateBusiServiceImpl implements FscRecvClaimCreateBusiService {


    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Called only when the request's operation type is 1.
     */
    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    @Override
    public FscRecvClaimCreateBusiRspBO dealCreate(FscRecvClaimCreateBusiReqBO reqBO) {
        FscRecvClaimCreateBusiRspBO rspBO = new FscRecvClaimCreateBusiRspBO();
        FscRecvClaimPO fscRecvClaimPo = new FscRecvClaimPO();
        // Copies the same-named request fields onto the record; the maintainer fields below come
        // from request fields with different names.
        BeanUtils.copyProperties(reqBO, fscRecvClaimPo);
        fscRecvClaimPo.setMaintainUserId(reqBO.getUserId());
        fscRecvClaimPo.setMaintainUserName(reqBO.getName());
        fscRecvClaimPo.setMaintainDeptId(reqBO.getOrgId());
        fscRecvClaimPo.setMaintainDeptName(reqBO.getOrgName());
        FscRecvClaimPO queryVo = new FscRecvClaimPO();
        // Leaves out the claim being edited, so re-saving a claim with its own serial number is
        // not reported as a duplicate.
        queryVo.setClaimIdNot(reqBO.getClaimId());
        queryVo.setSerialNumber(reqBO.getSerialNumber());
        queryVo.setExcludeRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());
        List<FscRecvClaimPO> list = fscRecvClaimMapper.queryAll(queryVo);
        if (!CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", "银行流水号不能重复！");
        }
        // Operation type 1 saves the claim as effective; any other value saves it without making
        // it effective.
        if (reqBO.getOperationType().intValue() == 1) {
            if (reqBO.getClaimId() == null) {
                // Besides returning the id, saveRecvClaim stores it on reqBO, which dealFile and
                // the push step read later.
                Long claimId = saveRecvClaim(reqBO, fscRecvClaimPo, FscClaimRecvStatusEnum.EFFECTIVE);
                rspBO.setClaimId(claimId);
            }else{
                //更新状态为生效
                fscRecvClaimPo.setUpdateTime(new Date());
                fscRecvClaimPo.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
                fscRecvClaimMapper.update(fscRecvClaimPo);
                // On update the claim id is the one copied from the request.
                rspBO.setClaimId(fscRecvClaimPo.getClaimId());
            }
        } else {
            // In this branch the response's claim id is never set, and nothing is pushed later.
            if (reqBO.getClaimId() == null) {
                //如果是新增逻辑
                saveRecvClaim(reqBO, fscRecvClaimPo, FscClaimRecvStatusEnum.NEW);
            }else{
                fscRecvClaimPo.setUpdateTime(new Date());
                // The receive status is not changed here, so the row keeps whatever value was
                // copied from the request.
                fscRecvClaimMapper.update(fscRecvClaimPo);
            }
        }
        // 附件操作
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            // Runs after the save, so new claims already have their generated id on reqBO for the
            // attachment object id.
            dealFile(reqBO);
        }
        if(reqBO.getOperationType().intValue() == 1){
            //推送YC
            FscPushYcRecvClaimBillAbilityReqBO abilityReqBO = new FscPushYcRecvClaimBillAbilityReqBO();
            // Set in both type-1 branches above, either from saveRecvClaim or from the request.
            abilityReqBO.setClaimId(rspBO.getClaimId());
            abilityReqBO.setAgentAccount(reqBO.getAgentAccount());
            FscPushYcRecvClaimBillAbilityRspBO abilityRspBO = fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
            // "0000" is the success code, the same one this method returns.
            if(!abilityRspBO.getRespCode().equals("0000")){
                //推送YC失败，改成未推送状态
                FscRecvClaimPO updateVo = new FscRecvClaimPO();
                updateVo.setClaimId(fscRecvClaimPo.getClaimId());
                updateVo.setStatus(0);
                fscRecvClaimMapper.update(updateVo);
                //ignorePushFail 忽略推送失败标识1-忽略
                if(reqBO.getIgnorePushFail()==null||reqBO.getIgnorePushFail().intValue() != 1){
                    throw new FscBusinessException(abilityRspBO.getRespCode(),abilityRspBO.getRespDesc());
                }
            }else{
                //推送YC成功，改成已推送状态
                FscRecvClaimPO updateVo = new FscRecvClaimPO();
                updateVo.setClaimId(fscRecvClaimPo.getClaimId());
                updateVo.setStatus(1);
                fscRecvClaimMapper.update(updateVo);
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 新增收款认领单
     *
     * @param reqBO
     * @param fscRecvClaimPo
     * @param status 收款状态
     * @return 新增的认领单ID
     */
    private Long saveRecvClaim(FscRecvClaimCreateBusiReqBO reqBO, FscRecvClaimPO fscRecvClaimPo,FscClaimRecvStatusEnum status) {
        // Ids come from the shared sequence, not from the database.
        fscRecvClaimPo.setClaimId(Sequence.getInstance().nextId());
        reqBO.setClaimId(fscRecvClaimPo.getClaimId());
        fscRecvClaimPo.setCreateTime(new Date());
        fscRecvClaimPo.setUpdateTime(new Date());
        // Every new claim starts as not claimed with status 0; only a successful push in
        // dealCreate sets status 1.
        fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
        fscRecvClaimPo.setRecvStatus(status.getCode());
        fscRecvClaimPo.setStatus(0);
        int count = fscRecvClaimMapper.insert(fscRecvClaimPo);
        // Only a negative count is treated as failure; a count of 0 passes.
        if (count < 0) {
            throw new FscBusinessException("190000", "新增收款认领单失败！");
        }
        return fscRecvClaimPo.getClaimId();
    }

    /**
     * 附件新增或删除
     *
     * @param reqBO
     */
    private void dealFile(FscRecvClaimCreateBusiReqBO reqBO) {
        // Requests are split into additions and deletions, then each group goes to the mapper in
        // one batch call.
        List<AttachmentExtensionBO> extensionAddList = new LinkedList<>();
        List<Long> attachmentIdList = new LinkedList<>();
        for (AttachmentExtensionBO attachmentExtensionBO : reqBO.getAttachmentList()) {
            // Type 1 adds and type 2 deletes; any other type is skipped. For example, entries
            // typed 1, 2 and 3 give one insert, one delete by id, and nothing for the third.
            if (attachmentExtensionBO.getOperationType().intValue() == 1) {
                attachmentExtensionBO.setAttachmentId(Sequence.getInstance().nextId());
                // Links the new attachment to the claim using the id that saveRecvClaim may have
                // just written back.
                attachmentExtensionBO.setObjId(reqBO.getClaimId());
                attachmentExtensionBO.setAttachmentType(FscConstants.AttachmentType.CLAIM);
                attachmentExtensionBO.setCreateTime(new Date());
                attachmentExtensionBO.setCreateUser(reqBO.getName());
                attachmentExtensionBO.setCreateUserId(reqBO.getUserId());
                extensionAddList.add(attachmentExtensionBO);
            } else if (attachmentExtensionBO.getOperationType().intValue() == 2) {
                attachmentIdList.add(attachmentExtensionBO.getAttachmentId());
            }
        }
        if (!CollectionUtils.isEmpty(extensionAddList)) {
            int count = fscAttachmentMapper.insertExtensionByBatch(extensionAddList);
            // As in saveRecvClaim, only a negative count fails the call.
            if (count < 0) {
                throw new FscBusinessException("190000", "添加附件信息失败！");
            }
        }
        if (!CollectionUtils.isEmpty(attachmentIdList)) {
            // The delete count is not checked, so ids that match no row cause no error.
            fscAttachmentMapper.deleteByAttachmentIds(attachmentIdList);
        }

    }

}
