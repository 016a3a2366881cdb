/*
 * Serves a paged list of settlement orders from the search-backed query service and enriches each
 * returned row with data from the database. The request is copied into the business request
 * through JSON, and the returned page fields are copied into the response with code "0000". When
 * the page has rows, two batch queries load the invoice attachments and the order records for all
 * row ids. Each row then gets its invoice attachments, a PDF attachment built from the order's
 * check PDF url, and a dictionary text for its material type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.base.core.dictionary.enums.DmcCommManageCatalogInfoMaterialType;
import com.zenronix.dyc.pro.base.core.dictionary.utils.DictionaryFrameworkUtils;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询结算单列表
 */
@RestController
@RequestMapping(value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService"})
public class FscComOrderListPageQueryAbilityServiceImpl implements FscComOrderListPageQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderListPageQueryAbilityServiceImpl.class);

    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    @BigDecimalConvert(2)
    @PostMapping("getComOrderListPageQuery")
    public FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody FscComOrderListQueryAbilityReqBO reqBO) {

        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListPageQueryBusiReqBO.class);
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
        return transFscComOrderListQueryAbilityRspBO(fscComOrderListPageQueryBusiRspBO);
    }

    // The response gets the same rows object that the business result holds, and the loop below
    // then edits those rows in place. An empty or null row list skips all enrichment, and the
    // response still carries the page fields and a success code.
    private FscComOrderListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO) {
        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        log.info("结算单查询 - transFscComOrderListQueryAbilityRspBO ");

        if (!CollectionUtils.isEmpty(fscComOrderListPageQueryBusiRspBO.getRows())) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // All row ids are sent to the mapper in one query, limited to invoice-type
            // attachments, so the number of attachment queries does not depend on the page size.
            fscAttachmentPo.setFscOrderIds(fscComOrderListPageQueryBusiRspBO.getRows().stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList()));
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

            // The map starts empty rather than null, so the later containsKey lookups work even
            // when no attachment is found. Grouping by order id puts, for example, three
            // attachments for order 10 and one for order 11 into two entries of sizes 3 and 1.
            Map<Long, List<FscAttachmentPO>> invoiceMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                invoiceMap = fscAttachmentPOS.stream().collect(Collectors.groupingBy(FscAttachmentPO::getFscOrderId));
            }
            
            // 批量获取订单的checkPdfUrl
            List<Long> fscOrderIds = fscComOrderListPageQueryBusiRspBO.getRows().stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList());
            log.info("结算单查询 - fscOrderIds: {}", JSON.toJSONString(fscOrderIds));
            Map<Long, String> fscOrderToCheckPdfUrlMap = new HashMap<>();
            // The order records are loaded in one batch query, and only orders that have both an
            // id and a non-empty check PDF url go into the map. Rows without a url get no PDF
            // attachment.
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO orderPO = new FscOrderPO();
                orderPO.setFscOrderIds(fscOrderIds);
                List<FscOrderPO> orderPOs = fscOrderMapper.getList(orderPO);
                if (!CollectionUtils.isEmpty(orderPOs)) {
                    for (FscOrderPO po : orderPOs) {
                        if (po.getFscOrderId() != null && po.getCheckPdfUrl() != null && !po.getCheckPdfUrl().isEmpty()) {
                            fscOrderToCheckPdfUrlMap.put(po.getFscOrderId(), po.getCheckPdfUrl());
                        }
                    }
                }
            }
            log.info("结算单查询 - fscOrderToCheckPdfUrlMap: {}", JSON.toJSONString(fscOrderToCheckPdfUrlMap));

            // For each row the invoice attachments are set first and the PDF second, so the PDF is
            // always the last entry in the row's attachment list.
            for (FscComOrderListBO row : fscComOrderListPageQueryBusiRspBO.getRows()) {
                
                // 处理发票附件
                if (invoiceMap.containsKey(row.getFscOrderId())) {
                    List<FscAttachmentPO> fscAttachmentPOS1 = invoiceMap.get(row.getFscOrderId());
                    if (!CollectionUtils.isEmpty(fscAttachmentPOS1)) {
                        // Setting the converted invoice list replaces whatever attachment list the
                        // row already carried from the search result.
                        row.setFscAttachmentList(JUtil.jsl(fscAttachmentPOS1, AttachmentBO.class));
                    }
                }

                // 处理对账单PDF，放入附件列表
                if (fscOrderToCheckPdfUrlMap.containsKey(row.getFscOrderId())) {
                    String checkPdfUrl = fscOrderToCheckPdfUrlMap.get(row.getFscOrderId());
                    if (checkPdfUrl != null && !checkPdfUrl.isEmpty()) {
                        AttachmentBO pdfAttachment = new AttachmentBO();
                        // The synthetic PDF attachment has no attachment record, so the order id
                        // is used as its attachment id. The same url is set as both the source url
                        // and the display url.
                        pdfAttachment.setAttachmentId(row.getFscOrderId());
                        pdfAttachment.setAttachmentType(5); // 使用类型5表示PDF
                        pdfAttachment.setAttachmentName("对账单.pdf");
                        pdfAttachment.setAttachmentUrlSource(checkPdfUrl);
                        pdfAttachment.setAttachmentUrl(checkPdfUrl);
                        
                        // 获取或创建附件列表
                        List<AttachmentBO> fscAttachmentList = row.getFscAttachmentList();
                        // A row with no invoice attachments gets a new list here, so that the PDF
                        // can be added. For example, order 10 with two invoices ends up with three
                        // entries, and an order with no invoices ends up with one.
                        if (CollectionUtils.isEmpty(fscAttachmentList)) {
                            fscAttachmentList = new ArrayList<>();
                            row.setFscAttachmentList(fscAttachmentList);
                        }
                        
                        // 添加PDF附件
                        fscAttachmentList.add(pdfAttachment);
                        log.info("结算单查询 - fscAttachmentList {}", JSON.toJSONString(fscAttachmentList));
                    }
                }

                // 物资类型翻译
                if (null != row.getMaterialType()) {
                    row.setMaterialTypeStr(
                            DictionaryFrameworkUtils.getDicDataByCode(DmcCommManageCatalogInfoMaterialType.class.getSimpleName(), row.getMaterialType().toString()));
                }

            }
        }
        return rspBO;
    }

}
