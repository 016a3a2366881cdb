/*
 * Saves a receipt claim from a request and then replaces the claim's attachments. dealCreate
 * copies the request onto a claim record and rejects a bank serial number used by another claim.
 * It then inserts the record through saveRecvClaim when the request has no claim id, or updates it
 * by id. saveRecvClaim writes the generated id back into the request, so dealFile, which runs
 * afterwards, links attachments to a newly created claim as well as an existing one.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.common.busi.api.FscPayClaimCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayClaimPO;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 新增收款认领服务
 */
@Service
public class FscPayClaimCreateBusiServiceImpl implements FscPayClaimCreateBusiService {
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;

    @Autowired
    private FscPayClaimMapper fscPayClaimMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Creates or updates a receipt claim and replaces its attachments. operationType 1 saves it as
     * effective; any other value saves it as new.
     */
    @Override
    public FscPayClaimCreateBusiRspBO dealCreate(FscPayClaimCreateBusiReqBO reqBO) {

        FscPayClaimCreateBusiRspBO rspBO = new FscPayClaimCreateBusiRspBO();
        FscPayClaimPO fscPayClaimPO = new FscPayClaimPO();
        // copyProperties fills only properties whose names match; the maintainer fields and pay
        // type come from differently named request fields (userId, name, orgId, orgName,
        // recvType), so they are set by hand next.
        BeanUtils.copyProperties(reqBO, fscPayClaimPO);
        fscPayClaimPO.setMaintainUserId(reqBO.getUserId());
        fscPayClaimPO.setMaintainUserName(reqBO.getName());
        fscPayClaimPO.setMaintainDeptId(reqBO.getOrgId());
        fscPayClaimPO.setMaintainDeptName(reqBO.getOrgName());
        fscPayClaimPO.setPayType(reqBO.getRecvType());
        // Rejects a bank serial number already used by any other claim. The current claim is
        // excluded so that re-saving it does not conflict with itself.
        FscPayClaimPO queryVo = new FscPayClaimPO();
        queryVo.setClaimIdNot(reqBO.getClaimId());
        queryVo.setSerialNumber(reqBO.getSerialNumber());
        List<FscPayClaimPO> list = fscPayClaimMapper.getList(queryVo);
        if (!CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", "银行流水号不能重复！");
        }
        // reqBO.getOperationType() is unboxed, so a null value throws a NullPointerException here.
        if (reqBO.getOperationType() == 1) {
            // 保存
            if (reqBO.getClaimId() == null) {
                Long claimId = saveRecvClaim(reqBO, fscPayClaimPO, FscClaimRecvStatusEnum.EFFECTIVE);
                rspBO.setClaimId(claimId);
            } else {
                // The update path sets no create time or claim status; updateById gets the copied
                // request fields, the maintainer fields, the update time and the effective pay
                // status.
                fscPayClaimPO.setUpdateTime(new Date());
                fscPayClaimPO.setPayStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
                fscPayClaimMapper.updateById(fscPayClaimPO);
                rspBO.setClaimId(fscPayClaimPO.getClaimId());
            }
            // Only the type 1 path sets pushFlag.
            rspBO.setPushFlag(true);
        } else {
            if (reqBO.getClaimId() == null) {
                rspBO.setClaimId(saveRecvClaim(reqBO, fscPayClaimPO, FscClaimRecvStatusEnum.NEW));
            } else {
                // Unlike the type 1 update, no pay status is set here, so this call does not set
                // the pay status to new.
                fscPayClaimPO.setUpdateTime(new Date());
                fscPayClaimMapper.updateById(fscPayClaimPO);
            }
        }


        // An empty or missing attachment list skips dealFile, so the claim's existing attachments
        // are kept as they are.
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            dealFile(reqBO);
        }
        if (rspBO.getPushFlag()) {
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Also writes the new id back into reqBO, which dealFile then uses as the attachments' owner
     * id.
     */
    private Long saveRecvClaim(FscPayClaimCreateBusiReqBO reqBO, FscPayClaimPO fscPayClaimPO, FscClaimRecvStatusEnum effective) {

        // The id is written into the request before the insert, so dealFile can use it even though
        // it only receives reqBO.
        fscPayClaimPO.setClaimId(Sequence.getInstance().nextId());
        reqBO.setClaimId(fscPayClaimPO.getClaimId());
        fscPayClaimPO.setCreateTime(new Date());
        fscPayClaimPO.setUpdateTime(new Date());
        // Every inserted claim starts as not claimed; only the pay status varies, EFFECTIVE for
        // operationType 1 and NEW otherwise.
        fscPayClaimPO.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
        fscPayClaimPO.setPayStatus(effective.getCode());
        int count = fscPayClaimMapper.insert(fscPayClaimPO);
        if (count < 0) {
            throw new FscBusinessException("190000", "新增付款认领单失败！");
        }
        return fscPayClaimPO.getClaimId();
    }

    /**
     * Replaces attachments: every incoming item gets a fresh id, and any id it carried is deleted
     * first. Items without an id are only added.
     */
    private void dealFile(FscPayClaimCreateBusiReqBO reqBO) {
        List<AttachmentExtensionBO> extensionAddList = new LinkedList<>();
        List<Long> attachmentIdList = new LinkedList<>();

        for (AttachmentExtensionBO attachmentExtensionBO : reqBO.getAttachmentList()) {
            // The old id is kept for deletion before the next line overwrites it with a new one.
            if (attachmentExtensionBO.getAttachmentId() != null) {
                attachmentIdList.add(attachmentExtensionBO.getAttachmentId());
            }
            // An attachment sent with an existing id is deleted under that id and inserted again
            // under a new one, so its id changes on each save.
            attachmentExtensionBO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentExtensionBO.setObjId(reqBO.getClaimId());
            attachmentExtensionBO.setAttachmentType(3);
            attachmentExtensionBO.setCreateTime(new Date());
            attachmentExtensionBO.setCreateUser(reqBO.getName());
            attachmentExtensionBO.setCreateUserId(reqBO.getUserId());
            extensionAddList.add(attachmentExtensionBO);

        }
        // Deletion runs before the batch insert.
        if (!CollectionUtils.isEmpty(attachmentIdList)) {
            fscAttachmentMapper.deleteByAttachmentIds(attachmentIdList);
        }
        if (!CollectionUtils.isEmpty(extensionAddList)) {
            int count = fscAttachmentMapper.insertExtensionByBatch(extensionAddList);
            if (count < 0) {
                throw new FscBusinessException("190000", "添加附件信息失败！");
            }
        }

    }
}
