/*
 * Copies a finance refund's staged rows from three temporary tables into their permanent tables
 * and returns the staged attachments. Rows are looked up by the request's temp id. They are turned
 * into permanent-table objects by a fastjson serialize-and-parse round trip that matches
 * properties by name. When a refund id is supplied, each copy is given it, and the copies are then
 * batch-inserted. Order-relation rows go to the order-relation mapper, invoice-refund rows to the
 * invoice-refund mapper, and attachments to the attachment mapper.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import org.apache.commons.collections4.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceRefundTempQryAtomService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempAbnormalBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceRefundTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceRefundTempQryAtomRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceRefundTempQryAtomServiceImpl implements FscFinanceRefundTempQryAtomService {

    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;


    /**
     * Requires a non-null temp id; the refund id is optional, and when it is null the copied rows
     * keep whatever id fields they carried over from the temporary rows.
     */
    @Override
    public FscFinanceRefundTempQryAtomRspBO qryRefundTemp(FscFinanceRefundTempQryAtomReqBO reqBO) {
        // Throws before any query or insert, so a missing temp id writes nothing.
        if (reqBO.getTempId() == null){
            throw new FscBusinessException("198888", "入参[tempId]不能为空！");
        }
        // 临时表正常信息
        FscInvoiceRefundRelationTempPo relationTempPo = new FscInvoiceRefundRelationTempPo();
        relationTempPo.setTempId(reqBO.getTempId());
        List<FscFinanceRefundInvoiceTempInvoiceBO> relationList = fscInvoiceRefundRelationTempMapper.getEffectiveList(relationTempPo);
        // 异常发票表
        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setTempId(reqBO.getTempId());
        List<FscFinanceRefundInvoiceTempAbnormalBO> abnormalList = fscOrderRelationTempMapper.getEffectiveList(fscOrderRelationTempPO);
        // 附件表
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        // Attachments are staged under the temp id in their order-id column rather than a separate
        // temp-id field.
        fscAttachmentTempPO.setFscOrderId(reqBO.getTempId());
        List<AttachmentBO> attachmentList = fscAttachmentTempMapper.getEffectiveList(fscAttachmentTempPO);

        // 复制到正式表
        List<FscOrderRelationPO> relationPOList = JSONObject.parseArray(JSONObject.toJSONString(abnormalList), FscOrderRelationPO.class);
        // Example: temp id 5 and refund id 9 give every copied order-relation row refund id 9;
        // with a null refund id the loop is skipped.
        if (!CollectionUtils.isEmpty(relationPOList) && Objects.nonNull(reqBO.getRefundId())){
            relationPOList.stream().forEach(item -> item.setRefundId(reqBO.getRefundId()));
        }
        fscOrderRelationMapper.insertBatch(relationPOList);

        // Built from the invoice-refund temp rows and inserted into the invoice-refund table,
        // stamped with the refund id under the same condition as above.
        List<FscInvoiceRefundRelationPO> abnormalPOList = JSONObject.parseArray(JSONObject.toJSONString(relationList), FscInvoiceRefundRelationPO.class);
        if (!CollectionUtils.isEmpty(abnormalPOList) && Objects.nonNull(reqBO.getRefundId())){
            abnormalPOList.stream().forEach(item -> item.setRefundId(reqBO.getRefundId()));
        }
        fscInvoiceRefundRelationMapper.insertBatch(abnormalPOList);

        List<FscAttachmentPO> attachmentPOList = JSONObject.parseArray(JSONObject.toJSONString(attachmentList), FscAttachmentPO.class);
        if (!CollectionUtils.isEmpty(attachmentPOList) && Objects.nonNull(reqBO.getRefundId())){
            // The refund id replaces the temp id in the order-id field; with temp id 5 and refund
            // id 9, the copies move from order id 5 to 9.
            attachmentPOList.stream().forEach(item -> item.setFscOrderId(reqBO.getRefundId()));
        }
        fscAttachmentMapper.insertBatch(attachmentPOList);
        FscFinanceRefundTempQryAtomRspBO rspBO = new FscFinanceRefundTempQryAtomRspBO();
        // Returns the temp-table attachment objects, not the inserted copies, so their order id
        // still equals the temp id even when a refund id was applied.
        rspBO.setAttachmentList(attachmentList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
