/*
 * Builds one page of invoice records, sorted by bill date newest first, as InvoiceBO rows with
 * paging totals, and adds dictionary labels and related data to each row. qryInvoiceList reads the
 * invoice page and then takes one of two paths. When the request's sync type is 1 it only adds
 * labels, refund type and the refund's red-invoice attachments. Otherwise it batch-loads
 * attachments, mail records, order relations, invoice items, refund relations, order-invoice rows
 * and order search results for the whole page, then joins them to each invoice in memory. The
 * assembly method formats the mail text for that second path.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import java.util.Arrays;
@Service
public class FscComInvoiceListQueryBusiServiceImpl implements FscComInvoiceListQueryBusiService {

    private final static Logger log = LoggerFactory.getLogger(FscComInvoiceListQueryBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Supplies order master data (order number, supplier, purchaser, make, receive and order
     * types, party names) that the non-sync path copies onto each invoice; a response code other
     * than "0000" from it aborts the whole query.
     */
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    /**
     * A request whose syncType equals this value takes the refund-sync path. Calling equals on the
     * constant means a null syncType simply falls to the full path instead of throwing.
     */
    private final static Integer SYNC_TYPE_ONE = 1;

    /**
     * Returns success with rows and paging figures only when the invoice page is non-empty; an
     * empty page yields a response carrying just the success code and description, with rows,
     * totals and page number left unset. Failures from the order search stop the method with
     * FscBusinessException instead.
     */
    @Override
    public FscComInvoiceListQueryBusiRspBO qryInvoiceList(FscComInvoiceListQueryBusiReqBO reqBO) {
        //分页查询
        Page<FscInvoicePO> page =
                new Page<>(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        //排序条件
        String orderBy = "bill_date desc";
        // The probe object carries every filter from the request plus the sort clause, and
        // getListPageToEs fills the page object's totals that are copied into the response at the
        // end.
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setOrderBy(orderBy);
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setRefundId(reqBO.getRefundId());
        fscInvoicePo.setInvoiceId(reqBO.getInvoiceId());
        fscInvoicePo.setInvoiceIds(reqBO.getInvoiceIds());
        fscInvoicePo.setFscOrderIds(reqBO.getFscOrderIds());
        //分页查询发票
        List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getListPageToEs(fscInvoicePo, page);
        //查询发票关联的关系表
        Map<Long, FscInvoiceRefundRelationPO> invoiceRefundRelationPOMap = new HashMap<>();
        // The refund relation map is built only when the request names a refund, so refund type
        // labels appear only in that case. Collectors.toMap throws IllegalStateException if two
        // relations of that refund share one invoice id.
        if (reqBO.getRefundId()!=null){
            FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
            invoiceRefundRelationPO.setRefundId(reqBO.getRefundId());
            List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(invoiceRefundRelationPO);
            invoiceRefundRelationPOMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, Function.identity()));
        }
        //setting返回参数
        FscComInvoiceListQueryBusiRspBO busiRspBO = new FscComInvoiceListQueryBusiRspBO();
        if (!CollectionUtils.isEmpty(fscInvoicePos)) {
            List<InvoiceBO> invoiceBos = new ArrayList<>();
            //查询字典表
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_STATUS");
            // Ensures the PART_RED status always has a label, adding the fixed text when the
            // dictionary lacks that key, so partly reversed invoices never show an empty status.
            if (!invoiceStatusMap.containsKey(FscConstants.FscInvoiceStatus.PART_RED.toString())) {
                invoiceStatusMap.put(FscConstants.FscInvoiceStatus.PART_RED.toString(), "部分红冲");
            }
            Map<String, String> invoiceStatusSettleQueryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_STATUS_SETTLE_QUERY");
            Map<String, String> refundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_RELATION_REFUND_TYPE");
            //是否为退单同步发票
            if (SYNC_TYPE_ONE.equals(reqBO.getSyncType())){
                //查询附件
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                // Loads every REFUND_RED_INVOICE attachment for the requested refund once. The
                // loop below then keeps, per invoice, those whose object id equals that invoice's
                // own refundId, so an invoice tied to another refund gets an empty list.
                fscAttachmentPo.setObjType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
                fscAttachmentPo.setObjId(reqBO.getRefundId());
                List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo);

                for (FscInvoicePO invoicePo : fscInvoicePos) {
                    InvoiceBO invoiceBo = new InvoiceBO();
                    BeanUtils.copyProperties(invoicePo, invoiceBo);
                    // Dictionary keys are strings, so the category is passed through
                    // String.valueOf; a null category becomes the key "null" and finds no label.
                    // The invoice type is used as the key directly.
                    invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));
                    invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));
                    // Both status labels use the same status key, one from the general status
                    // dictionary and one from the settlement-query dictionary; a null status
                    // leaves both labels unset.
                    if (!CollectionUtils.isEmpty(invoiceStatusMap) && null != invoiceBo.getStatus()) {
                        invoiceBo.setStatusStr(invoiceStatusMap.get(invoiceBo.getStatus().toString()));
                        invoiceBo.setStatusSettleQueryStr(invoiceStatusSettleQueryMap.get(invoiceBo.getStatus().toString()));
                    }
                    if (!CollectionUtils.isEmpty(invoiceRefundRelationPOMap)) {
                        if (invoiceRefundRelationPOMap.containsKey(invoiceBo.getInvoiceId())) {
                            FscInvoiceRefundRelationPO refundRelationPO = invoiceRefundRelationPOMap.get(invoiceBo.getInvoiceId());
                            invoiceBo.setRefundType(refundRelationPO.getRefundType());
                            invoiceBo.setRefundTypeStr(refundTypeMap.get(String.valueOf(refundRelationPO.getRefundType())));
                        }
                    }
                    // When the refund has no attachments at all, attachmentList is left unset
                    // rather than given an empty list. The JSON round trip converts the attachment
                    // entities into AttachmentBO objects by matching field names.
                    if (!CollectionUtils.isEmpty(attachmentPoList)) {
                        List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment -> invoicePo.getRefundId().equals(fscAttachment.getObjId())).collect(Collectors.toList());
                        invoiceBo.setAttachmentList(JSON.parseArray(JSON.toJSONString(invoiceAttachment), AttachmentBO.class));
                    }
                    invoiceBos.add(invoiceBo);
                }


            }else{

                //获取发票ID，用于附件表的批量查询
                List<Long> invoiceIdList = fscInvoicePos.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
                //查询附件
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                fscAttachmentPo.setObjType(FscConstants.AttachmentType.INVOICE);
                fscAttachmentPo.setObjIds(invoiceIdList);
                List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo);
                //查询物流
                List<Long> mailIdList = fscInvoicePos.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
                FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
                fscInvoicePostPo.setIds(mailIdList);
                List<FscInvoicePostPO> invoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPo);
                // Post records are keyed by their own id so each invoice can find its record
                // through mailId. A duplicate id makes toMap throw IllegalStateException.
                Map<Long, FscInvoicePostPO> invoicePostPoMap = invoicePostList.stream().collect(Collectors.toMap(FscInvoicePostPO::getId, v -> v));
                //获取采购单ID
                List<Long> fscOrderIdList = fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
                //查询采购单订单编号
                FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                // Order ids are made distinct because several invoices on the page can belong to
                // the same order, and every following batch query is filtered by this list.
                fscOrderRelationPo.setFscOrderIds(fscOrderIdList);
                List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
                //查询发票明细
                FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
                fscInvoiceItemPO.setFscOrderIdList(fscOrderIdList);
                // Items are fetched by order, not by invoice, and then grouped by invoice id, so
                // each invoice ends up with only its own items. Invoices with no items are absent
                // from the map and handled in the loop below.
                List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getListForRefund(fscInvoiceItemPO);
                Map<Long, List<FscInvoiceItemPO>> fscInvoiceItemListMap = fscInvoiceItemPOList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
                //查询发票的退货退款关联关系（仅生效）
                FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                fscInvoiceRefundRelationPO.setFscOrderIdList(fscOrderIdList);
                List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.queryAllEffective(fscInvoiceRefundRelationPO);
                Map<Long, FscInvoiceRefundRelationPO> fscInvoiceRefundRelationMap = new HashMap<>();
                // Folds several effective refund relations of one invoice into its first relation
                // object. That object keeps its own refundId, collects every refund id and sums
                // the amounts. For example, rows for invoice 7 with refund 11 amount 20 and refund
                // 12 amount 5 become refundIds [11, 12] and refundAmt 25, with refundId still 11.
                for(FscInvoiceRefundRelationPO refundRelationPO:fscInvoiceRefundRelationPOList){
                    if(fscInvoiceRefundRelationMap.get(refundRelationPO.getInvoiceId())==null){
                        List<Long> refundIds = new ArrayList<>();
                        refundIds.add(refundRelationPO.getRefundId());
                        refundRelationPO.setRefundIds(refundIds);
                        fscInvoiceRefundRelationMap.put(refundRelationPO.getInvoiceId(),refundRelationPO);
                    }else{
                        FscInvoiceRefundRelationPO relationPO = fscInvoiceRefundRelationMap.get(refundRelationPO.getInvoiceId());
                        List<Long> refundIds = relationPO.getRefundIds();
                        refundIds.add(refundRelationPO.getRefundId());
                        relationPO.setRefundIds(refundIds);
                        relationPO.setRefundAmt(relationPO.getRefundAmt().add(refundRelationPO.getRefundAmt()));
                        fscInvoiceRefundRelationMap.put(refundRelationPO.getInvoiceId(),relationPO);
                    }
                }
                //查询当前发票和所有失效，生效的退单关联关系  用于返回信息
                List<FscInvoiceRefundRelationPO> allEffectiveAndLoseRefundRelationPOList = fscInvoiceRefundRelationMapper.queryAllEffectiveAndLose(fscInvoiceRefundRelationPO);
                // Same folding as above but over effective and lost relations together, reusing
                // the same query object. Only the collected refund ids from this map are used
                // later; the amounts used for the remaining refundable balance come from the
                // effective-only map.
                Map<Long, FscInvoiceRefundRelationPO> allEffectiveAndLoseInvoiceRefundRelationMap =new HashMap<>();
                if(!CollectionUtils.isEmpty(allEffectiveAndLoseRefundRelationPOList)){
                    for (FscInvoiceRefundRelationPO refundRelationPO:allEffectiveAndLoseRefundRelationPOList){
                        if(allEffectiveAndLoseInvoiceRefundRelationMap.get(refundRelationPO.getInvoiceId())==null){
                            List<Long> refundIds = new ArrayList<>();
                            refundIds.add(refundRelationPO.getRefundId());
                            refundRelationPO.setRefundIds(refundIds);
                            allEffectiveAndLoseInvoiceRefundRelationMap.put(refundRelationPO.getInvoiceId(),refundRelationPO);
                        }else{
                            FscInvoiceRefundRelationPO relationPO = allEffectiveAndLoseInvoiceRefundRelationMap.get(refundRelationPO.getInvoiceId());
                            List<Long> refundIds = relationPO.getRefundIds();
                            refundIds.add(refundRelationPO.getRefundId());
                            relationPO.setRefundIds(refundIds);
                            relationPO.setRefundAmt(relationPO.getRefundAmt().add(refundRelationPO.getRefundAmt()));
                            allEffectiveAndLoseInvoiceRefundRelationMap.put(refundRelationPO.getInvoiceId(),relationPO);
                        }
                    }
                }


                //批量查询和采购单关联表
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderIdList(fscOrderIdList);
                List<FscOrderInvoicePO> fscOrderInvoicePoList = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
                // Order-invoice rows are keyed by order id and supply the bill time.
                // Collectors.toMap throws IllegalStateException if one order has more than one
                // such row.
                Map<Long, FscOrderInvoicePO> fscOrderInvoicePoMap = fscOrderInvoicePoList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, v -> v));
                //批量查询ES主数据
                FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();
                fscComOrderListPageQueryBusiReqBO.setFscOrderIds(fscOrderIdList);
                //pageSize传-1不分页
                fscComOrderListPageQueryBusiReqBO.setPageSize(-1);
                if (log.isDebugEnabled()) {
                    log.debug("查询es主单入参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
                }
                FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
                if (log.isDebugEnabled()) {
                    log.debug("查询es主单出参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiRspBO));
                }
                // Any response code other than "0000" from the order search stops the whole query
                // with error code "193126" and the service's own description, so no partial page
                // is returned.
                if (!"0000".equals(fscComOrderListPageQueryBusiRspBO.getRespCode())) {
                    throw new FscBusinessException("193126", fscComOrderListPageQueryBusiRspBO.getRespDesc());
                }
                List<FscComOrderListBO> fscComOrderListBos = fscComOrderListPageQueryBusiRspBO.getRows();
                // Search rows are keyed by order id for the per-invoice lookup below; a repeated
                // order id in the result makes toMap throw IllegalStateException.
                Map<Long, FscComOrderListBO> fscComOrderMap = fscComOrderListBos.stream().collect(Collectors.toMap(FscComOrderListBO::getFscOrderId, f -> f));
                for (FscInvoicePO invoicePo : fscInvoicePos) {
                    // Each invoice scans the full attachment and order relation lists, so work
                    // grows with page size times list size. Order numbers come from relations
                    // whose orderId equals the invoice's fscOrderId.
                    List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment -> invoicePo.getInvoiceId().equals(fscAttachment.getObjId())).collect(Collectors.toList());
                    List<String> orderNoList = fscOrderRelationPoList.stream().filter(fscOrderRelation -> invoicePo.getFscOrderId().equals(fscOrderRelation.getOrderId())).map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
                    List<AttachmentBO> bos = JSON.parseArray(JSON.toJSONString(invoiceAttachment), AttachmentBO.class);
                    InvoiceBO invoiceBo = new InvoiceBO();
                    BeanUtils.copyProperties(invoicePo, invoiceBo);
                    //赋值采购单编号
                    invoiceBo.setOrderNos(orderNoList);
                    invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));
                    invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));
                    if (!CollectionUtils.isEmpty(invoiceStatusMap) && null != invoiceBo.getStatus()) {
                        invoiceBo.setStatusStr(invoiceStatusMap.get(invoiceBo.getStatus().toString()));
                        invoiceBo.setStatusSettleQueryStr(invoiceStatusSettleQueryMap.get(invoiceBo.getStatus().toString()));
                    }
                    //赋值发票明细
                    if (fscInvoiceItemListMap.get(invoiceBo.getInvoiceId()) != null) {
                        // The item list is copied into InvoiceItemBO through a JSON round trip,
                        // and orderNum is the number of item rows found for this invoice. An
                        // invoice without items gets an empty list and zero, never null.
                        invoiceBo.setInvoiceItemBOS(JSON.parseArray(JSON.toJSONString(fscInvoiceItemListMap.get(invoiceBo.getInvoiceId())), InvoiceItemBO.class));
                        invoiceBo.setOrderNum(fscInvoiceItemListMap.get(invoiceBo.getInvoiceId()).size());
                    } else {
                        invoiceBo.setInvoiceItemBOS(new ArrayList<InvoiceItemBO>(0));
                        invoiceBo.setOrderNum(0);
                    }
                    //赋值退货退款单信息，剩余可退款金额，是否可退货退款
                    invoiceBo.setRefundAmt(BigDecimal.ZERO);
                    // refundAmt starts at zero and is replaced only when effective relations
                    // exist, so the subtraction below always has a value. refundRelationId is the
                    // first relation's refund and refundRelationIds its collected ids.
                    if (fscInvoiceRefundRelationMap.get(invoiceBo.getInvoiceId()) != null) {
                        invoiceBo.setRefundRelationId(fscInvoiceRefundRelationMap.get(invoiceBo.getInvoiceId()).getRefundId());
                        invoiceBo.setRefundRelationIds(fscInvoiceRefundRelationMap.get(invoiceBo.getInvoiceId()).getRefundIds());
                        invoiceBo.setRefundAmt(fscInvoiceRefundRelationMap.get(invoiceBo.getInvoiceId()).getRefundAmt());
                    }
                    //赋值所有生效及失效关联关系的退单ID
                    if(allEffectiveAndLoseInvoiceRefundRelationMap.get(invoiceBo.getInvoiceId())!=null){
                        // Replaces the effective-only refund id list with the list that also holds
                        // lost relations, while refundAmt keeps the effective-only sum.
                        invoiceBo.setRefundRelationIds(allEffectiveAndLoseInvoiceRefundRelationMap.get(invoiceBo.getInvoiceId()).getRefundIds());
                    }
                    // Remaining refundable amount is the invoice amount minus the summed effective
                    // refunds. The flag starts as YES and becomes NO while anything remains:
                    // amount 100 with refunds 30 leaves 70 and gives NO, while refunds of 100
                    // leave 0 and keep YES.
                    invoiceBo.setLeaveRefundAmt(invoiceBo.getAmt().subtract(invoiceBo.getRefundAmt()));
                    invoiceBo.setRefundFlag(FscConstants.FscRefundFlag.YES);
                    if (invoiceBo.getLeaveRefundAmt().compareTo(BigDecimal.ZERO) > 0) {
                        invoiceBo.setRefundFlag(FscConstants.FscRefundFlag.NO);
                    }
                    invoiceBo.setAttachmentList(bos);
                    //赋值开票时间
                    if (fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()) != null) {
                        // Set only when the invoice's order has an order-invoice row.
                        invoiceBo.setBillTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getBillTime());
                    }
                    // Set only when the invoice's order is in the search result.
                    if (fscComOrderMap.get(invoiceBo.getFscOrderId()) != null) {
                        //赋值ES主数据的数据
                        invoiceBo.setFscOrderNo(fscComOrderMap.get(invoiceBo.getFscOrderId()).getFscOrderNo());
                        invoiceBo.setSupplierId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getSupplierId());
                        invoiceBo.setPurchaserId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getPurchaserId());
                        invoiceBo.setMakeType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getMakeType());
                        invoiceBo.setReceiveType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getReceiveType());
                        invoiceBo.setOrderType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getOrderType());
                        //根据收货类型赋值对应的收货名称
                        FscComOrderListBO fscComOrderListBO = fscComOrderMap.get(invoiceBo.getFscOrderId());
                        // The receive name follows the receive type: purchase takes the purchaser
                        // name, operation the pro org name, supplier the supplier name. Any other
                        // type, or a null one, leaves receiveName unset.
                        if (null != fscComOrderListBO.getReceiveType()) {
                            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscComOrderListBO.getReceiveType())) {
                                invoiceBo.setReceiveName(fscComOrderListBO.getPurchaserName());
                            }
                            if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscComOrderListBO.getReceiveType())) {
                                invoiceBo.setReceiveName(fscComOrderListBO.getProOrgName());
                            }
                            if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscComOrderListBO.getReceiveType())) {
                                invoiceBo.setReceiveName(fscComOrderListBO.getSupplierName());
                            }
                        }
                    }

                    //赋值物流表信息
                    if (invoicePostPoMap.get(invoicePo.getMailId()) != null) {
                        // An invoice whose mail id has no post record is skipped and keeps no mail
                        // fields.
                        invoiceBo.setSignTime(invoicePostPoMap.get(invoicePo.getMailId()).getSignTime());
                        invoiceBo.setMailDesc(assembly(invoicePostPoMap.get(invoicePo.getMailId())));
                        invoiceBo.setSignOperId(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperId());
                        invoiceBo.setSignOperName(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperName());
                    }
                    // Same refund type lookup as in the sync path; it only takes effect when the
                    // request named a refund and that refund has a relation to this invoice.
                    if (!CollectionUtils.isEmpty(invoiceRefundRelationPOMap)) {
                        if (invoiceRefundRelationPOMap.containsKey(invoiceBo.getInvoiceId())) {
                            FscInvoiceRefundRelationPO refundRelationPO = invoiceRefundRelationPOMap.get(invoiceBo.getInvoiceId());
                            invoiceBo.setRefundType(refundRelationPO.getRefundType());
                            invoiceBo.setRefundTypeStr(refundTypeMap.get(String.valueOf(refundRelationPO.getRefundType())));
                        }
                    }

                    invoiceBos.add(invoiceBo);
                }
            }

            // Total holds the page count and recordsTotal the row count, both as filled into the
            // page object by the paged mapper query.
            busiRspBO.setRows(invoiceBos);
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
        }
        // The success code and description are set on every return, including an empty page.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Builds the mail description as two lines, courier company then tracking number, only when
     * both are non-blank; otherwise it returns an empty string so the invoice never shows half of
     * the pair.
     */
    private String assembly(FscInvoicePostPO fscInvoicePostPO) {
        if (StringUtils.isNotBlank(fscInvoicePostPO.getSendCompany()) && StringUtils.isNotBlank(fscInvoicePostPO.getSendOrder())) {
            StringBuffer sb = new StringBuffer();
            sb.append("快递公司：").append(fscInvoicePostPO.getSendCompany()).append("\n")
                    .append("快递单号：").append(fscInvoicePostPO.getSendOrder());
            return sb.toString();
        }
        return "";
    }

    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    /**
     * 构建map
     */
    private Map<Long, List<FscInvoiceItemPO>> getInvoiceItemMap(List<Long> invoiceIdList) {
        // Loads items by invoice id, not by order id, and groups them per invoice. An empty result
        // returns a new empty map, so callers can look up any invoice id without a null check on
        // the map.
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setInvoiceIds(invoiceIdList);
        List<FscInvoiceItemPO> fscInvoiceItemMapperList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemMapperList)) {
            return new HashMap<>(0);
        }
        return fscInvoiceItemMapperList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
    }

    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
}
