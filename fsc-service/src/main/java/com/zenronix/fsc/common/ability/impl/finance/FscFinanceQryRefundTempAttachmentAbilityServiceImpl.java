/*
 * Returns preview attachments from the temporary attachment table for an employee advance or a
 * contract refund. valid() requires the request, tempId and contractId. qryType then picks the
 * filter. For 1, it uses the refund id as objId, the temp id as fscOrderId and the refund-pay
 * object and attachment types. For anything else, it uses the temp id as fscOrderId plus the
 * contract id. Rows are converted to the response type through a JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceQryRefundTempAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundTempAttachmentReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundTempAttachmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQryRefundTempAttachmentRspBOAttachmentList;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @Title: FscFinanceQryRefundTempAttachmentAbilityServiceImpl
* @Description: 财务中间业务服务--员工预借款预览查询现金收款附件
*/
@RestController
@RequestMapping(
    "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQryRefundTempAttachmentAbilityService")
public class FscFinanceQryRefundTempAttachmentAbilityServiceImpl implements FscFinanceQryRefundTempAttachmentAbilityService {

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    @PostMapping("qryRefundTempAttachment")
    public FscFinanceQryRefundTempAttachmentRspBO qryRefundTempAttachment(@RequestBody FscFinanceQryRefundTempAttachmentReqBO reqBo) {
        FscFinanceQryRefundTempAttachmentRspBO rspBO = new FscFinanceQryRefundTempAttachmentRspBO();
        valid(reqBo);

        FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
        // Integer.valueOf(1).equals avoids unboxing, so a null qryType simply falls to the else
        // branch. In the refund branch contractId is validated but not used as a filter.
        if(Integer.valueOf(1).equals(reqBo.getQryType())){
            //合同退款
            attachmentTempPO.setObjId(reqBo.getRefundId());
            attachmentTempPO.setFscOrderId(reqBo.getTempId());
            attachmentTempPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
            attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        }else{
            // For every qryType other than 1, including null, the query matches on the temp id and
            // the contract id only.
            attachmentTempPO.setFscOrderId(reqBo.getTempId());
            attachmentTempPO.setContractId(reqBo.getContractId());
        }
        List<FscAttachmentTempPO> list = fscAttachmentTempMapper.getList(attachmentTempPO);
        // An empty result leaves attachmentList unset and still returns "0000".
        if(CollUtil.isNotEmpty(list)){
            // The JSON round trip keeps only the fields whose names match the response class.
            List<FscFinanceQryRefundTempAttachmentRspBOAttachmentList> attachmentList = JSON.parseArray(JSON.toJSONString(list), FscFinanceQryRefundTempAttachmentRspBOAttachmentList.class);
            rspBO.setAttachmentList(attachmentList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * refundId is not checked, so a qryType 1 request without it still queries with a null objId.
     */
    private void valid(FscFinanceQryRefundTempAttachmentReqBO reqBo){
        if (reqBo == null) {
            throw new FscBusinessException("191000", "入参不能为空!");
        }
        if(reqBo.getTempId()==null){
            throw new FscBusinessException("191000", "入参[tempId]不能为空!");
        }

        if(reqBo.getContractId()==null){
            throw new FscBusinessException("191000", "入参[contractId]不能为空!");
        }
    }
}
