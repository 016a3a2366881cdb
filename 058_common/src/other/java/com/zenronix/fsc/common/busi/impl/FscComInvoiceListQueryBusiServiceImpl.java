/*
 * Builds one page of invoice rows for display, sorted newest bill date first and filtered by the
 * request's order and invoice ids. After the paged invoice query, it batch-loads invoice items,
 * attachments, mail records, order relations, order-invoice records, dictionary labels and the
 * orders from a search service. It then walks the page once, matching each invoice to those
 * results by invoice, mail or order id and merging them into an InvoiceBO. For monthly service-fee
 * orders only, it makes one more call per invoice to a transaction list that supplies the order
 * numbers. A failed reply from either remote call throws and aborts the whole page.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose only instance fields are injected mappers and services, so it keeps no
 * per-request state between calls.
 */
@Service
public class FscComInvoiceListQueryBusiServiceImpl implements FscComInvoiceListQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComInvoiceListQueryBusiServiceImpl.class);
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Order search service that supplies the order number, parties, make and receive types and
     * order flow for each invoice's order.
     */
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    /**
     * Called only for invoices whose order flow is a monthly service fee, once per such invoice.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;

    /**
     * Fills page metadata and rows only when the page query finds invoices; with none, the
     * response carries just the success code and description. A non-success reply from the order
     * search or the transaction service throws FscBusinessException with code 193126 instead of
     * returning a partial page.
     */
    @Override
    public FscComInvoiceListQueryBusiRspBO qryInvoiceList(FscComInvoiceListQueryBusiReqBO reqBO) {
        // Page number and size come straight from the request; this same page object is read after
        // the loop for total pages, total count and page number, so it must be the one handed to
        // getListPage.
        Page<FscInvoicePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        String orderBy = "bill_date desc";
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setOrderBy(orderBy);
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setInvoiceId(reqBO.getInvoiceId());
        fscInvoicePo.setInvoiceIds(reqBO.getInvoiceIds());
        fscInvoicePo.setFscOrderIds(reqBO.getFscOrderIds());
        List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getListPage(fscInvoicePo, page);
        FscComInvoiceListQueryBusiRspBO busiRspBO = new FscComInvoiceListQueryBusiRspBO();
        if (!CollectionUtils.isEmpty(fscInvoicePos)) {
            // Ids of this page's invoices only; every batch query below is limited to them or to
            // their orders and mail records.
            List<Long> invoiceIdList = fscInvoicePos.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());

            // An invoice with no items has no key in this map, so its lookup later returns null
            // and the order-number step is skipped for it.
            Map<Long,List<FscInvoiceItemPO>> invoiceItemMap = getInvoiceItemMap(invoiceIdList);

            List<InvoiceBO> invoiceBos = new ArrayList<>();
            // Dictionary maps from code to label; a code missing from a map gives a null label
            // rather than an error.
            Map<String,String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");

            Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // Only attachments of the invoice type are loaded, for all invoices on the page in one
            // query.
            fscAttachmentPo.setObjType(FscConstants.AttachmentType.INVOICE);
            fscAttachmentPo.setObjIds(invoiceIdList);
            List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo);

            // Not de-duplicated, so invoices that share a mail record repeat its id in the filter
            // list.
            List<Long> mailIdList = fscInvoicePos.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setIds(mailIdList);
            List<FscInvoicePostPO> invoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPo);
            // Collectors.toMap throws IllegalStateException if two post rows share an id, which
            // fails the whole query.
            Map<Long, FscInvoicePostPO> invoicePostPoMap = invoicePostList.stream().collect(Collectors.toMap(FscInvoicePostPO::getId, v -> v));

            // distinct() is needed because several invoices on the page can belong to one order.
            List<Long> fscOrderIdList = fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderIds(fscOrderIdList);
            List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);

            //查询票据关系表
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderIdList(fscOrderIdList);
            List<FscOrderInvoicePO> fscOrderInvoicePoList = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
            // One row per order is expected here: a second row with the same order id makes toMap
            // throw IllegalStateException.
            Map<Long, FscOrderInvoicePO> fscOrderInvoicePoMap = fscOrderInvoicePoList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, v -> v));

            FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();
            fscComOrderListPageQueryBusiReqBO.setFscOrderIds(fscOrderIdList);
            fscComOrderListPageQueryBusiReqBO.setPageSize(-1);
            //通过es查询订单信息
            if (log.isDebugEnabled()) {
                log.debug("查询es主单入参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
            }
            FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
            if (log.isDebugEnabled()) {
                log.debug("查询es主单出参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiRspBO));
            }
            // A reply code other than 0000 is rethrown with the service's own description, so no
            // rows are returned.
            if (!"0000".equals(fscComOrderListPageQueryBusiRspBO.getRespCode())) {
                throw new FscBusinessException("193126", fscComOrderListPageQueryBusiRspBO.getRespDesc());
            }
            List<FscComOrderListBO> fscComOrderListBos = fscComOrderListPageQueryBusiRspBO.getRows();
            // Order rows keyed by order id; an order id repeated in the search rows would make
            // toMap throw.
            Map<Long, FscComOrderListBO> fscComOrderMap = fscComOrderListBos.stream().collect(Collectors.toMap(FscComOrderListBO::getFscOrderId, f -> f));

            for (FscInvoicePO invoicePo : fscInvoicePos) {
                // Attachments and relations are kept as lists, not maps, so each invoice scans
                // them in full; the cost grows with page size times list size.
                List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment -> invoicePo.getInvoiceId().equals(fscAttachment.getObjId())).collect(Collectors.toList());
                List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationPoList.stream().filter(fscOrderRelation -> invoicePo.getFscOrderId().equals(fscOrderRelation.getFscOrderId())).collect(Collectors.toList());
                List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceItemMap.get(invoicePo.getInvoiceId());
                 // The JSON round trip converts attachment POs to AttachmentBOs by matching
                 // property names; an empty filter result gives an empty list.
                 List<AttachmentBO> bos = JSON.parseArray(JSON.toJSONString(invoiceAttachment), AttachmentBO.class);
                InvoiceBO invoiceBo = new InvoiceBO();
                // Copies same-named properties from the PO; each field set afterwards overwrites
                // what was copied.
                BeanUtils.copyProperties(invoicePo,invoiceBo);
                // Order numbers are set only when the invoice has items and its order has relation
                // rows; otherwise they stay as copied from the PO.
                if(!CollectionUtils.isEmpty(fscInvoiceItemPOS) && !CollectionUtils.isEmpty(fscOrderRelationPOS)){
                    List<Long> acceptOrderId = fscInvoiceItemPOS.stream().map(FscInvoiceItemPO::getAcceptOrderId).collect(Collectors.toList());
                    // Keeps relation rows whose accept order id appears among the invoice's items.
                    // Example: items with accept ids 11 and 13 and relation rows for 11 and 12
                    // give only row 11's order number; with items only for 13, nothing matches and
                    // every order number of the invoice's order is used instead.
                    List<String> orderNos = fscOrderRelationPOS.stream().filter(fscOrderRelationPO -> acceptOrderId.contains(fscOrderRelationPO.getAcceptOrderId())).map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(orderNos)){
                        List<String> orderNoList = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
                        invoiceBo.setOrderNos(orderNoList);
                    }else{
                        invoiceBo.setOrderNos(orderNos);
                    }
                    // The same match-then-fallback rule applied to external order numbers; each
                    // list falls back on its own.
                    List<String> extOrderNos = fscOrderRelationPOS.stream().filter(fscOrderRelationPO -> acceptOrderId.contains(fscOrderRelationPO.getAcceptOrderId())).map(FscOrderRelationPO::getExtOrderNo).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(extOrderNos)){
                        List<String> extOrderNoList = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getExtOrderNo).collect(Collectors.toList());
                        invoiceBo.setExtOrderNoList(extOrderNoList);
                    }else{
                        invoiceBo.setExtOrderNoList(extOrderNos);
                    }
                }
                // The category goes through String.valueOf to form the key, so a null category
                // looks up "null"; the type is used as the key directly.
                invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));
                invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));
                invoiceBo.setAttachmentList(bos);
                // The guard skips invoices whose order has no row in the map, leaving these fields
                // unset.
                if (fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()) != null) {
                    invoiceBo.setBillTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getBillTime());
                    invoiceBo.setSignTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getSignTime());
                    invoiceBo.setSignOperId(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getSignOperId());
                    invoiceBo.setSignOperName(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getSignOperName());
                }
                // Same rule as above: only an invoice whose order is in the search rows gets these
                // fields.
                if (fscComOrderMap.get(invoiceBo.getFscOrderId()) != null) {
                    invoiceBo.setFscOrderNo(fscComOrderMap.get(invoiceBo.getFscOrderId()).getFscOrderNo());
                    invoiceBo.setSupplierId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getSupplierId());
                    invoiceBo.setPurchaserId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getPurchaserId());
                    invoiceBo.setMakeType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getMakeType());
                    invoiceBo.setReceiveType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getReceiveType());
                    invoiceBo.setOrderFlow(fscComOrderMap.get(invoiceBo.getFscOrderId()).getOrderFlow());
                    // Receive name follows the receive type: purchaser name, operating-org name or
                    // supplier name; a type that matches none of the three constants leaves it as
                    // copied.
                    FscComOrderListBO fscComOrderListBO = fscComOrderMap.get(invoiceBo.getFscOrderId());
                    if (null!=fscComOrderListBO.getReceiveType()) {
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscComOrderListBO.getReceiveType())){
                            invoiceBo.setReceiveName(fscComOrderListBO.getPurchaserName());
                        }
                        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscComOrderListBO.getReceiveType())){
                            invoiceBo.setReceiveName(fscComOrderListBO.getProOrgName());
                        }
                        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscComOrderListBO.getReceiveType())) {
                            invoiceBo.setReceiveName(fscComOrderListBO.getSupplierName());
                        }
                    }
                }
                if (invoicePostPoMap.get(invoicePo.getMailId()) != null) {
                    // An invoice whose mail id has no post record is skipped and keeps no mail
                    // description.
                    invoiceBo.setMailDesc(assembly(invoicePostPoMap.get(invoicePo.getMailId())));
                }
                // An order missing from the search rows is skipped here. Monthly service-fee
                // orders replace any order numbers set above.
                if (fscComOrderMap.get(invoiceBo.getFscOrderId()) != null && FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscComOrderMap.get(invoiceBo.getFscOrderId()).getOrderFlow())){
                    //查询台账受理id
                    FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
                    // Transactions are looked up with the invoice's order id as the relation id.
                    fscUocProTransactionServiceListQueryReqBO.setRelId(invoiceBo.getFscOrderId());
                    fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
                    FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
                    // This check runs per invoice, so one failing order aborts the page even after
                    // earlier invoices were built.
                    if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
                        throw new FscBusinessException("193126", fscUocProTransactionServiceListQueryRspBO.getRespDesc());
                    }
                    // Replaces any order numbers set from relation rows rather than merging with
                    // them; one entry per returned row, duplicates kept.
                    List<String> orderNos = new ArrayList<>();
                    for (FscUocProInspectionDetailsListBO row : fscUocProTransactionServiceListQueryRspBO.getRows()) {
                        orderNos.add(row.getSaleOrderNo());
                    }
                    invoiceBo.setOrderNos(orderNos);
                }
                // Refund payment id is set explicitly from the PO's pay-return id.
                invoiceBo.setRefundPayId(invoicePo.getFscPayReturnId());
                invoiceBos.add(invoiceBo);
            }
            busiRspBO.setRows(invoiceBos);
            // total holds the number of pages and recordsTotal the number of matching invoices,
            // both read from the page after the query.
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
        }
        // Success code and description are set on every normal return, including an empty page;
        // errors leave only by exception.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Loads the items of all given invoices in one query and groups them by invoice id; an empty
     * result returns an empty map instead of grouping.
     */
    private Map<Long, List<FscInvoiceItemPO>> getInvoiceItemMap(List<Long> invoiceIdList) {
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setInvoiceIds(invoiceIdList);
        List<FscInvoiceItemPO> fscInvoiceItemMapperList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemMapperList)) {
            return new HashMap<>(0);
        }
        return fscInvoiceItemMapperList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
    }

    /**
     * 描述：组装快递公司、快递单号字段
     */
    private String assembly(FscInvoicePostPO fscInvoicePostPO) {
        // Courier company and tracking number must both be non-blank, or the result is an empty
        // string, never null; for example a company with a blank tracking number gives "". When
        // both are present, the two labelled parts are joined by a newline.
        if (StringUtils.isNotBlank(fscInvoicePostPO.getSendCompany()) && StringUtils.isNotBlank(fscInvoicePostPO.getSendOrder())) {
            StringBuffer sb = new StringBuffer();
            sb.append("快递公司：").append(fscInvoicePostPO.getSendCompany()).append("\n").append("快递单号：").append(fscInvoicePostPO.getSendOrder());
            return sb.toString();
        }
        return "";
    }
}
