/*
 * Serves a paged list of orders over HTTP POST, with each row filled in from several other tables.
 * It pages the order query, then uses the ids on that page to fetch paid pay items and their
 * attachment URLs, order attachments, relation counts and invoice sums. Each result becomes a map
 * keyed by order id, or by order id plus attachment type. Two dictionary lookups turn action and
 * state codes into text. The orders are then copied into response rows by a JSON round trip, each
 * row is filled from the maps, and the totals are read back from the same Page object passed to
 * the query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.exception.FscBusinessException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
/**
 * <p>
 * 公共服务调用逻辑
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService")
public class FscComOrderListQueryAbilityServiceImpl implements FscComOrderListQueryAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Supplies the code-to-text maps used for the build action and order state text of each row.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    /**
     * Every follow-up lookup is limited to the order ids of the current page, so the extra queries
     * grow with page size rather than with the whole table.
     */
    @BigDecimalConvert
    @Override
    @PostMapping("qryOrderList")
    public FscComOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO reqBO) {

        // Copies request fields into the query object by serializing to JSON and parsing back, so
        // only properties whose names match carry over.
        FscOrderPO fscOrderPo = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);

        Page<FscOrderPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());

        // The same page object is passed in here and read again at the end for recordsTotal and
        // total.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderInvoiceListPage(fscOrderPo, page);

        // An empty page returns a response with no rows and no page number or totals set, and
        // skips every follow-up query.
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            return new FscComOrderListQueryAbilityRspBO();
        }

        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderPOS.forEach(fscOrderPO -> fscOrderIds.add(fscOrderPO.getFscOrderId()));

        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();

        fscPayOrderInfoItemPo.setPayObjectIds(fscOrderIds);
        // Only pay items in the paid state are fetched, so payment evidence comes from paid items
        // alone.
        fscPayOrderInfoItemPo.setPayItemState(FscConstants.NewPayState.PAYED);
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemPOS = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);

        Map<Long,List<String>> payAttUrlMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscPayOrderInfoItemPOS)) {
            // Grouping by pay item id lets the loop below reach all item rows that share one id,
            // and through them the order id.
            Map<Long, List<FscPayOrderInfoItemPO>> fscPayOrderInfoItemMap = fscPayOrderInfoItemPOS.stream()
                    .collect(Collectors.groupingBy(FscPayOrderInfoItemPO::getPayOrderItemId));

            // This list takes one id per row, so an id that appears in several rows is repeated in
            // it.
            List<Long> payOrderItemIds = new ArrayList<>(fscPayOrderInfoItemPOS.size());
            fscPayOrderInfoItemPOS.forEach(each -> payOrderItemIds.add(each.getPayOrderItemId()));

            FscPayAttachmentPO fscPayAttachmentPo = new FscPayAttachmentPO();
            fscPayAttachmentPo.setPayOrderItemIds(payOrderItemIds);
            List<FscPayAttachmentPO> fscPayAttachmentPOS = fscPayAttachmentMapper.getList(fscPayAttachmentPo);

            if (!CollectionUtils.isEmpty(fscPayAttachmentPOS)) {
                Map<Long, List<FscPayAttachmentPO>> fscPayAttachmentMap = fscPayAttachmentPOS.stream()
                        .collect(Collectors.groupingBy(FscPayAttachmentPO::getPayOrderItemId));
                // Each pay item id maps to the payObjectId of its first item, so the URL map ends
                // up keyed by order id. If two pay items share an order, their URLs are merged
                // under that order id.
                Set<Long> payOrderItemkeyIds = fscPayOrderInfoItemMap.keySet();
                for (Long each : payOrderItemkeyIds) {
                    List<FscPayOrderInfoItemPO> fscPayOrderInfoItemPOList = fscPayOrderInfoItemMap.get(each);
                    List<FscPayAttachmentPO> fscPayAttachmentPOList = fscPayAttachmentMap.get(each);
                    // pay items without attachments have no entry
                    if (fscPayAttachmentPOList == null) {
                        continue;
                    }
                    List<String> urls = new ArrayList<>(fscPayAttachmentMap.size());
                    fscPayAttachmentPOList.forEach(e -> urls.add(e.getAttachmentUrl()));
                    payAttUrlMap.computeIfAbsent(fscPayOrderInfoItemPOList.get(0).getPayObjectId(), k -> new ArrayList<>()).addAll(urls);
                }
            }
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderIds(fscOrderIds);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        Map<String, List<String>> attUrlMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            // Each attachment needs a non-null objType, since intValue is called on it to build
            // the key.
            fscAttachmentPOS.forEach((fscAttachment) -> {
                // The key is the order id and the attachment type joined by "_", e.g. order 100
                // with type 2 gives "100_2", so each order and type pair has its own key.
                if (null == attUrlMap.get(fscAttachment.getFscOrderId() + "_" + fscAttachment.getObjType().intValue())) {
                    // The first URL for a key starts a new list, and later URLs for the same key
                    // are appended in the else branch in query order.
                    List<String> urls = new ArrayList<>();
                    urls.add(fscAttachment.getAttachmentUrl());
                    attUrlMap.put(fscAttachment.getFscOrderId() + "_" + fscAttachment.getObjType().intValue(), urls);
                } else {
                    attUrlMap.get(fscAttachment.getFscOrderId() + "_" + fscAttachment.getObjType().intValue()).add(fscAttachment.getAttachmentUrl());
                }
            });
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();

        fscOrderRelationPo.setFscOrderIds(fscOrderIds);
        // Returns one row per order id, with its relation count in orderCount.
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getCheckByFscOrderIdGroupBy(fscOrderRelationPo);

        Map<Long, Integer> orderCountMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
            fscOrderRelationCounts.forEach((fscOrderRelation) -> {
                // If an order id comes back twice, the later row replaces the earlier count.
                Integer integer = orderCountMap.put(fscOrderRelation.getFscOrderId(), fscOrderRelation.getOrderCount());
            });
        }


        FscInvoicePO fscInvoicePo = new FscInvoicePO();

        fscInvoicePo.setFscOrderIds(fscOrderIds);
        // Returns invoice amounts summed per order id; an order with no row gets a null total
        // below.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getSumByFscOrderIdGroupBy(fscInvoicePo);

        Map<Long, BigDecimal> invoiceAmtMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            fscInvoicePOS.forEach((fscInvoice) -> {
                BigDecimal decimal = invoiceAmtMap.put(fscInvoice.getFscOrderId(), fscInvoice.getAmt());
            });
        }


        // Each map goes from a dictionary code to its display text; a code missing from the map
        // leaves the matching text field null.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_STATE");

        // Copies the order rows into response rows by a JSON round trip, keeping the order of the
        // paged query.
        List<FscComOrderListBO> fscComOrderListBOS = JSON.parseArray(JSON.toJSONString(fscOrderPOS),FscComOrderListBO.class);

        for (FscComOrderListBO fscComOrderListBO : fscComOrderListBOS) {
            fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction()));
            fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState()));
            // Only invoice-type attachments are read, using the same id-and-type key.
            fscComOrderListBO.setAttachmentList(attUrlMap.get(fscComOrderListBO.getFscOrderId() + "_" + FscConstants.AttachmentType.INVOICE.intValue()));

            // When no paid attachment URL was found for any order, payEvidenceUrls is left unset
            // on every row.
            if(!CollectionUtils.isEmpty(payAttUrlMap)){
                fscComOrderListBO.setPayEvidenceUrls(payAttUrlMap.get(fscComOrderListBO.getFscOrderId()));
            }
            // Orders with no relation row get a null order count.
            fscComOrderListBO.setOrderNum(orderCountMap.get(fscComOrderListBO.getFscOrderId()));
            fscComOrderListBO.setTotalChargeBill(invoiceAmtMap.get(fscComOrderListBO.getFscOrderId()));
        }

        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        rspBO.setRows(fscComOrderListBOS);
        // The page number is echoed from the request, while both totals come from the page object
        // passed to the query.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());

        return rspBO;
    }
}
