/*
 * Re-uploads the invoices of one settlement order, identified by its order id and tenant id, and
 * finishes the order once every positive invoice has called back. First it retires the earlier
 * positive invoices and finds the one matching the first entry's outer invoice number. It then
 * deletes that invoice's mail record, its items for the uploaded SKUs and its invoice attachments,
 * and writes the uploaded data back onto the invoice row. New items carry the earlier totals for
 * their SKU added in, and new attachments, invoice-rule updates and one shared mail record are
 * written too. If no positive invoice of the order is left at callback status 1, the order is
 * marked billed, its relation state is synced and, outside the monthly service-fee flow, the two
 * stock documents are generated.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadCrcExtBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscStockPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Stateless Spring service: all state lives in the injected mappers and atom services, and each
 * call works only on the order and tenant named in the request.
 */
@Service
public class FscBillInvoiceUploadCrcExtBusiImpl implements FscBillInvoiceUploadCrcExtBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceUploadCrcExtBusiImpl.class);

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
    private FscStockOperAtomService fscStockOperAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscStockMapper fscStockMapper;

    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
        FscBillInvoiceUploadBusiRspBO rspBO = new FscBillInvoiceUploadBusiRspBO();
        rspBO.setIsFinish(false);
        // every way out that does not throw is a success, which the callers check
        rspBO.setRespCode("0000");
        //1.将之前的发票信息作废
        FscInvoicePO oldBlueInvoiceSetPO = new FscInvoicePO();
        oldBlueInvoiceSetPO.setRedInvoiceStatus(4);
        FscInvoicePO whereBlueInvoiceSetPO = new FscInvoicePO();
        whereBlueInvoiceSetPO.setRedInvoiceStatus(3);
        whereBlueInvoiceSetPO.setFscOrderId(reqBO.getFscOrderId());
        // 只处理正数发票
        whereBlueInvoiceSetPO.setInvType(0);
        whereBlueInvoiceSetPO.setSysTenantId(reqBO.getSysTenantId());
        // Update by example: only positive invoices of this order and tenant whose red status is 3
        // are moved to 4; rows with any other red status keep theirs.
        fscInvoiceMapper.updateBy(oldBlueInvoiceSetPO,whereBlueInvoiceSetPO);
        //根据外部唯一标识以及结算单id查询之前的发票信息
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setInvType(0);
        fscInvoicePo.setRedInvoiceStatus(0);
        fscInvoicePo.setInvoiceOutNo(reqBO.getFscInvoiceInfoBOS().get(0).getInvoiceOutNo());
        fscInvoicePo.setNotRedInvoiceStatus(null);
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // Only positive invoices whose red status is 0 and whose outer number equals the first
        // uploaded entry's are found; all later deletes and the reuse of the invoice id depend on
        // this list.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        List<Long> invoiceIds = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
        
        //查询之前的发票明细信息
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPO.setInvoiceIds(invoiceIds);
        fscInvoiceItemPO.setSysTenantId(reqBO.getSysTenantId());
        // This runs even when no earlier invoice matched, so invoiceIds may be empty here; the
        // result is only used when the non-empty branch below is taken.
        List<FscInvoiceItemPO> fscInvoiceItemPOBeforeList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        Map<Long, List<FscInvoiceItemPO>> fscInvoiceListMap = null;
        if(!ObjectUtil.isEmpty(fscInvoiceItemPOBeforeList)){
            // The earlier items are grouped by SKU so each new item can add in the totals of every
            // earlier item with the same SKU. Collectors.groupingBy throws a NullPointerException
            // if any earlier item has a null skuId.
            fscInvoiceListMap = fscInvoiceItemPOBeforeList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getSkuId));
        }

        //删除之前的发票信息
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            //删除邮寄信息
            if(fscInvoicePOS.get(0).getMailId() != null){
                FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
                fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
                fscInvoicePostPo.setSysTenantId(reqBO.getSysTenantId());
                fscInvoicePostPo=fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
                if(null!=fscInvoicePostPo){
                    fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
                }
            }

            List<Long> skuIds = new ArrayList<>();
            for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
                if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                    // The JSON round trip copies each item BO into an item PO by matching property
                    // names, which is how the SKU ids are read here.
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                    for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                        skuIds.add(fscInvoiceItemPo.getSkuId());
                    }
                }
            }

            FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
            fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceItemPoSel.setInvoiceIds(invoiceIds);
            // The delete is limited to the SKUs being uploaded, so earlier items of SKUs not in
            // this upload stay on the invoice.
            fscInvoiceItemPoSel.setSkuIds(skuIds);
            fscInvoiceItemPoSel.setSysTenantId(reqBO.getSysTenantId());
            List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
            if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
                // The same example object is used for the existence check and the delete, so the
                // delete covers exactly the rows that were just found.
                fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
            }

            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            fscAttachmentPo.setObjIds(invoiceIds);
            fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
            // Only these four attachment types are removed; attachments of other types on the old
            // invoices are kept.
            fscAttachmentPo.setAttachmentTypeList(Arrays.asList(
                    FscConstants.AttachmentType.INVOICE,
                    FscConstants.AttachmentType.OFD,
                    FscConstants.AttachmentType.XML,
                    FscConstants.AttachmentType.INVOICE_FILE));
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(fscAttachmentPo);
            }

            List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
            List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
            List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
            List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
            // One mail id is generated per call and shared by every uploaded invoice and by the
            // single mail record that insertInvoicePost writes later.
            Long mailId = Sequence.getInstance().nextId();
            //插入新的发票信息
            for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
                // The entry's fields are copied onto a fresh PO by name, then the creator, time,
                // status, order and mail fields are overwritten from the request.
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
                fscInvoicePo.setInvoiceId(fscInvoicePOS.get(0).getInvoiceId());
                fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
                fscInvoicePo.setMailId(mailId);
                fscInvoicePOList.add(fscInvoicePo);
                // 明细表插入至中间表
                if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                    for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                        // 计算新的货物的合计金额
                        if(!ObjectUtil.isEmpty(fscInvoiceListMap)){
                            List<FscInvoiceItemPO> fscInvoiceItemPOList1 = fscInvoiceListMap.get(fscInvoiceItemPo.getSkuId());
                            if(!ObjectUtil.isEmpty(fscInvoiceItemPOList1)){
                                // 以前的货物的总计金额
                                BigDecimal beforeInvoiceAmt = fscInvoiceItemPOList1.stream().map(FscInvoiceItemPO::getAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                                // 以前的不含税总计金额
                                BigDecimal beforeInvoiceUntaxAmt = fscInvoiceItemPOList1.stream().map(FscInvoiceItemPO::getUntaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                                // 以前的税额合计
                                BigDecimal beforeInvoiceTaxAmt = fscInvoiceItemPOList1.stream().map(FscInvoiceItemPO::getTaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                                // 和以前的进行合并
                                fscInvoiceItemPo.setAmt(fscInvoiceItemPo.getAmt().add(beforeInvoiceAmt));
                                fscInvoiceItemPo.setUntaxAmt(fscInvoiceItemPo.getUntaxAmt().add(beforeInvoiceUntaxAmt));
                                fscInvoiceItemPo.setTaxAmt(fscInvoiceItemPo.getTaxAmt().add(beforeInvoiceTaxAmt));
                            }
                        }

                        // Each merged item gets a new sequence id and is inserted as a new row,
                        // replacing the earlier rows of the same SKU that were deleted above.
                        fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                        fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                        fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                        fscInvoiceItemPo.setSysTenantId(reqBO.getSysTenantId());
                        fscInvoiceItemPo.setSysTenantName(reqBO.getSysTenantName());
                        // The invoice-level tax string is copied onto an item only when the item
                        // has no tax or a zero tax, so a non-zero item tax is never replaced. For
                        // example, an invoice tax of "13" fills an item with null tax as 13. new
                        // BigDecimal throws NumberFormatException if the string is not numeric.
                        if (!StringUtils.isEmpty(fscInvoicePo.getTax()) && (null == fscInvoiceItemPo.getTax() || fscInvoiceItemPo.getTax().compareTo(new BigDecimal(0)) == 0)) {
                            fscInvoiceItemPo.setTax(new BigDecimal(fscInvoicePo.getTax()));
                        }
                    }
                    fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
                }
                //更新导入发票规则表
                FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
                fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
                fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
                fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
                fscInvoiceRulePO.setSysTenantId(reqBO.getSysTenantId());
                //插入发票附件信息
                if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                    // A fresh list is built for each invoice entry, so only that entry's
                    // attachments are added to the batch and tied to its invoice id.
                    fscAttachmentPOS = new ArrayList<>();
                    for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
                        fscAttachmentPo = new FscAttachmentPO();
                        fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                        fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                        fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                        fscAttachmentPo.setAttachmentType(attachmentBO.getAttachmentType());
                        fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
                        fscAttachmentPo.setSysTenantName(reqBO.getSysTenantName());
                        fscAttachmentPOS.add(fscAttachmentPo);

                    }
                    fscAttachmentPOList.addAll(fscAttachmentPOS);
                    // The rule row's electronic status is set only for entries that carried
                    // attachments; entries without attachments leave it unset.
                    fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
                }
                fscInvoiceRulePOList.add(fscInvoiceRulePO);
            }
            if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
                for (FscInvoicePO each : fscInvoicePOList) {
                    // Moving each uploaded invoice to callback status 2 removes it from the
                    // status-1 query below, so the order is finished only when no other positive
                    // invoice is still at 1.
                    each.setCallBackStatus(2);
                    each.setSysTenantId(reqBO.getSysTenantId());
                    fscInvoiceMapper.updateById(each);
                }
                if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
                    log.info("发票明细入参:{}", JSON.toJSONString(fscInvoiceItemPOList));
                    fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
                }
                if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                    fscAttachmentMapper.insertBatch(fscAttachmentPOList);
                }
                if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
                    fscInvoiceRulePOList.forEach(fscInvoiceRulePO1 -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO1));
                }
                // Called after the invoice, item, attachment and rule writes; if the order has no
                // order-invoice record it throws, and the whole call ends with that exception.
                insertInvoicePost(reqBO.getFscOrderId(), mailId,reqBO.getSysTenantId());
                // 根据结算单号判断是否所有发票推送成功
                FscInvoicePO temp = new FscInvoicePO();
                temp.setFscOrderId(reqBO.getFscOrderId());
                temp.setCallBackStatus(1);
                temp.setInvType(0);
                temp.setRedInvoiceStatus(0);
                temp.setSysTenantId(reqBO.getSysTenantId());
                List<FscInvoicePO> list = fscInvoiceMapper.getList(temp);
                FscOrderPO fscOrderPO1 = new FscOrderPO();
                fscOrderPO1.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
                // The order must exist for the checks below, since its flow, state and invoice
                // status are read without a null check.
                fscOrderPO1 = fscOrderMapper.getModelBy(fscOrderPO1);
                //月度服务费结算单已开票时直接返回
                if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO1.getOrderFlow()) &&
                        fscOrderPO1.getOrderState().equals(FscConstants.FscServiceOrderState.BILLED_INVOICE)){
                    // A monthly service-fee order that is already billed returns here with
                    // isFinish false, so status, relation sync and stock steps are all skipped.
                    return rspBO;
                }
                // An empty result means every positive invoice of the order has left callback
                // status 1, which is the only case in which the order is finished.
                if (CollectionUtils.isEmpty(list)) {
                    //所有结算明细下的接口推送全部成功后更改单据状态
                    if (!ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
                        FscOrderPO setStatusPo = new FscOrderPO();
                        setStatusPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                        // Only an invoice status of 2 is moved to 3; any other value is left
                        // unchanged by this update, and a null invoice status would fail here.
                        if(fscOrderPO1.getInvStatus().intValue() == 2){
                            setStatusPo.setInvStatus(3);
                        }
                        FscOrderPO whereStatusPo = new FscOrderPO();
                        whereStatusPo.setFscOrderId(reqBO.getFscOrderId());
                        whereStatusPo.setSysTenantId(reqBO.getSysTenantId());
                        log.info("更新结算单状态入参：{},条件:{}", JSON.toJSONString(setStatusPo),JSON.toJSONString(whereStatusPo));
                        fscOrderMapper.updateBy(setStatusPo, whereStatusPo);
                    }
                    syncOrderStatus(reqBO.getFscOrderId(),reqBO.getSysTenantId());
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                    // The order is read again after the status update and relation sync, so the
                    // flow checked below reflects the stored row.
                    fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                    // 发起出库申请
                    FscStockPO fscStockPo = new FscStockPO();
                    fscStockPo.setFscOrderId(reqBO.getFscOrderId());
                    fscStockPo.setSysTenantId(reqBO.getSysTenantId());
                    fscStockPo.setStockStatus(0);
                    // Existing stock rows with status 0 for this order are looked up so that stock
                    // documents are generated only when none exist yet; a repeated call after they
                    // exist skips generation but still finishes.
                    List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPo);
                    if (!ObjectUtil.isEmpty(fscOrderPO)&&!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
                        if (ObjectUtil.isEmpty(fscStockPOList)) {
                            // The result flag is set before generation is tried and stays true
                            // even when generation fails and the method returns below.
                            rspBO.setCreateStockOrderResult(true);
                            try {
                                // Operation type 1 is run before type 2; if type 2 fails, whatever
                                // type 1 wrote is not undone here.
                                inStock(reqBO.getFscOrderId(), 1,reqBO.getSysTenantId());
                                inStock(reqBO.getFscOrderId(), 2,reqBO.getSysTenantId());
                            } catch (Exception e) {
                                e.getMessage();
                                // Any failure from either stock call, including a non-"0000"
                                // response turned into an exception by inStock, ends the call with
                                // isFinish false instead of throwing.
                                log.info("结算单id:{},生成出入库单失败",reqBO.getFscOrderId());
                                rspBO.setIsFinish(false);
                                return rspBO;
                            }
                        }
                    }
                    // Reached only when stock generation succeeded or was not needed; a failed
                    // stock generation returns above with isFinish false.
                    rspBO.setIsFinish(true);
                }
                return rspBO;
            }
            throw new FscBusinessException("8888", "发票信息为空");
        } else {
            throw new FscBusinessException("8888", "发票信息查询为空");
        }

    }

    /**
     * Marks the order's relations as billed through the relation update service; the service's
     * response is not read, so only an exception from it stops the caller.
     */
    private void syncOrderStatus(Long fscOrderId,Long sysTenantID) {
        // 同步订单的状态
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomReqBO.setSysTenantId(sysTenantID);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * Builds the one mail record whose id is the mail id already stored on the uploaded invoices,
     * copying the order's invoice-receiving details. Throws code 193007 when the order has no
     * order-invoice record.
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId,Long sysTenantID) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setSysTenantId(sysTenantID);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        //插入邮寄信息表
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }

    /**
     * Requests stock document generation for one operation type; the caller runs type 1 and then
     * type 2, and each request is unsynced with stock status 0.
     */
    private void inStock(Long fscOrderId, Integer stockFlag,Long sysTenantID) {
        // 生成出入库、及出入库明细
        FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
        fscStockOperAtomReqBO.setOperType(stockFlag);
        fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
        fscStockOperAtomReqBO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
        fscStockOperAtomReqBO.setStockStatus(0);
        fscStockOperAtomReqBO.setSysTenantId(sysTenantID);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
        // Any response code other than "0000" becomes a business exception carrying the service's
        // description, which dealInvoiceUpload catches to report an unfinished upload.
        if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
        }
    }
}
