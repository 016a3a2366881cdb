/*
 * Serves a paged list of settlement orders for a tenant and adds data from related tables to each
 * row. The request is copied into an order query object, the bill-time bounds are parsed, and one
 * paged query selects the orders. Their ids then drive three batch lookups: attachment URLs,
 * related-order counts, and invoice sums with creator and time. Each lookup is folded into a map
 * keyed by order id. Two dictionary lookups turn code values into display text, then rows are
 * copied into response objects and filled from those maps. Paging data is read from the same Page
 * object handed to the order query.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService")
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

    /**
     * Returns an empty response, with no rows or paging fields set, when the query finds nothing.
     * Otherwise the page number echoes the request and both total fields carry the Page's total
     * count.
     */
    @BigDecimalConvert
    @PostMapping("qryOrderList")
    public FscComOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO reqBO){
        // A JSON round trip copies every request field whose name matches a field of the order
        // object. The begin bound is then set into the billTime field, while the end bound has its
        // own field.
        FscOrderPO fscOrderPo = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and is not
        // safe to share across threads. Its default lenient parsing rolls out-of-range fields
        // forward instead of failing.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Each bill-time bound that is given is parsed as yyyy-MM-dd; a malformed value becomes a business
            // exception carrying the parse message.
            if (!ObjectUtil.isEmpty(reqBO.getBillTimeBegin())) {
                fscOrderPo.setBillTime(sdf.parse(reqBO.getBillTimeBegin()));
            }
            if (!ObjectUtil.isEmpty(reqBO.getBillTimeEnd())) {
                fscOrderPo.setBillTimeEnd(sdf.parse(reqBO.getBillTimeEnd()));
            }
        } catch (ParseException e) {
            throw new FscBusinessException("失败",e.getMessage());
        }
        Page<FscOrderPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderInvoiceListPage(fscOrderPo,page);
        if(CollectionUtils.isEmpty(fscOrderPOS)){
            return new FscComOrderListQueryAbilityRspBO();
        }
        // Ids are gathered in query order. Together with the tenant id, they scope all three
        // follow-up lookups to this page.
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderPOS.forEach(fscOrderPO -> fscOrderIds.add(fscOrderPO.getFscOrderId()));

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderIds(fscOrderIds);
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        Map<Long,List<String>> attUrlMap = new HashMap<>();
        // Groups attachment URLs by order id, creating the list on first sight and appending after
        // that. An order with three attachments ends with a three-element list, in the order the
        // mapper returned them. Orders with no attachment get no entry, so their rows receive
        // null.
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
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

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(fscOrderIds);
        fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getCheckByFscOrderIdGroupBy(fscOrderRelationPo);
        Map<Long,Integer> orderCountMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(fscOrderRelationCounts)){
            // An order missing from this result gets a null order count, not zero.
            fscOrderRelationCounts.forEach(fscOrderRelation -> orderCountMap.put(fscOrderRelation.getFscOrderId(),fscOrderRelation.getOrderCount()));
        }

        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderIds(fscOrderIds);
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getSumByFscOrderIdGroupBy(fscInvoicePo);
        Map<Long,BigDecimal> invoiceAmtMap = new HashMap<>();

        Map<Long,String> invoiceCreateOperNameMap=new HashMap<>();
        Map<Long,Date> invoiceCreateTimeMap=new HashMap<>();
        // All three invoice maps are filled from the same row. If an order id appeared in more
        // than one row, the last row's values would replace the earlier ones.
        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            fscInvoicePOS.forEach(fscInvoice ->{
                invoiceAmtMap.put(fscInvoice.getFscOrderId(),fscInvoice.getAmt());
                invoiceCreateOperNameMap.put(fscInvoice.getFscOrderId(),fscInvoice.getCreateOperName());
                invoiceCreateTimeMap.put(fscInvoice.getFscOrderId(),fscInvoice.getCreateTime());
            });
        }


        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION", reqBO.getSysTenantId());
        Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_STATE", reqBO.getSysTenantId());

        // A second JSON round trip carries over the fields whose names match in the order objects,
        // before the derived fields are set.
        List<FscComOrderListBO> fscComOrderListBOS = JSON.parseArray(JSON.toJSONString(fscOrderPOS),FscComOrderListBO.class);
        for(FscComOrderListBO fscComOrderListBO : fscComOrderListBOS){
            // A code with no dictionary entry yields a null display string.
            fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction()));
            fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState()));
            fscComOrderListBO.setAttachmentList(attUrlMap.get(fscComOrderListBO.getFscOrderId()));
            // The payment evidence URLs are the same attachment list used for attachmentList, not
            // a separate lookup.
            fscComOrderListBO.setPayEvidenceUrls(attUrlMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setOrderNum(orderCountMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setTotalChargeBill(invoiceAmtMap.get(fscComOrderListBO.getFscOrderId()));
            // ObjectUtil.isEmpty treats both null and the empty string as empty, so a missing
            // creator name becomes "". For the time, which is a Date, only null counts as empty,
            // so the value either passes through unchanged or stays null.
            fscComOrderListBO.setInvoiceCreateOperName(ObjectUtil.isEmpty(invoiceCreateOperNameMap.get(fscComOrderListBO.getFscOrderId()))?"":invoiceCreateOperNameMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setInvoiceCreateTime(ObjectUtil.isEmpty(invoiceCreateTimeMap.get(fscComOrderListBO.getFscOrderId()))?null:invoiceCreateTimeMap.get(fscComOrderListBO.getFscOrderId()));
        }
        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        rspBO.setRows(fscComOrderListBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        // The total count is read from the Page passed to the order query, after that query has
        // run.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }


}
