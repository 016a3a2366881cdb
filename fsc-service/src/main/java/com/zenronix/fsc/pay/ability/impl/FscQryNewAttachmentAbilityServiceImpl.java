/*
 * Finds the attachments stored for a payment object. The endpoint looks up one pay order item for
 * the given payment object ID, but only in the paid state. It then lists the attachments linked to
 * that item's ID. Each attachment is copied into a transfer object, and the list is returned
 * together with the item's object ID, object number and item ID. If no paid item or no attachment
 * is found, the response has a null item.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.pay.ability.api.FscQryNewAttachmentAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDealCashierDownPayItemBO;
import com.zenronix.fsc.pay.ability.bo.FscQryNewAttachmentAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryNewAttachmentAbilityRspBO;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryNewAttachmentAbilityService")
public class FscQryNewAttachmentAbilityServiceImpl implements FscQryNewAttachmentAbilityService {
    /**
     * Source of the paid pay order item. The item's ID is the key used for the attachment lookup.
     */
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    /**
     * Attachment table accessor, queried by pay order item ID only.
     */
    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    /**
     * Both early exits return a response whose item is null and whose response code and
     * description are not set. Only the path where attachments are found sets code "0000".
     */
    @PostMapping(value = "qryNewAttachment")
    public FscQryNewAttachmentAbilityRspBO qryNewAttachment(@RequestBody FscQryNewAttachmentAbilityReqBO abilityReqBO) {
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayObjectId(abilityReqBO.getPayObjectId());
        // Adding the paid-state filter means items for the same payment object in any other state
        // are ignored. With no paid item, the result is the null-item response.
        fscPayOrderInfoItemPo.setPayItemState(FscConstants.NewPayState.PAYED);
        FscPayOrderInfoItemPO modelBy = fscPayOrderInfoItemMapper.getModelBy(fscPayOrderInfoItemPo);
        if (modelBy == null) {
            FscQryNewAttachmentAbilityRspBO fscQryNewAttachmentAbilityRspBo = new FscQryNewAttachmentAbilityRspBO();
            fscQryNewAttachmentAbilityRspBo.setFscDealCashierDownPayItem(null);
            return fscQryNewAttachmentAbilityRspBo;
        }
        FscPayAttachmentPO fscPayAttachmentPo = new FscPayAttachmentPO();
        fscPayAttachmentPo.setPayOrderItemId(modelBy.getPayOrderItemId());
        List<FscPayAttachmentPO> list = fscPayAttachmentMapper.getList(fscPayAttachmentPo);
        // This null check comes from Commons Collections, so it treats a null list the same as an
        // empty one.
        if (CollectionUtils.isEmpty(list)) {
            FscQryNewAttachmentAbilityRspBO fscQryNewAttachmentAbilityRspBo = new FscQryNewAttachmentAbilityRspBO();
            fscQryNewAttachmentAbilityRspBo.setFscDealCashierDownPayItem(null);
            return fscQryNewAttachmentAbilityRspBo;
        }
        FscQryNewAttachmentAbilityRspBO fscQryNewAttachmentAbilityRspBo = new FscQryNewAttachmentAbilityRspBO();
        FscDealCashierDownPayItemBO fscDealCashierDownPayItemBo = new FscDealCashierDownPayItemBO();
        List<AttachmentBO> attachmentBoS = new ArrayList<>();
        // Copies properties by matching names, one new transfer object per stored row, so the
        // response list keeps the mapper's order.
        list.forEach(fscPayAttachmentPoModel -> {
            AttachmentBO attachmentBo = new AttachmentBO();
            BeanUtils.copyProperties(fscPayAttachmentPoModel, attachmentBo);
            attachmentBoS.add(attachmentBo);
        });
        fscDealCashierDownPayItemBo.setAttachmentList(attachmentBoS);
        // The identifying fields come from the pay order item, not from the request. Even so, the
        // object ID equals the requested one, because the item lookup was filtered on it.
        fscDealCashierDownPayItemBo.setPayObjectId(modelBy.getPayObjectId());
        fscDealCashierDownPayItemBo.setPayObjectNo(modelBy.getPayObjectNo());
        fscDealCashierDownPayItemBo.setPayOrderItemId(modelBy.getPayOrderItemId());
        fscQryNewAttachmentAbilityRspBo.setFscDealCashierDownPayItem(fscDealCashierDownPayItemBo);
        fscQryNewAttachmentAbilityRspBo.setRespCode("0000");
        fscQryNewAttachmentAbilityRspBo.setRespDesc("成功");
        return fscQryNewAttachmentAbilityRspBo;
    }
}
