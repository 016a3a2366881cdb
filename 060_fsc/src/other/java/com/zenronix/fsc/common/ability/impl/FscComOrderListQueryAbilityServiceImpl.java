/*
 * Serves a paged settlement order list over HTTP POST. The request is copied by property name into
 * an order query object, and one paged query picks the orders. Three further lookups, keyed by
 * that page's order ids, then gather attachment URLs, relation counts and invoice amount sums,
 * each folded into a map by order id. Every order row is converted to the response item type, run
 * through dictionary translation and filled from those maps. The page object handed to the order
 * mapper is read for the totals only after that query has run.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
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

    @Override
    @BigDecimalConvert
    @PostMapping("qryOrderList")
    public FscComOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO reqBO) {

        // The JSON round trip copies the request's properties onto the query object, so a filter
        // field only takes effect if it has the same name as a field of the order object.
        FscOrderPO fscOrderPo = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderPO.class);

        Page<FscOrderPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderInvoiceListPage(fscOrderPo,page);

        // An empty page returns a bare response with no rows or paging totals, and the three
        // id-keyed lookups are skipped.
        if(CollectionUtils.isEmpty(fscOrderPOS)){
            return new FscComOrderListQueryAbilityRspBO();
        }

        // These are the ids of this page only, and each following lookup is limited to them.
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderPOS.forEach(fscOrderPO -> {
            fscOrderIds.add(fscOrderPO.getFscOrderId());
        });

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderIds(fscOrderIds);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        Map<Long,List<String>> attUrlMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){

            fscAttachmentPOS.forEach(fscAttachment->{
                // URLs are grouped by order id in the order the mapper returns them; for example,
                // rows (7,a), (7,b), (9,c) give 7→[a,b] and 9→[c].
                if(null == attUrlMap.get(fscAttachment.getFscOrderId())){
                    List<String> urls = new ArrayList<>();
                    urls.add(fscAttachment.getAttachmentUrl());
                    attUrlMap.put(fscAttachment.getFscOrderId(),urls);
                }else{
                    attUrlMap.get(fscAttachment.getFscOrderId()).add(fscAttachment.getAttachmentUrl());
                }
            });

        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(fscOrderIds);
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getCheckByFscOrderIdGroupBy(fscOrderRelationPo);

        Map<Long , Integer> orderCountMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(fscOrderRelationCounts)){
            fscOrderRelationCounts.forEach(fscOrderRelation->{

                // The grouped query is expected to give one row per order; if an id repeats, the
                // later count replaces the earlier one.
                Integer integer = orderCountMap.put(fscOrderRelation.getFscOrderId(),fscOrderRelation.getOrderCount());

            });
        }


        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderIds(fscOrderIds);
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getSumByFscOrderIdGroupBy(fscInvoicePo);

        Map<Long ,BigDecimal> invoiceAmtMap = new HashMap<>();

        if(!CollectionUtils.isEmpty(fscInvoicePOS)){

            fscInvoicePOS.forEach(fscInvoice->{
                // Invoice amount sums follow the same rule: one entry per order id, and the last
                // row wins.
                BigDecimal decimal = invoiceAmtMap.put(fscInvoice.getFscOrderId(),fscInvoice.getAmt());
            });

        }


        // Order rows are converted to response items through JSON, again matching by property
        // name.
        List<FscComOrderListBO> fscComOrderListBOS = JSON.parseArray(JSON.toJSONString(fscOrderPOS),FscComOrderListBO.class);

        for(FscComOrderListBO fscComOrderListBO:fscComOrderListBOS){

            // An order with no attachments, relations or invoices gets null in those fields,
            // because a map lookup returns null for a missing key.
            DictFrameworkUtils.translateByAnnotation(fscComOrderListBO);
            fscComOrderListBO.setAttachmentList(attUrlMap.get(fscComOrderListBO.getFscOrderId()));
            // The attachment list and the payment evidence URLs receive the same list instance
            // from the map.
            fscComOrderListBO.setPayEvidenceUrls(attUrlMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setOrderNum(orderCountMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setTotalChargeBill(invoiceAmtMap.get(fscComOrderListBO.getFscOrderId()));
        }

        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();

        rspBO.setRows(fscComOrderListBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        // Records total takes the count the paged query stored in the page object; total takes the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());

        return rspBO;
    }
}
