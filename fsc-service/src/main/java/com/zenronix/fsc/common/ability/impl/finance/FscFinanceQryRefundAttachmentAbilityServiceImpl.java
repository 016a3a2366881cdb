/*
 * Returns the cash-receipt attachments of a refund under a contract. valid() requires the request
 * and both refundId and contractId, or it throws FscBusinessException. The attachment table is
 * then queried with fscOrderId set to the refund id and contractId set. Matching rows are
 * converted to the response type through a JSON round trip. Success code "0000" is returned even
 * when nothing matches.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceQryRefundAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundAttachmentReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundAttachmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundAttachmentRspBOAttachmentList;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @Title: FscFinanceQryRefundAttachmentAbilityServiceImpl
* @Description: 财务中间业务服务--员工预借款查询现金收款附件
*/
@RestController
@RequestMapping(
    "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQryRefundAttachmentAbilityService")
public class FscFinanceQryRefundAttachmentAbilityServiceImpl implements FscFinanceQryRefundAttachmentAbilityService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    @PostMapping("qryRefundAttachment")
    public FscFinanceQryRefundAttachmentRspBO qryRefundAttachment(@RequestBody FscFinanceQryRefundAttachmentReqBO reqBo) {
        FscFinanceQryRefundAttachmentRspBO rspBO = new FscFinanceQryRefundAttachmentRspBO();
        valid(reqBo);

        FscAttachmentPO attachmentTempPO = new FscAttachmentPO();
        // The refund id is matched against the attachment's fscOrderId column, not against a
        // separate refund column.
        attachmentTempPO.setFscOrderId(reqBo.getRefundId());
        attachmentTempPO.setContractId(reqBo.getContractId());
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(attachmentTempPO);
        // When nothing matches, attachmentList is never set, but the response still reports
        // success.
        if(CollUtil.isNotEmpty(list)){
            // Serializing to JSON and parsing back copies the fields whose names match the
            // response class. Fields only present on FscAttachmentPO are dropped.
            List<FscFinanceQryRefundAttachmentRspBOAttachmentList> attachmentList = JSON.parseArray(JSON.toJSONString(list), FscFinanceQryRefundAttachmentRspBOAttachmentList.class);
            rspBO.setAttachmentList(attachmentList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Throws FscBusinessException with code "191000" on the first missing value, checked in the
     * order request, refundId, contractId.
     */
    private void valid(FscFinanceQryRefundAttachmentReqBO reqBo){
        if (reqBo == null) {
            throw new FscBusinessException("191000", "入参不能为空!");
        }
        if(reqBo.getRefundId()==null){
            throw new FscBusinessException("191000", "入参[refundId]不能为空!");
        }

        if(reqBo.getContractId()==null){
            throw new FscBusinessException("191000", "入参[contractId]不能为空!");
        }
    }
}
