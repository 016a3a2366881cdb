/*
 * Replaces all invoice data of one settlement order in a single call: dealInvoiceUpload deletes
 * the order's existing invoices, their mail record, items and invoice attachments, then rebuilds
 * them from the request. All invoices created in one call share one new mail id, and
 * insertInvoicePost writes the mail record under that id from the order's invoice header. Only
 * when the order had no invoices and no items before is the order status flow run, which is what
 * the isRepeat flag of the response reports. Every call ends by marking the order's relation state
 * as billed.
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 多发票录入业务服务实现类
 */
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

  @Override
  public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
    //定义返回信息
    FscBillInvoiceUploadBusiRspBO rspBO = new FscBillInvoiceUploadBusiRspBO();
    // Stays true for a re-upload; it is set to false only after a first upload has moved the order
    // status.
    rspBO.setIsRepeat(true);
    FscInvoicePO fscInvoicePo = new FscInvoicePO();
    fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
    //查询发票信息
    List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
    if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
      // 重新录入时删除原来的发票信息
      fscInvoiceMapper.deleteBy(fscInvoicePo);
      //删除原来邮寄信息
      FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
      // Only the first invoice's mail id is read, since one upload gives the same mail id to every
      // invoice it creates.
      fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
      fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
      if (null != fscInvoicePostPo) {
        fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
      }
    }
    // 删除发票明细
    FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
    fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
    List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
    if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
      fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
    }
    // Only attachments of the invoice object type are cleared; other attachments on the order
    // stay.
    FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
    List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
    if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
      // 删除附件信息
      fscAttachmentMapper.deleteBy(fscAttachmentPo);
    }

    // --------------封装数据-------------------------
    List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
    List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
    List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
    List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
    //邮寄信息生成
    Long mailId = Sequence.getInstance().nextId();
    for(FscInvoiceInfoBO fscInvoiceInfoBO:reqBO.getFscInvoiceInfoBOS()){
      // The JSON round trip copies fields with matching names from the request bean; the lines
      // below then overwrite the id, the order, audit and status fields, so the client cannot set
      // them.
      fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
      fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
      fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
      if (null != reqBO.getUserId()) {
        fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
      }
      fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
      fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
      fscInvoicePo.setCreateTime(new Date());
      fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
      fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
      fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
      fscInvoicePo.setMailId(mailId);
      fscInvoicePo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);

      fscInvoicePOList.add(fscInvoicePo);

      /**
       * 保存发票明细
       */
      if(!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())){
        // Each item gets a fresh id and the id of the invoice just built, so an upload with 2
        // invoices of 3 items each yields 6 item rows linked to 2 invoice ids.
        List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()),FscInvoiceItemPO.class);
        for(FscInvoiceItemPO fscInvoiceItemPo:fscInvoiceItemPOS){
          fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
          fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
          fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
          fscInvoiceItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        }
        fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
      }

      /**
       * 更新结算单发票校验规则表
       */
      FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
      fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
      fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
      fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());

      /**
       * 保存发票附件信息
       */
      if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
        // The list is rebuilt for each invoice, so the attachments added below belong only to the
        // current invoice.
        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
          fscAttachmentPo = new FscAttachmentPO();
          fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
          fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
          fscAttachmentPo.setAttachmentUrlSource(attachmentBO.getAttachmentUrlSource());
          fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
          fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
          fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
          fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
          fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
          fscAttachmentPOS.add(fscAttachmentPo);
        }
        fscAttachmentPOList.addAll(fscAttachmentPOS);
        // The electronic status is set only when the invoice came with attachments; otherwise it
        // is left unset on the update.
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
      }
      fscInvoiceRulePOList.add(fscInvoiceRulePO);
    }
    //--------数据持久化---------

    if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
      fscInvoiceMapper.insertBatch(fscInvoicePOList);
    }

    if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
      fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
    }

    if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
      fscAttachmentMapper.insertBatch(fscAttachmentPOList);
    }

    if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
      // Rule records are written one by one through updateById; no rule rows are inserted here.
      fscInvoiceRulePOList.forEach((fscInvoiceRulePO) -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO));
    }
    /**
     * 插入邮寄信息
     */
    insertInvoicePost(reqBO.getFscOrderId(), mailId);

    // Both lists were read before the deletes, so this holds only when the order had neither
    // invoices nor items on entry, that is, on a first upload.
    if (CollectionUtils.isEmpty(fscInvoicePOS) && CollectionUtils.isEmpty(fscInvoiceItemPos)) {
      FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
      fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
      fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
      fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
      fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
      fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
      fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
      fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());
      FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
      // Any code other than 0000 from the status flow aborts the call with error 193007 and the
      // flow's own message.
      if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
        throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
      }
      rspBO.setIsRepeat(false);
    }

    //状态同步增量
    syncOrderStatus(reqBO.getFscOrderId());
    return rspBO;
  }

  /**
   * Marks the order's relation as billed through the relation update service, with the settlement
   * order as the operation type.
   */
  private void syncOrderStatus(Long fscOrderId) {
    FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
    fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
    fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
    fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
    fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
  }

  /**
   * 插入邮寄信息
   */
  private void insertInvoicePost(Long fscOrderId, Long mailId) {
    // The order's invoice header is looked up by order id, and a missing header fails the call
    // with error 193007.
    FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
    fscOrderInvoicePO.setFscOrderId(fscOrderId);
    fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
    if (null == fscOrderInvoicePO) {
      throw new FscBusinessException("193007", "查询结算单发票信息为空");
    }
    // Fields with matching names are copied from the header; the id is then replaced with the
    // shared mail id, so the record matches the mail id stored on the invoices.
    FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
    fscInvoicePostPO.setId(mailId);
    fscInvoicePostPO.setSendStatus("2");
    // The header keeps the address as the receive address, which the name-based copy does not
    // carry over, so it is set by hand.
    fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
    fscInvoicePostMapper.insert(fscInvoicePostPO);
  }


}
