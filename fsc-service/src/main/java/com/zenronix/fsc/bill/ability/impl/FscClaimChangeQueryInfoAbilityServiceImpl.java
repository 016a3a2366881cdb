/*
 * Loads one claim-change record by id and builds its detail response from three lookups: the
 * change record itself, its attachments, and the original claim detail rows. The change id is
 * required and must match a stored record; otherwise a business exception is thrown before any
 * other query runs. The attachment and detail lookups use the same change id, and an empty result
 * for either gives an empty list rather than an error. Each row is copied with BeanUtils and then
 * patched by hand where field names or types differ.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscClaimChangeQueryInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeQueryInfoAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.OrginalClaimChgBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询认领变更单详情：变更单信息、附件、原认领明细
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscClaimChangeQueryInfoAbilityService")
public class FscClaimChangeQueryInfoAbilityServiceImpl implements FscClaimChangeQueryInfoAbilityService {

    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    @PostMapping("getClaimChangeInfo")
    public FscClaimChangeQueryInfoAbilityRspBO getClaimChangeInfo(@RequestBody FscClaimChangeQueryInfoAbilityReqBO reqBO) {
        if (reqBO.getChangeId() == null) {
            throw new FscBusinessException("191000", "入参[changeId]不能为空！");
        }
        FscRecvClaimChangePO changePO = fscRecvClaimChangeMapper.queryById(reqBO.getChangeId());
        if (changePO == null) {
            throw new FscBusinessException("198888", "查询认领变更单信息为空！");
        }
        FscClaimChangeQueryInfoAbilityRspBO rspBO = new FscClaimChangeQueryInfoAbilityRspBO();
        // Only matching properties are copied here, so claimId is then set again by hand as text.
        BeanUtils.copyProperties(changePO, rspBO);
        // A null claimId stays null instead of becoming the text "null".
        rspBO.setClaimId(changePO.getClaimId() == null ? null : String.valueOf(changePO.getClaimId()));

        //附件
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(reqBO.getChangeId());
        // Attachments are matched on both the change id and the claim-change attachment type, so
        // attachments of other types stored under the same id are left out.
        attachmentPO.setAttachmentType(FscConstants.AttachmentType.CLAIM_CHANGE);
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
        List<AttachmentExtensionBO> attachmentList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(attachmentPOS)) {
            for (FscAttachmentPO po : attachmentPOS) {
                AttachmentExtensionBO attachmentBO = new AttachmentExtensionBO();
                BeanUtils.copyProperties(po, attachmentBO);
                attachmentList.add(attachmentBO);
            }
        }
        rspBO.setAttachmentList(attachmentList);

        //原认领明细
        FscClaimChangeOrginalDetailPO detailPO = new FscClaimChangeOrginalDetailPO();
        detailPO.setChangeId(reqBO.getChangeId());
        List<FscClaimChangeOrginalDetailPO> detailPOS = fscClaimChangeOrginalDetailMapper.selectListDetail(detailPO);
        List<OrginalClaimChgBO> orginalClaims = new ArrayList<>();
        if (!CollectionUtils.isEmpty(detailPOS)) {
            for (FscClaimChangeOrginalDetailPO po : detailPOS) {
                OrginalClaimChgBO claimChgBO = new OrginalClaimChgBO();
                BeanUtils.copyProperties(po, claimChgBO);
                // The detail row keeps its order number in a field with a different name, so it is
                // copied by hand.
                claimChgBO.setOrderNo(po.getFscOrderNo());
                // The claim type code is turned into its display text through the enum.
                claimChgBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(po.getClaimType()));
                // The amount after the change is the claim amount minus the change amount, for
                // example 100.00 minus 30.00 gives 70.00. If either amount is null, the claim
                // amount is returned as it is, even when it is itself null.
                claimChgBO.setAfterChangeAmount(po.getClaimAmt() == null || po.getChangeAmount() == null
                        ? po.getClaimAmt() : po.getClaimAmt().subtract(po.getChangeAmount()));
                orginalClaims.add(claimChgBO);
            }
        }
        rspBO.setOrginalClaims(orginalClaims);
        // The success code is set only after all three lookups have finished.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
