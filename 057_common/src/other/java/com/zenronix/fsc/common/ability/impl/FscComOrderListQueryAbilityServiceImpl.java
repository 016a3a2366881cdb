/*
 * Serves a paged HTTP POST query of settlement orders and enriches each row from three batch
 * lookups. The request is copied into an order filter by a JSON round-trip, and the order mapper
 * returns one page. The ids on that page drive queries for attachments, related-document counts
 * and invoice amount sums, each folded into a map keyed by order id. Two dictionary maps turn the
 * build-action and order-state codes into display text before the rows and paging totals are
 * returned.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共query查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService")
public class FscComOrderListQueryAbilityServiceImpl implements FscComOrderListQueryAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @BigDecimalConvert
    @PostMapping("qryOrderList")
    public FscComOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO) {
        // Serializing the request and parsing it back as FscOrderPO copies each field whose name
        // matches, so the filter values reach the mapper without manual setters.
        FscOrderPO fscOrderPo = JSON.parseObject(JSON.toJSONString(fscComOrderListQueryAbilityReqBO), FscOrderPO.class);
        Page<FscOrderPO> page = new Page<>();
        page.setPageNo(fscComOrderListQueryAbilityReqBO.getPageNo());
        page.setPageSize(fscComOrderListQueryAbilityReqBO.getPageSize());
        // The same Page object passed here is read again at the end for the totals returned to the
        // caller.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderInvoiceListPage(fscOrderPo, page);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            // With no matching orders the response is an empty object: no rows, page number or
            // totals are set, and the lookups below are skipped.
            return new FscComOrderListQueryAbilityRspBO();
        }
        // Only ids from the current page are collected, so the three follow-up queries cover just
        // the rows being returned.
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderPOS.forEach(fscOrderPO -> fscOrderIds.add(fscOrderPO.getFscOrderId()));
        //查询结算单附件中间表
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderIds(fscOrderIds);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // Groups attachment URLs by order id: the first row for an id creates its list and later
        // rows append to it, so three attachment rows for one order give a three-element list;
        // duplicate URLs are kept.
        Map<Long, List<String>> attUrlMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentPOS.forEach(fscAttachment -> {
                if (null == attUrlMap.get(fscAttachment.getFscOrderId())) {
                    List<String> urls = new ArrayList<>();
                    urls.add(fscAttachment.getAttachmentUrl());
                    attUrlMap.put(fscAttachment.getFscOrderId(), urls);
                } else {
                    attUrlMap.get(fscAttachment.getFscOrderId()).add(fscAttachment.getAttachmentUrl());
                }
            });
        }
        //关联单据数
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(fscOrderIds);
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getCheckByFscOrderIdGroupBy(fscOrderRelationPo);
        // Holds one count per order id; if the grouped query returned an id twice, the later row
        // would replace the earlier one.
        Map<Long, Integer> orderCountMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
            fscOrderRelationCounts.forEach(fscOrderRelation -> {
                orderCountMap.put(fscOrderRelation.getFscOrderId(), fscOrderRelation.getOrderCount());
            });
        }
        //结算单费用总和
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderIds(fscOrderIds);
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getSumByFscOrderIdGroupBy(fscInvoicePo);
        // Holds the invoice amount sum per order id; orders absent from the result stay unmapped
        // and get a null total below.
        Map<Long, BigDecimal> invoiceAmtMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            fscInvoicePOS.forEach(fscInvoice -> invoiceAmtMap.put(fscInvoice.getFscOrderId(), fscInvoice.getAmt()));
        }
        // Dictionary maps are keyed by code strings, which is why the codes below are converted
        // with toString before the lookup.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_STATE");
        //组装基础数据
        List<FscComOrderListBO> fscComOrderListBOS = JSON.parseArray(JSON.toJSONString(fscOrderPOS), FscComOrderListBO.class);
        for (FscComOrderListBO fscComOrderListBO : fscComOrderListBOS) {
            // getBuildAction and getOrderState are dereferenced here, so each row needs both
            // non-null; a code missing from its dictionary yields null text.
            fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction().toString()));
            fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState().toString()));
            // attachmentList and payEvidenceUrls receive the same list instance from attUrlMap, so
            // a change to one shows in the other; orders without attachments get null for both.
            fscComOrderListBO.setAttachmentList(attUrlMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setPayEvidenceUrls(attUrlMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setOrderNum(orderCountMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setTotalChargeBill(invoiceAmtMap.get(fscComOrderListBO.getFscOrderId()));
        }
        FscComOrderListQueryAbilityRspBO fscComOrderListQueryAbilityRspBO = new FscComOrderListQueryAbilityRspBO();
        fscComOrderListQueryAbilityRspBO.setRows(fscComOrderListBOS);
        fscComOrderListQueryAbilityRspBO.setPageNo(fscComOrderListQueryAbilityReqBO.getPageNo());
        // Both recordsTotal and total carry the record count read from the page.
        fscComOrderListQueryAbilityRspBO.setRecordsTotal(page.getTotalCount());
        fscComOrderListQueryAbilityRspBO.setTotal(page.getTotalCount());
        return fscComOrderListQueryAbilityRspBO;
    }
}
