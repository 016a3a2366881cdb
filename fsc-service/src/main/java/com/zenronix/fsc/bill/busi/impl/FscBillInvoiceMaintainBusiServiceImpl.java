/*
 * Replaces the invoices, mailing record and invoice attachments of one settlement order with those
 * sent in a request. It then moves the order's state according to how the invoiced total compares
 * with the order's charge. dealInvoiceUpload drives the whole flow: it deletes the order's current
 * invoice rows except the kept ids, inserts new invoice, attachment and rule rows, and creates one
 * shared mailing record through insertInvoicePost. It then updates the order state and a
 * reApplyInvoiceFlag entry, publishes a status message through syncOrderStatus, and may trigger a
 * stock save. Deletions run before the inserts, so an exception later in the method comes after
 * the old rows were already removed.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.atom.api.FscBatchSaveStockAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBatchSaveStockAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceMaintainBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentBusiBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainItemBusiBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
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
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Spring service bean whose fields are all injected collaborators or configuration, with no
 * per-request state kept between calls.
 */
@Service
public class FscBillInvoiceMaintainBusiServiceImpl implements FscBillInvoiceMaintainBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceMaintainBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscBatchSaveStockAtomService fscBatchSaveStockAtomService;
    /**
     * Looked up by bean name rather than by type; syncOrderStatus publishes through this producer.
     */
    @Resource(name = "fscOrderStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderStatusSyncServiceProvider;

    /**
     * When the property is not set, the topic defaults to the literal text
     * FSC_ORDER_STATUS_SYNC_ORDER_TOPIC; the tag field below follows the same rule with its own
     * name.
     */
    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TAG:FSC_ORDER_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderStatusSyncOrderTag;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    /**
     * Expects a non-null item list, a non-null amount on every item and a non-null
     * fscOrderTotalCharge; any of these being null ends in a NullPointerException partway through
     * the method.
     */
    @Override
    public FscBillInvoiceMaintainBusiRspBO dealInvoiceUpload(FscBillInvoiceMaintainBusiReqBO reqBO) {
        // This query record is a fresh object; the same variable is reused later for each new
        // invoice built in the loop.
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // An empty list of kept invoice ids is passed as null, the same as sending no list at all.
        fscInvoicePo.setUnEditInvoiceIds(ObjectUtils.isEmpty(reqBO.getUnEditInvoiceIds()) ? null : reqBO.getUnEditInvoiceIds());
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // Every id in this result goes into a single batch delete limited to this order and
        // tenant.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> invoiceIds = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            FscInvoicePO deleteInvoicePO = new FscInvoicePO();
            deleteInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            deleteInvoicePO.setInvoiceIds(invoiceIds);
            deleteInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceMapper.deleteBy(deleteInvoicePO);

            // Collects each removed invoice's mailId; getModelBy yields a single record or null
            // for these ids, and only a found record is deleted.
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setIds(mailIds);
            fscInvoicePostPo.setSysTenantId(reqBO.getSysTenantId());
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null != fscInvoicePostPo){
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }
//        清除底下发票的附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Only invoice-type attachments of this order are looked up, with an empty kept-attachment
        // list passed as null, as for invoices above.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPo.setUnEditAttachmentIds(ObjectUtils.isEmpty(reqBO.getUnEditAttachmentIds()) ? null : reqBO.getUnEditAttachmentIds());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            List<Long> attachmentIds = fscAttachmentPOS.stream().map(FscAttachmentPO::getAttachmentId).collect(Collectors.toList());
            FscAttachmentPO deleteAttachmentPO = new FscAttachmentPO();
            fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            deleteAttachmentPO.setAttachmentIds(attachmentIds);
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
//        新增发票的附件列表
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();

        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();


//        邮寄信息主键id
        Long mailId = Sequence.getInstance().nextId();

        BigDecimal totalInvoiceAmt = BigDecimal.ZERO;
//            处理发票信息
        for (FscBillInvoiceMaintainItemBusiBO fscBillInvoiceMaintainItemBusiBO : reqBO.getBillInvoiceMaintainItemBusiBOS()) {
            // Sums every item, including kept ones that are not re-inserted; items of 300 and 700
            // give a total of 1000.
            totalInvoiceAmt = totalInvoiceAmt.add(fscBillInvoiceMaintainItemBusiBO.getAmt());
            // Items listed in unEditInvoiceIds are skipped, so their existing rows stay untouched;
            // all others become new rows with fresh ids, even if the item carries an old
            // invoiceId.
            if (reqBO.getUnEditInvoiceIds() == null || !reqBO.getUnEditInvoiceIds().contains(fscBillInvoiceMaintainItemBusiBO.getInvoiceId())) {
                // The JSON round-trip copies item fields with matching names into the invoice
                // record; the setters after it overwrite anything copied.
                fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscBillInvoiceMaintainItemBusiBO), FscInvoicePO.class);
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
                // billDate is stored as text built from the current time, while createTime keeps
                // the Date itself.
                fscInvoicePo.setBillDate(DateUtil.dateToStr(new Date()));
                fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
                fscInvoicePo.setSysTenantName(reqBO.getSysTenantName());
                //根据attachChange判断是否有附件上传，有则更新上传附件时间
                if("1".equals(reqBO.getAttachChange())){
                    fscInvoicePo.setUploadDate(new Date());
                }
                //购买方名称或税号为空时从 fsc_order_invoice 中获取
                if (ObjectUtils.isEmpty(fscInvoicePo.getBuyName()) || ObjectUtils.isEmpty(fscInvoicePo.getTaxNo())) {
                    FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
                    fscOrderInvoicePO.setFscOrderId(fscInvoicePo.getFscOrderId());
                    fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
                    // Only the first order-invoice row is used, and both name and tax number are
                    // taken from it even if only one of them was missing.
                    List<FscOrderInvoicePO> fscOrderInvoicePOS = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
                    if (!ObjectUtils.isEmpty(fscOrderInvoicePOS)) {
                        fscInvoicePo.setBuyName(fscOrderInvoicePOS.get(0).getBuyName());
                        fscInvoicePo.setTaxNo(fscOrderInvoicePOS.get(0).getTaxNo());
                    }
                }
                fscInvoicePOList.add(fscInvoicePo);


                // The rule record is keyed by the new invoice id and is queued once per valid
                // attachment, so an invoice with no attachments leaves its rule untouched.
                FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
                fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
                fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
                fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
                //处理附件列表
                if (!ObjectUtils.isEmpty(fscBillInvoiceMaintainItemBusiBO.getFscBillInvoiceAttachmentBOList())) {
                    for (FscBillInvoiceAttachmentBusiBO attachmentItem : fscBillInvoiceMaintainItemBusiBO.getFscBillInvoiceAttachmentBOList()) {
                        fscAttachmentPo = new FscAttachmentPO();
                        fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                        fscAttachmentPo.setAttachmentUrl(attachmentItem.getEInvoiceUrl());
                        // An attachment URL must contain "http" and a "."; any other URL throws
                        // ZTBusinessException and aborts the request after the earlier deletes.
                        if(attachmentItem.getEInvoiceUrl().indexOf("http") != -1 && attachmentItem.getEInvoiceUrl().indexOf(".") != -1){
                            String attachmentType = attachmentItem.getEInvoiceUrl().substring(attachmentItem.getEInvoiceUrl().lastIndexOf("."));
                            fscAttachmentPo.setAttachmentName(attachmentItem.getEInvoiceName());
                            fscAttachmentPo.setAttachmentType(attachmentItem.getAttachmentType());
                            fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                            fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                            // A missing URL source is stored as "0".
                            fscAttachmentPo.setAttachmentUrlSource(ObjectUtils.isEmpty(attachmentItem.getAttachmentUrlSource())?"0":attachmentItem.getAttachmentUrlSource());
                            fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
                            fscAttachmentPo.setSysTenantName(reqBO.getSysTenantName());
                            fscAttachmentPOList.add(fscAttachmentPo);

                            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
                            fscInvoiceRulePOList.add(fscInvoiceRulePO);
                        } else {
                            throw new ZTBusinessException("发票附件地址不符何规则");

                        }

                    }
                }
            }


        }

        // An empty list, for example when every item is a kept invoice or no items were sent,
        // throws code 8888 before any attachment, rule, mailing or state change is written.
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            log.info("保存发票信息入参：{}", fscInvoicePOList);
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        } else {
            throw new FscBusinessException("8888", "发票信息为空");
        }

        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            log.info("保存发票附件信息入参：{}", fscAttachmentPOList);
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
            log.info("更新发票规则入参：{}", fscInvoiceRulePOList);
            // Rules are written with one update call per queued record, in queue order.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO));
        }

        // The mailing record is inserted after the invoices that already point to it through
        // mailId.
        insertInvoicePost(reqBO.getFscOrderId(), mailId, reqBO.getSysTenantId());
        log.info("发票汇总金额：{},结算金额：{}", totalInvoiceAmt, reqBO.getFscOrderTotalCharge());
