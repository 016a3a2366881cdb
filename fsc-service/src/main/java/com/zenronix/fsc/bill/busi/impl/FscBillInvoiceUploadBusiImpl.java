/*
 * Replaces a settlement order's uploaded invoice set and then advances the order.
 * dealInvoiceUpload first reads the tenant's existing blue invoices for the order (type 0, red
 * status 0). If any exist, it deletes them along with their mail record, items and attachments. It
 * then converts each requested invoice into invoice, item, attachment and rule rows with fresh
 * sequence ids and batch-inserts them. It writes one mail record through insertInvoicePost, then
 * updates order state, old blue invoices' red status, the reApplyInvoiceFlag map entry and the
 * order relations through syncOrderStatus. Every new invoice in one call shares a single mailId,
 * so one mail record serves the whole upload.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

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
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.dao.JnFscAlertInfoMapper;
import com.zenronix.fsc.po.JnFscAlertInfoPO;
import com.zenronix.fsc.util.FscRspUtil;
/**
 * Spring singleton bean whose only fields are injected mappers and services, so nothing is carried
 * from one call to the next.
 */
@Service
public class FscBillInvoiceUploadBusiImpl implements FscBillInvoiceUploadBusiService {

    private static final Logger log= LoggerFactory.getLogger(FscBillInvoiceUploadBusiImpl.class);

