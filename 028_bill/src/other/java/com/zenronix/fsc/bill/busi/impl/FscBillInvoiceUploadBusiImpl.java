/*
 * Replaces the invoice data of one settlement order with the invoices in the request and records a
 * single mailing row for them. It first deletes the order's existing invoices, the mailing row of
 * the first one, its invoice items and its invoice-type attachments. It then builds new invoice,
 * item, attachment and rule records in memory, writes them in batches, and inserts the mailing row
 * from the order's invoice record. After that it runs the status flow, but only when isJudge is
 * absent and nothing was uploaded before. Depending on isJudge, isShould and isTransFee, it then
 * either sets the related order records to BILLED or flags the order as needing a bill.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillInvoiceUploadBusiImpl implements FscBillInvoiceUploadBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceUploadBusiImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
        FscInvoicePO fscInvoicePo =new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // This list is kept until the end of the method: an empty result here, together with no
        // items, is what marks a first upload for the status-flow step.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)){
            // Deletes by the same probe object, so every invoice row of this order is removed, not
            // only those in the list.
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            FscInvoicePostPO fscInvoicePostPo =new FscInvoicePostPO();
            // Only the mailing row of the first existing invoice is looked up. Invoices written by
            // this method all share one mailId, so that one row covers a previous upload made
            // here.
            fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
            fscInvoicePostPo=fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null!=fscInvoicePostPo){
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }
        FscInvoiceItemPO fscInvoiceItemPoSel =new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        // This list is taken before the delete and checked again later; an order with leftover
        // items but no invoices still counts as a re-upload.
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)){
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }
        FscAttachmentPO fscAttachmentPo =new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Restricting the delete to the INVOICE object type leaves the order's other attachments
        // in place.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)){
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }


        List<FscInvoicePO> fscInvoicePOList=new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList=new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList=new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList=new ArrayList<>();
        // Generates one mailId per call: every new invoice points at it, and it becomes the id of
        // the mailing row inserted at the end. For example, three invoices in one request share
        // one mailId but get three different invoiceIds.
        Long mailId = Sequence.getInstance().nextId();
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()){
            //发票信息
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            // The fastjson round trip above copies same-named fields from the info BO. The lines
            // below overwrite creator, status, ids and order, so any values for these in the BO
            // are replaced.
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // userId is optional; when it is absent, createOperId stays as the JSON copy set it.
            if(null!=reqBO.getUserId()){
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // A fresh invoiceId links this invoice to its items, its rule update and the objId of
            // its attachments below.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePOList.add(fscInvoicePo);
            //发票项
            if(!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())){
                // Items are mapped by the same JSON round trip, then each gets its own id plus the
                // parent's invoiceId and fscOrderId.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for(FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS){
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }
            // Builds one rule record per invoice; it is used only to update existing rows later
            // and is never inserted.
            FscInvoiceRulePO fscInvoiceRulePO=new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
            //附件信息
            if(!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())){
                // The variable is reused as a per-invoice buffer; the query result it held earlier
                // is not read again.
                fscAttachmentPOS=new ArrayList<>();
                for(AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()){
                    fscAttachmentPo = new FscAttachmentPO();
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                fscAttachmentPOList.addAll(fscAttachmentPOS);
                // elecStatus is set to YES only for invoices that have attachments; otherwise it
                // stays unset on the rule record.
                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
        }
        // Batch writes are skipped for empty lists. A request with an empty invoice list therefore
        // inserts nothing here, but still reaches the mailing insert and the status logic below.
        if (!CollectionUtils.isEmpty(fscInvoicePOList)){
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)){
            fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)){
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)){
            // Rules are updated one row at a time, one call per invoice, in request order.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO));
        }
        //发票邮寄信息
        insertInvoicePost(reqBO.getFscOrderId(),mailId);
        // The status flow runs only when isJudge is null and the order had neither invoices nor
        // items before this call. For example, a second upload for the same order found an invoice
        // earlier and skips this block.
        if (reqBO.getIsJudge()==null && CollectionUtils.isEmpty(fscInvoicePOS) && CollectionUtils.isEmpty(fscInvoiceItemPos)){
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO =new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
            fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
            fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
            fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
            fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // Any non-"0000" code fails with 193007, after the deletes and inserts above have
            // already been issued.
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
                throw new FscBusinessException("193007",fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        // An isJudge of 1 chooses between the relation update and flagging the order; any other
        // value, including null, falls through to the isTransFee check.
        if(null != reqBO.getIsJudge()&& reqBO.getIsJudge().equals(1)){
            // isShould must be non-null here, because it is unboxed. false syncs the relation
            // state; true sets isShouldBill to 1 instead.
            if(!reqBO.getIsShould()){
                this.syncOrderStatus(reqBO.getFscOrderId());
            }else{
                FscOrderPO fscOrderPoSet =new FscOrderPO();
                fscOrderPoSet.setIsShouldBill(1);

                FscOrderPO fscOrderPoWhere = new FscOrderPO();
                fscOrderPoWhere.setFscOrderId(reqBO.getFscOrderId());
                // Updates the order matched by fscOrderId; zero affected rows means no such order
                // and raises 190000.
                int update = fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
                if (update<1){
                    throw new FscBusinessException("190000", "730老数据完成后修改需要上传发票状态失败");
                }
            }
        }else if(null == reqBO.getIsTransFee()){
            // Reached when isJudge is not 1 and isTransFee is null; a non-null isTransFee skips
            // the relation update.
            this.syncOrderStatus(reqBO.getFscOrderId());
        }
        return new FscBillInvoiceUploadBusiRspBO();
    }

    private FscOrderPO getFscOrderPO(Long fscOrderId){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy==null){
            throw new FscBusinessException("190000","查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    private void syncOrderStatus(Long fscOrderId){
        FscOrderPO fscOrderPo = this.getFscOrderPO(fscOrderId);
        // Only ORDER-type orders get their related records set to BILLED; others are left
        // unchanged.
        if (FscConstants.FscTransOrderType.ORDER.equals(fscOrderPo.getFscTransOrderType())){
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO =new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }

    /**
     * 提交发票邮寄信息
     * @param fscOrderId
     * @param mailId
     */
    private void insertInvoicePost(Long fscOrderId,Long mailId){
        // Requires the order's invoice record to exist, otherwise code 193007 is thrown; this
        // check runs after the invoice rows have been written.
        FscOrderInvoicePO fscOrderInvoicePO=new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO=fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if(null==fscOrderInvoicePO){
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        //保存发票邮寄信息
        FscInvoicePostPO fscInvoicePostPO=JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO),FscInvoicePostPO.class);
        // The row is copied from the order-invoice record by JSON, then takes mailId as its id so
        // the new invoices point at it. receiveAddr is copied into address explicitly because the
        // field names differ.
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }

}