//        累积金额<结算金额只能改成开票中
//        累积金额=结算金额只能改成已开票
        if (totalInvoiceAmt.compareTo(reqBO.getFscOrderTotalCharge()) == -1) {
//              修改订单状态为开票中
            if ((FscConstants.FscInvoiceOrderState.SUBMITTING.equals(reqBO.getOrderState()) || FscConstants.FscInvoiceOrderState.UNBILLED.equals(reqBO.getOrderState())) && !ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
                FscOrderPO setStatusPo = new FscOrderPO();
                setStatusPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLING);
                FscOrderPO whereStatusPo = new FscOrderPO();
                whereStatusPo.setFscOrderId(reqBO.getFscOrderId());
                whereStatusPo.setSysTenantId(reqBO.getSysTenantId());
                log.info("更新结算单状态入参：{},条件:{}", JSON.toJSONString(setStatusPo), JSON.toJSONString(whereStatusPo));
                fscOrderMapper.updateBy(setStatusPo, whereStatusPo);
            }
        } else if (totalInvoiceAmt.compareTo(reqBO.getFscOrderTotalCharge()) == 0) {
//              修改订单状态为已开票
            if ((FscConstants.FscInvoiceOrderState.SUBMITTING.equals(reqBO.getOrderState()) || FscConstants.FscInvoiceOrderState.UNBILLED.equals(reqBO.getOrderState())) && !ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
                FscOrderPO setStatusPo = new FscOrderPO();
                setStatusPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                FscOrderPO whereStatusPo = new FscOrderPO();
                whereStatusPo.setFscOrderId(reqBO.getFscOrderId());
                whereStatusPo.setSysTenantId(reqBO.getSysTenantId());
                log.info("更新结算单状态入参：{},条件:{}", JSON.toJSONString(setStatusPo), JSON.toJSONString(whereStatusPo));
                fscOrderMapper.updateBy(setStatusPo, whereStatusPo);
            }
            if ((FscConstants.FscInvoiceOrderState.BILLING.equals(reqBO.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.BILLING_SUP.equals(reqBO.getOrderState())) && !ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
                FscOrderPO setStatusPo = new FscOrderPO();
                setStatusPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                FscOrderPO whereStatusPo = new FscOrderPO();
                whereStatusPo.setFscOrderId(reqBO.getFscOrderId());
                whereStatusPo.setSysTenantId(reqBO.getSysTenantId());
                log.info("更新结算单状态入参：{},条件:{}", JSON.toJSONString(setStatusPo), JSON.toJSONString(whereStatusPo));
                fscOrderMapper.updateBy(setStatusPo, whereStatusPo);
            }
        }

        // The reApplyInvoiceFlag entry, when present, is reset to "0" and updated by its id; an
        // order without the entry is skipped. A missing user id is written as an empty operator.
        FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
        fscOrderMapPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapPo.setFieldCode("reApplyInvoiceFlag");
        fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapPo = fscOrderMapMapper.getModelBy(fscOrderMapPo);
        if (null != fscOrderMapPo){
            fscOrderMapPo.setFieldValue("0");
            fscOrderMapPo.setUpdateTime(new Date());
            fscOrderMapPo.setUpdateOperId(null != reqBO.getUserId()?reqBO.getUserId().toString():"");
            FscOrderMapPO mapWhere = new FscOrderMapPO();
            mapWhere.setId(fscOrderMapPo.getId());
            mapWhere.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapMapper.updateBy(fscOrderMapPo,mapWhere);
        }
        // The status message is sent whatever the amount comparison decided.
        syncOrderStatus(reqBO.getFscOrderId(), reqBO);

        // This lookup filters only by order id and assumes the order exists; a null result would
        // throw on getMakeType.
        FscOrderPO fscInfoPO = new FscOrderPO();
        fscInfoPO.setFscOrderId(reqBO.getFscOrderId());
        fscInfoPO = fscOrderMapper.getModelBy(fscInfoPO);
        //运营模式、接收类型为采购且单据来源为2或3时，全额开票后同步入库
        Boolean createStockMark=false;
        // String.valueOf lets orderSource match "2" or "3" whether it is held as a number or as
        // text; null becomes "null" and matches neither.
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscInfoPO.getMakeType()) &&
                FscConstants.FscOrderReceiveType.PURCHASE.equals(fscInfoPO.getReceiveType()) &&
                (
                        "2".equals(String.valueOf(fscInfoPO.getOrderSource())) || "3".equals(String.valueOf(fscInfoPO.getOrderSource()))
                )){
            createStockMark=true;
        }

        log.info("结算单id:{},判断结果：{}", reqBO.getFscOrderId(), createStockMark);
        // Stock is saved only when the invoices cover the charge exactly and the order qualified
        // above.
        if(totalInvoiceAmt.compareTo(reqBO.getFscOrderTotalCharge()) == 0 && createStockMark) {
            //同步入库
            FscBatchSaveStockAtomReqBO fscBatchSaveStockAtomReqBO = new FscBatchSaveStockAtomReqBO();
            fscBatchSaveStockAtomReqBO.setFscOrderIds(Arrays.asList(reqBO.getFscOrderId()));
            fscBatchSaveStockAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBatchSaveStockAtomService.batchSaveStock(fscBatchSaveStockAtomReqBO);
        }
        // The success code is returned only when no earlier step threw.
        FscBillInvoiceMaintainBusiRspBO rspBO = new FscBillInvoiceMaintainBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }

    /**
     * Copies the order's invoice info row into a new mailing record whose id is the shared mailId,
     * so every invoice created in this call links to it. Fails with code 193007 when no such row
     * exists; fields with matching names are copied by the JSON round-trip, the address comes from
     * receiveAddr, and sendStatus is fixed to "2".
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId, Long sysTenantId) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setSysTenantId(sysTenantId);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }

    /**
     * Publishes the order id with relation state BILLED and operation type FSC_ORDER as JSON on
     * the configured topic and tag. Tenant fields come from reqBO, and at the only call site
     * fscOrderId equals reqBO.getFscOrderId().
     */
    private void syncOrderStatus(Long fscOrderId, FscBillInvoiceMaintainBusiReqBO reqBO) {

        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscUocOrderRelUpdateAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderStatusSyncServiceProvider.send(new ProxyMessage(fscOrderStatusSyncOrderTopic, fscOrderStatusSyncOrderTag,
                JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO)));
    }
}