    /**
     * Used to read, delete, batch-insert and red-status-update invoice rows, always filtered by
     * order and tenant.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Only updateById is called on it; rule rows are never inserted by this class.
     */
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    /**
     * Source of the order's invoice header that insertInvoicePost copies into the mail record.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Supplies the LOGISTICS_CODE dictionary used to derive a send company code.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Holds per-order field entries; only the reApplyInvoiceFlag entry is touched here.
     */
    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    /**
     * Runs cleanup, conversion and writes in that order and returns code "0000" only after every
     * write has returned. Example: two invoices, the first with 3 items and 1 attachment and the
     * second with none, give 2 invoice rows, 3 item rows, 1 attachment row, 2 rule calls and 1
     * mail row. Only the first rule row carries elecStatus YES. An empty invoice list throws
     * "8888", but only after the cleanup deletes have already run.
     */
    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
        //发票信息
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        //有可能非首次上传，先删除旧发票数据
        fscInvoicePo.setInvType(0);
        // Invoices with any other red status fall outside this filter. They survive the cleanup,
        // including the status-1 rows that the external-upload branch moves to status 4 further
        // down.
        fscInvoicePo.setRedInvoiceStatus(0);
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        //sysTenantId
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // Selects this order's previous blue invoices (type 0, red status 0) of the tenant; on a
        // first upload the list is empty and nothing is deleted.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        List<Long> invoiceIds =new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscInvoicePOS)){
            // Deletes with the same filter it queried with, so exactly the rows just read are
            // removed before new ones are written.
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            //物流信息
            if (!ObjectUtil.isEmpty(fscInvoicePOS.get(0).getMailId())){
                // Only the first old invoice's mailId is looked up. Rows written by one earlier
                // call all share a mailId, so one lookup covers them.
                FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
                fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
                //sysTenantId
                fscInvoicePostPo.setSysTenantId(reqBO.getSysTenantId());
                // The record is fetched by id and tenant first, so the delete runs only when a
                // mail row actually exists.
                fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
                if (null != fscInvoicePostPo) {
                    fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
                }
            }
            //发票信息id集合
            invoiceIds = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
        }
        //发票明细 
        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        // Holds the ids just deleted, or an empty list on a first upload, which is what the guard
        // below checks.
        fscInvoiceItemPoSel.setInvoiceIds(invoiceIds);
        //sysTenantId
        fscInvoiceItemPoSel.setSysTenantId(reqBO.getSysTenantId());
        // The result serves only as a presence check; the delete reuses the same filter object.
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        if(!CollectionUtils.isEmpty(fscInvoiceItemPos)){
            // With no old invoice ids the item filter would only hold the order and tenant, so
            // deletion is skipped to avoid removing items of other invoices on the order.
            if(!ObjectUtil.isEmpty(invoiceIds)) {
                fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
            }
        }
        //附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Attachments are matched by order, object type INVOICE and the old invoice ids, mirroring
        // how new attachments are linked below.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        fscAttachmentPo.setObjIds(invoiceIds);
        //sysTenantId
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            // Same guard as for items: without old invoice ids, attachments are not deleted.
            if(!ObjectUtil.isEmpty(invoiceIds)) {
                fscAttachmentMapper.deleteBy(fscAttachmentPo);
            }
        }
        //批量插入入参
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        // Rows accumulate across all invoices and are written only after the loop, so any
        // conversion error in a later invoice stops before any insert.
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        //记录发票规则表是否上传发票、电子发票
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        //关联物流信息表的id
        Long mailId = Sequence.getInstance().nextId();
        //循环数组 组织参数
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS() ) {
            // Copies matching fields from the request BO through a JSON round trip, then overrides
            // the audit, tenant and id fields below.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO),FscInvoicePO.class);
            //操作人公司名称
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // 制单人
            if(null!=reqBO.getUserId()) {
                // Stored as a string; createOperId stays as copied from the BO when the request
                // has no userId.
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            // 制单部门
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            // 制单时间
            fscInvoicePo.setCreateTime(new Date());
            //发票状态
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            //发票id
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            // Overrides any fscOrderId carried in the BO, so every row belongs to the request's
            // order.
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            //关联物流信息表的id
            fscInvoicePo.setMailId(mailId);
            //createOperName
            fscInvoicePo.setCreateOperName(reqBO.getName());
            //sysTenantId
            fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
            fscInvoicePo.setSysTenantName(reqBO.getSysTenantName());
            fscInvoicePOList.add(fscInvoicePo);

            //发票明细表
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Items are converted by the same JSON copy as invoices, so only fields with
                // matching names carry over.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()),FscInvoiceItemPO.class);
                //循环添加上发票表id
                for (FscInvoiceItemPO fscInvoiceItemPo:fscInvoiceItemPOS) {
                    // Fresh ids replace any incoming ones, so resubmitted items never collide with
                    // the rows deleted above.
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    // Links each item to the invoice id generated a few lines earlier in this same
                    // pass.
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    //订单id
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                    //sysTenantId
                    fscInvoiceItemPo.setSysTenantId(reqBO.getSysTenantId());
                    fscInvoiceItemPo.setSysTenantName(reqBO.getSysTenantName());
                    //明细税率为空或为0时取发票表的税率
                    if (!StringUtils.isEmpty(fscInvoicePo.getTax()) &&
                            (null == fscInvoiceItemPo.getTax() || fscInvoiceItemPo.getTax().compareTo(new BigDecimal(0)) == 0)) {
                            // Invoice tax is a String and item tax a BigDecimal. Example: invoice
                            // tax "13" with item tax null or 0.00 gives 13; item tax 6 stays 6.
                            // compareTo treats 0.00 as zero, unlike equals. A non-numeric invoice
                            // tax makes new BigDecimal throw NumberFormatException.
                            fscInvoiceItemPo.setTax(new BigDecimal(fscInvoicePo.getTax()));
                        }
                    }
                // Items from all invoices end up in one list for a single batch insert.
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }
            //新增/更新是否上传发票校验标识
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            // Rule rows carry order, invoice and tenant plus the YES flags and nothing else.
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            // One rule row per invoice, marked as having an invoice; elecStatus is set only when
            // attachments exist.
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
            //sysTenantId
            fscInvoiceRulePO.setSysTenantId(reqBO.getSysTenantId());

            //发票附件不为空向附件表插入附件信息
            if(!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())){
                //组订单附件表
                fscAttachmentPOS = new ArrayList<FscAttachmentPO>();
                // A fresh list is built for each invoice, reusing the variable that held the
                // cleanup query result.
                for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
                    fscAttachmentPo = new FscAttachmentPO();
                    // Each attachment gets its own sequence id, independent of any id the request
                    // may carry.
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(attachmentBO.getAttachmentType());
                    //新的id  发票id
                    fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                    //附件类型 发票
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                    //sysTenantId
                    fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
                    fscAttachmentPo.setSysTenantName(reqBO.getSysTenantName());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                // Attachments point to the invoice through objId plus object type INVOICE, the
                // same pair used by the cleanup query.
                fscAttachmentPOList.addAll(fscAttachmentPOS);
                //标记已上传电子发票
                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            // Each invoice adds exactly one rule row, with or without attachments.
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
    }

        //批量插入发票表
        if(!CollectionUtils.isEmpty(fscInvoicePOList)){
            // Each loop pass adds one invoice, so this list is empty only when the request list
            // was empty; that case reaches the "8888" branch.
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
            //插入发票明细表
            if(!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
                // Logs the full item list before insert, which can be long for large uploads.
                log.info("发票明细入参:{}",fscInvoiceItemPOList);
                fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
            }
            //插入附件表
            if(!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            }
            //修改发票规则表是否保存发票标识
            if(!CollectionUtils.isEmpty(fscInvoiceRulePOList)){
                fscInvoiceRulePOList.forEach(invoiceRulePo-> {
                    // Rows are updated one by one by id; no rule row is inserted here.
                    fscInvoiceRuleMapper.updateById(invoiceRulePo);
                });
            }
            //插入物流信息
            this.insertInvoicePost(reqBO.getFscOrderId(),mailId,reqBO.getSysTenantId());
            //修改结算单状态
            if(!ObjectUtil.isEmpty(reqBO.getFscOrderId()) && (reqBO.getIsModifyOrderSate() || reqBO.getSourceType().intValue() ==1)) {
                // Example: isModifyOrderSate false with sourceType 1 sets only invStatus 3; true
                // with sourceType 2 sets only orderState BILLED; both true sets both fields.
                FscOrderPO setStatusPo = new FscOrderPO();
                setStatusPo.setFscOrderId(reqBO.getFscOrderId());
                if(reqBO.getIsModifyOrderSate()) {
                    setStatusPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                }
                //外挂上传发票要改变开票状态
                if(reqBO.getSourceType().intValue() ==1){
                    // sourceType 1 is the externally uploaded invoice case, which also sets the
                    // invoicing status to 3.
                    setStatusPo.setInvStatus(3);
                }
                // The where object limits the update to this order within the tenant.
                FscOrderPO whereStatusPo = new FscOrderPO();
                whereStatusPo.setFscOrderId(reqBO.getFscOrderId());
                whereStatusPo.setSysTenantId(reqBO.getSysTenantId());
                log.info("更新结算单状态入参：{},条件:{}",JSON.toJSONString(setStatusPo),JSON.toJSONString(whereStatusPo));
                fscOrderMapper.updateBy(setStatusPo,whereStatusPo);
            }
            //外挂上传发票时更新旧蓝票的红冲状态
            if(reqBO.getSourceType().intValue() ==1){
                // Only for sourceType 1. Blue invoices of the order in red status 1 move to 4;
                // these rows were not deleted earlier because the cleanup filter required red
                // status 0.
                FscInvoicePO oldBlueInvoiceSetPO = new FscInvoicePO();
                oldBlueInvoiceSetPO.setRedInvoiceStatus(4);
                FscInvoicePO whereBlueInvoiceSetPO = new FscInvoicePO();
                whereBlueInvoiceSetPO.setRedInvoiceStatus(1);
                whereBlueInvoiceSetPO.setFscOrderId(reqBO.getFscOrderId());
                whereBlueInvoiceSetPO.setInvType(0);
                whereBlueInvoiceSetPO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceMapper.updateBy(oldBlueInvoiceSetPO,whereBlueInvoiceSetPO);
            }
            //查询order map表是否存在数据
            FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
            // Looks up the single map row for this order, field code and tenant.
            fscOrderMapPo.setFscOrderId(reqBO.getFscOrderId());
            // Resets the reApplyInvoiceFlag entry to "0" only when it already exists; no row is
            // created otherwise.
            fscOrderMapPo.setFieldCode("reApplyInvoiceFlag");
            //sysTenantId
            fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
            // getModelBy returns the row itself or null.
            fscOrderMapPo = fscOrderMapMapper.getModelBy(fscOrderMapPo);
            if(null != fscOrderMapPo){
                fscOrderMapPo.setFieldValue("0");
                fscOrderMapPo.setUpdateTime(new Date());
                // An empty string is stored as the operator when the request has no userId.
                fscOrderMapPo.setUpdateOperId(null != reqBO.getUserId()?reqBO.getUserId().toString():"");
                //修改是否重复申请标志
                FscOrderMapPO mapWhere = new FscOrderMapPO();
                // The update is keyed by the found row's id and tenant, not by field code.
                mapWhere.setId(fscOrderMapPo.getId());
                mapWhere.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapMapper.updateBy(fscOrderMapPo,mapWhere);
            }
            //同步单状态
            syncOrderStatus(reqBO.getFscOrderId(),reqBO.getSysTenantId());
        }else{
            // Reached only when the request carried no invoices.
            throw new FscBusinessException("8888","发票信息为空");
        }
        FscBillInvoiceUploadBusiRspBO rspBO = new FscBillInvoiceUploadBusiRspBO();
        // "0000" with "成功" is the success response; failures leave by exception instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 同步单状态
     */
    private void syncOrderStatus(Long fscOrderId,Long sysTenantId){
        // Marks the settlement order's relations as billed through the relation update atom
        // service, keyed by order and tenant.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        // Invoked last in dealInvoiceUpload, after invoice rows and order state are written.
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        //sysTenantId
        fscUocOrderRelUpdateAtomReqBO.setSysTenantId(sysTenantId);
        // The result of dealRelUpdate is not inspected here; only an exception from it would stop
        // the upload.
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * 增加物流信息数据
     */
    private void insertInvoicePost(Long fscOrderId,Long mailId,Long sysTenantId){
        //添加订单发票物流信息表  
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        // The order's invoice header is looked up within the tenant.
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        //sysTenantId
        fscOrderInvoicePO.setSysTenantId(sysTenantId);
        // No header row ends the upload with "193007", thrown after invoice rows have been
        // batch-inserted.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // Header fields with matching names are copied into the mail record by JSON round trip.
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO),FscInvoicePostPO.class);
        //物流编码处理
        String sendCompanyCode = "";
        if (!ObjectUtil.isEmpty(fscInvoicePostPO.getSendCompany())) {
            // The dictionary is loaded only when a send company is present; otherwise the code
            // stays the empty string.
            Map<String, String> logisticsMap = fscDictionaryBusiService.queryBypCodeBackMap("LOGISTICS_CODE",sysTenantId);
            // Picks the first dictionary entry whose value occurs inside the send company name;
            // map iteration order decides ties, and an empty string is kept when nothing matches.
            for (Map.Entry<String, String> entry : logisticsMap.entrySet()) {
                if (fscInvoicePostPO.getSendCompany().indexOf(entry.getValue().toString()) != -1) {
                    // Example: an entry with key "K1" and value "Alpha" matches send company
                    // "Alpha Express", because indexOf finds "Alpha", so the code becomes "K1".
                    sendCompanyCode = entry.getKey().toString();
                    break;
                }
            }
        }
        //物流编码处理
        fscInvoicePostPO.setSendCompanyCode(sendCompanyCode);
        //关联上面生成的的物流信息id
        fscInvoicePostPO.setId(mailId);
        //2–已发送
        fscInvoicePostPO.setSendStatus("2");
        //地址
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        //添加物流信息
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }

  /**
   * Same relation request as the tenant-aware variant above, but no sysTenantId is set.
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
    // The header lookup here is not filtered by tenant.
    FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
    fscOrderInvoicePO.setFscOrderId(fscOrderId);
    // The mail record is copied from the order's invoice header, then given the shared mailId and
    // send status "2".
    fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
    if (null == fscOrderInvoicePO) {
      throw new FscBusinessException("193007", "查询结算单发票信息为空");
    }
    // Unlike the tenant-aware variant, no dictionary lookup happens, so sendCompanyCode keeps
    // whatever the copy produced.
    FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
    fscInvoicePostPO.setId(mailId);
    fscInvoicePostPO.setSendStatus("2");
    // The header's receive address goes into the mail record's address field, which the JSON copy
    // does not fill.
    fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
    // Inserts one mail row whose id is the caller's mailId.
    fscInvoicePostMapper.insert(fscInvoicePostPO);
  }

    /**
     * Loads an order by id alone, without tenant, and throws "190000" instead of returning null.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy==null){
            throw new FscBusinessException("190000","查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    /**
     * Field injection applies regardless of where the field sits in the class body.
     */
    @Autowired
    private JnFscAlertInfoMapper jnFscAlertInfoMapper;
}
