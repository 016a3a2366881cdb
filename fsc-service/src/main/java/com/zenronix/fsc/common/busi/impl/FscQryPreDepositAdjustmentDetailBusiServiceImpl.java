/*
 * Builds the detail view of one pre-deposit adjustment application from its stored record and its
 * attachments. It loads the adjustment record matching the request's apply id, copies it into the
 * response, then loads the attachment rows filed under the same id and maps each into a file
 * entry. When no record matches, it returns a fresh response with nothing set: no response code
 * and no attachment list. Otherwise the response carries code "0000" and a list that may be empty.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.bo.DycAdjustmentAttchBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAdjustmentDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAdjustmentDetailBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscPreDepositAdjustmentMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscPreDepositAdjustmentPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
class FscQryPreDepositAdjustmentDetailBusiServiceImpl implements FscQryPreDepositAdjustmentDetailBusiService {
   private static final Logger log = LoggerFactory.getLogger(FscQryPreDepositAdjustmentDetailBusiServiceImpl.class);

    @Autowired
    private FscPreDepositAdjustmentMapper fscPreDepositAdjustmentMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Override
    public FscQryPreDepositAdjustmentDetailBusiRspBO qryPreDepositAdjustmentDetail(FscQryPreDepositAdjustmentDetailBusiReqBO reqBO) {

        FscPreDepositAdjustmentPO preDepositAdjustmentPO = new FscPreDepositAdjustmentPO();
        // Only the apply id is set on the probe before the lookup.
        preDepositAdjustmentPO.setAdjustmentApplyId(reqBO.getAdjustmentApplyId());
        FscPreDepositAdjustmentPO fscPreDepositAdjustmentPO = fscPreDepositAdjustmentMapper.getModelBy(preDepositAdjustmentPO);

        // Returning here skips the attachment query, so callers tell the not-found case apart by
        // the missing response code rather than by an error.
        if(null == fscPreDepositAdjustmentPO){
            return new FscQryPreDepositAdjustmentDetailBusiRspBO();
        }
        // Round-tripping through JSON copies the fields whose names match between the record and
        // the response.
        FscQryPreDepositAdjustmentDetailBusiRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscPreDepositAdjustmentPO), FscQryPreDepositAdjustmentDetailBusiRspBO.class);
        //查询附件
        FscAttachmentPO  fscAttachmentPO = new FscAttachmentPO();
        // Attachments are looked up by the adjustment apply id stored in the fscOrderId column.
        fscAttachmentPO.setFscOrderId(reqBO.getAdjustmentApplyId());
        List<FscAttachmentPO> attachmentMapperList = fscAttachmentMapper.getList(fscAttachmentPO);
        List<DycAdjustmentAttchBO> attachFile = new ArrayList<>();
        if(!CollectionUtils.isEmpty(attachmentMapperList)){
            // Each attachment row becomes one entry, in the order getList returns the rows. The id
            // is turned into text, and name, URL and type are copied as they are.
            attachmentMapperList.forEach(item ->{
                DycAdjustmentAttchBO adjustmentAttchBO = new DycAdjustmentAttchBO();
                // Throws if an attachment row has a null attachment id.
                adjustmentAttchBO.setFileId(item.getAttachmentId().toString());
                adjustmentAttchBO.setFileName(item.getAttachmentName());
                adjustmentAttchBO.setFileUrl(item.getAttachmentUrl());
                adjustmentAttchBO.setFileType(item.getAttachmentType());
                attachFile.add(adjustmentAttchBO);
            });
        }
        // Always set, so callers get an empty list rather than null when there are no attachments.
        rspBO.setAttachFile(attachFile);
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
