/*
 * Builds one page of invoices with their display details for a list screen. qryInvoiceList pages
 * the invoice table newest bill date first, then for that page loads items (through
 * getInvoiceItemMap), attachments, mail records, order relations, order-invoice rows, dictionary
 * names and the order search in bulk, and joins them per invoice into InvoiceBO. Invoices whose
 * order flow is the monthly service fee get one extra transaction query each, which can replace
 * their order numbers. A non-"0000" reply from the order search or the transaction query aborts
 * the whole call with FscBusinessException, and an empty page returns success with no rows and no
 * paging fields.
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
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FileUtils;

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

@Service
public class FscComInvoiceListQueryBusiServiceImpl implements FscComInvoiceListQueryBusiService {

	private static final Logger log = LoggerFactory.getLogger(FscComInvoiceListQueryBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper           fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper       fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper        fscAttachmentMapper;
    @Autowired
    private FscDictionaryBusiService   fscDictionaryBusiService;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    @Override
    public FscComInvoiceListQueryBusiRspBO qryInvoiceList(FscComInvoiceListQueryBusiReqBO reqBO) {
        // getListPage fills this page object with the totals that are read back into the response
        // at the end.
        Page<FscInvoicePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //根据时间排序
        String orderBy = "bill_date desc";
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setOrderBy(orderBy);
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setInvoiceId(reqBO.getInvoiceId());
        fscInvoicePo.setInvoiceIds(reqBO.getInvoiceIds());
        fscInvoicePo.setFscOrderIds(reqBO.getFscOrderIds());
        // Only this page's invoices are loaded, so every bulk lookup below is bounded by the page
        // size.
        List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getListPage(fscInvoicePo,page);

        FscComInvoiceListQueryBusiRspBO busiRspBO = new FscComInvoiceListQueryBusiRspBO();

        // On an empty page, rows, total, recordsTotal and pageNo stay unset, but the code below
        // still reports success.
        if (!CollectionUtils.isEmpty(fscInvoicePos)){
            //发票id
            List<Long> invoiceIdList = fscInvoicePos.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            // Invoice items are grouped by invoice id, so each invoice's items are read from the
            // map instead of being queried per invoice.
            Map<Long, List<FscInvoiceItemPO>> invoiceItemMap = getInvoiceItemMap(invoiceIdList);
            List<InvoiceBO> invoiceBos = new ArrayList<>();
            //发票类型
            Map<String,String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            //普票和专票
            Map<String,String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            // Attachments of the invoice object type for every invoice on the page come back in
            // one query and are split per invoice inside the loop.
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setObjType(FscConstants.AttachmentType.INVOICE);
            fscAttachmentPo.setObjIds(invoiceIdList);
            List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo);
            //发票邮寄id
            List<Long> mailIdList = fscInvoicePos.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            // Mail records are fetched by the invoices' mail ids and keyed by their own id, so
            // each invoice finds its record through its mailId.
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setIds(mailIdList);
            List<FscInvoicePostPO> invoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPo);
            // Collectors.toMap throws IllegalStateException if two mail records share an id.
            Map<Long, FscInvoicePostPO> invoicePostPoMap = invoicePostList.stream().collect(Collectors.toMap(FscInvoicePostPO::getId, v -> v));

            // distinct keeps each order id once when several invoices on the page belong to the
            // same order.
            List<Long> fscOrderIdList = fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderIds(fscOrderIdList);
            // 根据 fscOrderId 查询 订单关系表
            List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderIdList(fscOrderIdList);
            List<FscOrderInvoicePO> fscOrderInvoicePoList = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
            // At most one order-invoice row per order is allowed here, because a second row with
            // the same fscOrderId makes toMap throw IllegalStateException.
            Map<Long, FscOrderInvoicePO> fscOrderInvoicePoMap = fscOrderInvoicePoList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, v -> v));
            FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();
            // The order search is limited to the distinct order ids of this page.
            fscComOrderListPageQueryBusiReqBO.setFscOrderIds(fscOrderIdList);
            fscComOrderListPageQueryBusiReqBO.setPageSize(-1);
            // The isDebugEnabled guard skips the JSON serialization entirely when debug logging is
            // off.
            if (log.isDebugEnabled()) {
                log.debug("查询es主单入参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
            }
            FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
            if (log.isDebugEnabled()) {
                log.debug("查询es主单出参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiRspBO));
            }

            // Any code other than "0000" aborts the whole query with code 193126 and the search's
            // own description, so no partial list is returned.
            if (!"0000".equals(fscComOrderListPageQueryBusiRspBO.getRespCode())){
                throw new FscBusinessException("193126", fscComOrderListPageQueryBusiRspBO.getRespDesc());
            }

            List<FscComOrderListBO> fscComOrderListBos = fscComOrderListPageQueryBusiRspBO.getRows();

            // Search rows are keyed by fscOrderId, and a duplicate order id in the rows makes
            // toMap throw IllegalStateException.
            Map<Long, FscComOrderListBO> fscComOrderMap = fscComOrderListBos.stream().collect(Collectors.toMap(FscComOrderListBO::getFscOrderId, f -> f));
            // Output keeps the page order, newest bill date first, because each invoice is
            // appended in the order the query returned it.
            for (FscInvoicePO invoicePo : fscInvoicePos){
                //发票附件
                List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment-> {
                    return invoicePo.getInvoiceId().equals(fscAttachment.getObjId());
                }).collect(Collectors.toList());
                //订单关系
                List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationPoList.stream().filter(fscOrderRelation-> {
                    return invoicePo.getFscOrderId().equals(fscOrderRelation.getFscOrderId());
                }).collect(Collectors.toList());
                //子单
                List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceItemMap.get(invoicePo.getInvoiceId());
                // The JSON round trip turns the attachment records into AttachmentBO objects by
                // matching property names.
                List<AttachmentBO> bos = JSON.parseArray(JSON.toJSONString(invoiceAttachment),AttachmentBO.class);
                InvoiceBO invoiceBo = new InvoiceBO();
                // Same-named invoice fields are copied first, and the setters below then overwrite
                // or add the derived ones.
                BeanUtils.copyProperties(invoicePo, invoiceBo);

                // Order numbers are set only when the invoice has both items and relations.
                // Example: items with accept order ids 1 and 2, and relations with accept order
                // ids 2 and 3, give only relation 2's order number. If no relation matches, every
                // relation number of the order is used.
                if(!CollectionUtils.isEmpty(fscInvoiceItemPOS)&& !CollectionUtils.isEmpty(fscOrderRelationPOS)){
                    List<Long> acceptOrderId = fscInvoiceItemPOS.stream().map(FscInvoiceItemPO::getAcceptOrderId).collect(Collectors.toList());
                    List<String> orderNos = fscOrderRelationPOS.stream().filter(fscOrderRelationPO -> acceptOrderId.contains(fscOrderRelationPO.getAcceptOrderId())).map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
                    if(CollectionUtils.isEmpty(orderNos)){
                        List<String> orderNoList = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
                        invoiceBo.setOrderNos(orderNoList);
                    }else{
                        invoiceBo.setOrderNos(orderNos);
                    }
                }
                // 赋值发票类型名称，普票或专票显示
                invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));

                // 赋值发票类型名称  收票或开票显示
                invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));

                for (AttachmentBO attachmentBO : bos) {
                    // 获取文件后缀
                    String suffix = FileUtils.getSuffix(attachmentBO.getAttachmentUrl());
                    if (!StringUtils.isBlank(suffix)) {
                        attachmentBO.setAttachmentFormat(suffix.replace(".","").toUpperCase());
                    }

                }
                invoiceBo.setAttachmentList(bos);
                // Bill and sign details are set only when the invoice's order has an order-invoice
                // row.
                if(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()) != null){
                    invoiceBo.setBillTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getBillTime());
                    invoiceBo.setSignTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getSignTime());
                    invoiceBo.setSignOperId(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getSignOperId());
                    invoiceBo.setSignOperName(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getSignOperName());
                }
                // Order fields are set only when the invoice's order is present in the search
                // result.
                if (fscComOrderMap.get(invoiceBo.getFscOrderId()) != null) {
                    invoiceBo.setFscOrderNo(fscComOrderMap.get(invoiceBo.getFscOrderId()).getFscOrderNo());
                    invoiceBo.setSupplierId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getSupplierId());
                    invoiceBo.setPurchaserId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getPurchaserId());
                    invoiceBo.setMakeType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getMakeType());
                    invoiceBo.setReceiveType(fscComOrderMap.get(invoiceBo.getFscOrderId()).getReceiveType());
                    invoiceBo.setOrderFlow(fscComOrderMap.get(invoiceBo.getFscOrderId()).getOrderFlow());
                    // 根据收票类型赋值收票对象名称
                    FscComOrderListBO fscComOrderListBO = fscComOrderMap.get(invoiceBo.getFscOrderId());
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
                // 邮寄
                if (!CollectionUtils.isEmpty(invoicePostPoMap)) {
                    invoiceBo.setMailDesc(assembly(invoicePostPoMap.get(invoicePo.getMailId())));
                }
                // This lookup is skipped when the invoice's order is absent from the search
                // result.
                if(fscComOrderMap.get(invoiceBo.getFscOrderId()) != null && FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscComOrderMap.get(invoiceBo.getFscOrderId()).getOrderFlow())){
                    FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
                    // The transaction lookup is keyed by this invoice's order id, so invoices
                    // sharing an order repeat the same remote call.
                    fscUocProTransactionServiceListQueryReqBO.setRelId(invoiceBo.getFscOrderId());
                    fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);

                    FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
                    // A failed transaction query throws, which discards every invoice already
                    // built for this page.
                    if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
                        throw new FscBusinessException("193126", fscUocProTransactionServiceListQueryRspBO.getRespDesc());
                    }
                    // A non-empty result replaces any order numbers taken from the relations with
                    // the sale order numbers of the rows. An empty result keeps the earlier ones.
                    if(!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())){
                        List<String> orderNos = new ArrayList<>();
                        for(FscUocProInspectionDetailsListBO row:fscUocProTransactionServiceListQueryRspBO.getRows()){
                            orderNos.add(row.getSaleOrderNo());
                        }
                        invoiceBo.setOrderNos(orderNos);
                    }
                }
                invoiceBos.add(invoiceBo);
            }
            busiRspBO.setRows(invoiceBos);
            // total carries the page count and recordsTotal carries the row count, both as set on
            // the page by getListPage.
            busiRspBO.setTotal(page.getTotalPages());
            busiRspBO.setRecordsTotal(page.getTotalCount());
            busiRspBO.setPageNo(page.getPageNo());
        }
        // Every path that gets this far reports success, including an empty page.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * 构建map
     */
    private Map<Long, List<FscInvoiceItemPO>> getInvoiceItemMap(List<Long> invoiceIdList) {
        // All items for the page's invoices come from one query. An invoice with no items has no
        // key, so map lookups for it return null.
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setInvoiceIds(invoiceIdList);
        List<FscInvoiceItemPO> fscInvoiceItemMapperList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if (CollectionUtils.isEmpty(fscInvoiceItemMapperList)) {
            return new HashMap<>(0);
        }
        // groupingBy keeps the query's item order within each invoice's list.
        return fscInvoiceItemMapperList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
    }

    /**
     * 发票邮寄信息拼装
     */
    private String assembly(FscInvoicePostPO fscInvoicePostPO) {
        // Both the courier company and the tracking number must be non-blank, otherwise "" is
        // returned. Example: company A with number 123 gives the labelled company line, a newline,
        // then the labelled number line.
        if (fscInvoicePostPO != null && StringUtils.isNotBlank(fscInvoicePostPO.getSendCompany()) && StringUtils.isNotBlank(fscInvoicePostPO.getSendOrder())) {
            StringBuffer sb = new StringBuffer();
            sb.append("快递公司：").append(fscInvoicePostPO.getSendCompany()).append("\n").append("快递单号：").append(fscInvoicePostPO.getSendOrder());
            return sb.toString();
        }
        return "";
    }


}
