/*
 * Builds one page of invoices for display, filtered by order and invoice ids and sorted by
 * bill_date descending. For the invoices on the page it makes one batch lookup per source:
 * dictionaries, attachments, post records, order relations, order-invoice records and the order
 * search service. It then joins them in memory, invoice by invoice, into InvoiceBO rows. Paging
 * totals come from the Page object passed to the invoice query. A failed order search throws
 * FscBusinessException with code 193006, and no partial list is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FileUtils;

import java.util.ArrayList;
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
public class FscBillInvoiceListQueryBusiServiceImpl implements FscBillInvoiceListQueryBusiService {

    /**
     * Used only for debug logging of the order search request and response.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceListQueryBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * 查询 发票列表
     *
     * @param fscBillInvoiceListQueryBusiReqBO
     * @return FscBillInvoiceListQueryBusiRspBO
     */
    @Override
    public FscBillInvoiceListQueryBusiRspBO qryInvoiceList(FscBillInvoiceListQueryBusiReqBO fscBillInvoiceListQueryBusiReqBO) {
        //1.分页
        Page<FscInvoicePO> page = new Page<>(fscBillInvoiceListQueryBusiReqBO.getPageNo(), fscBillInvoiceListQueryBusiReqBO.getPageSize());
        //排序字段 默认开票时间降序
        String orderBy = "bill_date desc";
        // Query object carrying both the filter values and the sort clause for the paged invoice
        // query.
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setOrderBy(orderBy);
        fscInvoicePo.setFscOrderId(fscBillInvoiceListQueryBusiReqBO.getFscOrderId());
        fscInvoicePo.setInvoiceId(fscBillInvoiceListQueryBusiReqBO.getInvoiceId());
        fscInvoicePo.setInvoiceIds(fscBillInvoiceListQueryBusiReqBO.getInvoiceIds());
        fscInvoicePo.setFscOrderIds(fscBillInvoiceListQueryBusiReqBO.getFscOrderIds());
        // The same page object is later read for the totals and page number put into the response.
        List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getListPage(fscInvoicePo, page);
        FscBillInvoiceListQueryBusiRspBO busiRspBO = new FscBillInvoiceListQueryBusiRspBO();
        // With no invoices on the page, the response has no rows, but still its paging totals and
        // the "0000" respCode.
        if (!CollectionUtils.isEmpty(fscInvoicePos)) {
            List<InvoiceBO> invoiceBos = new ArrayList<>();
            //字典出参
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");

            //筛选附件
            List<Long> invoiceIdList = fscInvoicePos.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            fscAttachmentPo.setObjIds(invoiceIdList);
            List<FscAttachmentPO> attachmentPoList = fscAttachmentMapper.getList(fscAttachmentPo
            );
            //筛选收发信息
            List<Long> mailIdList = fscInvoicePos.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setIds(mailIdList);
            List<FscInvoicePostPO> invoicePostList = fscInvoicePostMapper.getList(fscInvoicePostPo);
            // Keyed by post record id; Collectors.toMap throws IllegalStateException if two
            // records share an id.
            Map<Long, FscInvoicePostPO> invoicePostPoMap = invoicePostList.stream().collect(Collectors.toMap(FscInvoicePostPO::getId, va -> va));
            //筛选订单号列表
            List<Long> fscOrderIdList = fscInvoicePos.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderIds(fscOrderIdList);
            List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);

            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderIdList(fscOrderIdList);
            List<FscOrderInvoicePO> fscOrderInvoicePoList = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
            // Keyed by order id, so each order may have at most one order-invoice record; a
            // duplicate makes toMap throw IllegalStateException.
            Map<Long, FscOrderInvoicePO> fscOrderInvoicePoMap = fscOrderInvoicePoList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, p -> p));

            //查询订单信息
            FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = new FscComOrderListPageQueryBusiReqBO();
            fscComOrderListPageQueryBusiReqBO.setFscOrderIds(fscOrderIdList);
            fscComOrderListPageQueryBusiReqBO.setPageSize(-1);
            // The guard keeps the JSON serialization from running when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("查询es主单入参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
            }
            FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
            if (log.isDebugEnabled()) {
                log.debug("查询es主单出参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiRspBO));
            }

            // Any code but "0000", null included, aborts the whole list.
            if (!"0000".equals(fscComOrderListPageQueryBusiRspBO.getRespCode())) {
                throw new FscBusinessException("193006", fscComOrderListPageQueryBusiRspBO.getRespDesc());
            }
            List<FscComOrderListBO> fscComOrderListBos = fscComOrderListPageQueryBusiRspBO.getRows();
            // Lets each invoice find its order by fscOrderId without scanning the rows.
            Map<Long, FscComOrderListBO> fscComOrderMap = fscComOrderListBos.stream().collect(Collectors.toMap(FscComOrderListBO::getFscOrderId, f -> f));
            for (FscInvoicePO invoicePo : fscInvoicePos) {
                // Linear filters per invoice, so the work grows with invoices times attachments
                // and invoices times relations.
                List<FscAttachmentPO> invoiceAttachment = attachmentPoList.stream().filter(fscAttachment -> invoicePo.getInvoiceId().equals(fscAttachment.getObjId())).collect(Collectors.toList());
                List<String> orderNoList = fscOrderRelationPoList.stream().filter(fscOrderRelation -> invoicePo.getFscOrderId().equals(fscOrderRelation.getFscOrderId())).map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());

                // The JSON round trip converts attachment POs to BOs by matching JSON field names.
                List<AttachmentBO> bos = JSON.parseArray(JSON.toJSONString(invoiceAttachment), AttachmentBO.class);
                for (AttachmentBO attachmentBO : bos) {
                    // The format is the suffix with dots removed and upper-cased, so ".pdf" and
                    // "pdf" both give "PDF"; a blank suffix leaves the format unset.
                    String suffix = FileUtils.getSuffix(attachmentBO.getAttachmentUrl());
                    if (!StringUtils.isBlank(suffix)) {
                        attachmentBO.setAttachmentFormat(suffix.replace(".", "").toUpperCase());
                    }
                }
                InvoiceBO invoiceBo = new InvoiceBO();
                // Copies the invoice's own fields first; the lines after it fill values joined
                // from the other lookups.
                BeanUtils.copyProperties(invoicePo, invoiceBo);
                invoiceBo.setOrderNos(orderNoList);
                // The category key is String.valueOf of the category, so a null category is looked
                // up as "null"; the type is used as the key directly.
                invoiceBo.setInvoiceCategoryStr(invoiceCategoryMap.get(String.valueOf(invoiceBo.getInvoiceCategory())));
                invoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(invoiceBo.getInvoiceType()));
                invoiceBo.setAttachmentList(bos);
                // Only checks that the map has entries, not that this invoice's order is among
                // them.
                if (!CollectionUtils.isEmpty(fscOrderInvoicePoMap)) {
                    invoiceBo.setBillTime(fscOrderInvoicePoMap.get(invoicePo.getFscOrderId()).getBillTime());
                }
                if (!CollectionUtils.isEmpty(fscComOrderMap)) {
                    invoiceBo.setFscOrderNo(fscComOrderMap.get(invoiceBo.getFscOrderId()).getFscOrderNo());
                    invoiceBo.setSupplierId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getSupplierId());
                    invoiceBo.setPurchaserId(fscComOrderMap.get(invoiceBo.getFscOrderId()).getPurchaserId());
                    //收货方名称：收货类型为采购方时取purchaserName，否则取proOrgName；收货类型为空时不设置

                    FscComOrderListBO fscComOrderListBO = fscComOrderMap.get(invoiceBo.getFscOrderId());
                    if (null != fscComOrderListBO.getReceiveType()) {
                        String receiveName = FscConstants.FscOrderReceiveType.PURCHASE.equals(fscComOrderListBO.getReceiveType()) ? fscComOrderListBO.getPurchaserName() : fscComOrderListBO.getProOrgName();
                        invoiceBo.setReceiveName(receiveName);
                    }
                }

                if (invoicePostPoMap.get(invoicePo.getMailId()) != null) {
                    // Post details are set only when the invoice's mailId matches a post record.
                    invoiceBo.setSignTime(invoicePostPoMap.get(invoicePo.getMailId()).getSignTime());
                    // mailDesc is the courier company and tracking number built by assembly.
                    invoiceBo.setMailDesc(assembly(invoicePostPoMap.get(invoicePo.getMailId())));
                    invoiceBo.setSignOperId(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperId());
                    invoiceBo.setSignOperName(invoicePostPoMap.get(invoicePo.getMailId()).getSignOperName());
                }
                invoiceBos.add(invoiceBo);
            }
            busiRspBO.setRows(invoiceBos);
        }
        // total receives the page count and recordsTotal the record count, both read from the page
        // object.
        busiRspBO.setTotal(page.getTotalPages());
        busiRspBO.setRecordsTotal(page.getTotalCount());
        busiRspBO.setPageNo(page.getPageNo());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }
    /**
     * Joins two labelled lines, courier company and tracking number, with a newline; a null value
     * is appended as the text "null".
     */
    private String assembly(FscInvoicePostPO fscInvoicePostPO) {
        StringBuffer sb = new StringBuffer();
        sb.append("快递公司：").append(fscInvoicePostPO.getSendCompany()).append("\n").append("快递单号：").append(fscInvoicePostPO.getSendOrder());
        return sb.toString();
    }
}
