/*
 * Lists the attachments of one order through a POST endpoint. The request's order id, optional
 * attachment id and attachment type are copied into an FscAttachmentPO, which serves as the filter
 * for FscAttachmentMapper.getList. Matching rows are converted to AttachmentBO with JUtil.jsl.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.api.FscAttachmentQryListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAttachmentQryListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAttachmentQryListAbilityRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAttachmentQryListAbilityService")
public class FscAttachmentQryListAbilityServiceImpl implements FscAttachmentQryListAbilityService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    @PostMapping("qryListAttachment")
    public FscAttachmentQryListAbilityRspBO qryListAttachment(@RequestBody FscAttachmentQryListAbilityReqBO reqBO) {
        // The order id is the one mandatory input, and its absence is rejected with code 191000
        // before any query runs.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参结算单ID不能为空");
        }
        FscAttachmentQryListAbilityRspBO rspBO = new FscAttachmentQryListAbilityRspBO();
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        fscAttachmentPo.setAttachmentId(reqBO.getAttachmentId());
        // The request's attachmentType maps onto the PO's objType field.
        fscAttachmentPo.setObjType(reqBO.getAttachmentType());
        // Ordering is requested by attachment_id, so repeated queries list the same attachments in
        // the same order.
        fscAttachmentPo.setOrderBy("attachment_id");
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // When nothing matches, rows is left unset, so callers get the response object's default
        // rows value rather than a converted empty list.
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            rspBO.setRows(JUtil.jsl(fscAttachmentPOS, AttachmentBO.class));
        }
        return rspBO;
    }
}
