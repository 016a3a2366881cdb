/*
 * Builds the data for an invoice reconciliation export in one pass. It reads invoice header rows
 * and invoice order item rows from the mapper with the same query object. Each header row gets
 * display strings for its dates, amounts and payment status, then a combined content key; rows
 * with the same key are collapsed to one. Item rows get display strings, then category names from
 * the commodity service and acceptance details from the order service, matched by SKU id and
 * inspection item id. Both lists are copied into BOs on a response that always reports success.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.commodity.common.ability.api.UccGetCatologNameBySkuIdsAbilityService;
import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccGetCatologNameBySkuIdsBO;
import com.zenronix.fsc.bill.ability.api.FscXxdzSearchAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscInvoiceHcBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoiceOrderItemBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscUocOrderTempMapper;
import com.zenronix.fsc.po.FscInvoiceHcPO;
import com.zenronix.fsc.po.FscInvoiceOrderItemPO;
import com.zenronix.fsc.po.FscInvoiceQueryXxdzPO;
import com.zenronix.uoc.common.ability.api.UocGetCommitFscOrderIdsAbilityService;
import com.zenronix.uoc.common.ability.bo.UocExportOrderItemBO;
import com.zenronix.uoc.common.ability.bo.UocGetCommitFscOrderIdsAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocGetCommitFscOrderIdsAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP POST under the service-interface path, so the remote ability call and this
 * controller share one URL prefix.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzSearchAbilityService")
public class FscXxdzSearchAbilityServiceImpl implements FscXxdzSearchAbilityService {

    /**
     * Supplies both result sets: header rows from getHcListFirst and item rows from getItemList.
     */
    @Autowired
    private FscUocOrderTempMapper fscUocOrderTempMapper;

    /**
     * Used only to turn refund status codes into display labels in transPayStatus.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private UccGetCatologNameBySkuIdsAbilityService uccGetCatologNameBySkuIdsAbilityService;

    @Autowired
    private UocGetCommitFscOrderIdsAbilityService uocGetCommitFscOrderIdsAbilityService;


    /**
     * Header and item lists are built separately and do not depend on each other; an empty query
     * result gives empty lists rather than null in the response.
     */
    @Override
    @PostMapping("dealSearch")
    public FscTracfficInvoiceExportXxdzAbilityRspBO dealSearch(@RequestBody FscTracfficInvoiceExportXxdzAbilityReqBO reqBO) {
        FscTracfficInvoiceExportXxdzAbilityRspBO rspBO = new FscTracfficInvoiceExportXxdzAbilityRspBO();

        FscInvoiceQueryXxdzPO fscInvoiceQueryXxdzPO = new FscInvoiceQueryXxdzPO();
        // Copies request properties whose names and types match onto the query PO; other fields of
        // the PO stay at their defaults.
        BeanUtils.copyProperties(reqBO, fscInvoiceQueryXxdzPO);

        List<FscInvoiceHcPO> hcPOList = new ArrayList<>();
        List<FscInvoiceHcBO> hcBOList = new ArrayList<>();
        List<FscInvoiceOrderItemBO> itemList = new ArrayList<>();

        List<FscInvoiceHcPO> hcPOFirstList = fscUocOrderTempMapper.getHcListFirst(fscInvoiceQueryXxdzPO);
        hcPOList.addAll(hcPOFirstList);
        // Item rows are fetched whether or not any header rows were found.
        List<FscInvoiceOrderItemPO> itemPOList = fscUocOrderTempMapper.getItemList(fscInvoiceQueryXxdzPO);

        if (!CollectionUtils.isEmpty(hcPOList)) {
            for (FscInvoiceHcPO fscInvoiceHcPO : hcPOList) {
                // The string fields must be filled before covernContent runs, because the content
                // key is built from these strings and not from the raw dates and amounts.
                fscInvoiceHcPO.setCzMonthStr(dateFormat(fscInvoiceHcPO.getCzMonth(), "yyyyMM"));
                fscInvoiceHcPO.setPayTimeStr(dateFormat(fscInvoiceHcPO.getPayTime(), "yyyyMMddHHmmss"));
                fscInvoiceHcPO.setInvoiceMoneyStr(b2s(fscInvoiceHcPO.getInvoiceMoney()));
                fscInvoiceHcPO.setTaxMoneyStr(b2s(fscInvoiceHcPO.getTaxMoney()));
                fscInvoiceHcPO.setNoTaxMoneyStr(b2s(fscInvoiceHcPO.getNoTaxMoney()));
                // Must run before covernContent: it sets payStatusStr and rewrites fpjf, and both
                // are part of the content key.
                transPayStatus(fscInvoiceHcPO);
                covernContent(fscInvoiceHcPO);
            }
            // Groups by the content key to drop duplicate headers; groupingBy uses a HashMap here,
            // so the order of hcBOList follows key iteration, not the query order.
            Map<String, List<FscInvoiceHcPO>> collect = hcPOList.stream().collect(Collectors.groupingBy(e -> e.getContent()));
            for (String content : collect.keySet()) {
                FscInvoiceHcBO bo = new FscInvoiceHcBO();
                // Only the first row of each group is kept; any other rows with the same key are
                // discarded.
                FscInvoiceHcPO po = collect.get(content).get(0);
                BeanUtils.copyProperties(po, bo);
                hcBOList.add(bo);
            }
        }

        // Sets remove repeated ids so that each remote lookup receives each id once.
        Set<Long> skuIds = new HashSet<>();
        Set<Long> inspectionItemId = new HashSet<>();
        if (!CollectionUtils.isEmpty(itemPOList)) {
            for (FscInvoiceOrderItemPO po : itemPOList) {
                po.setZdMonthStr(dateFormat(po.getZdMonth(), "yyyyMM"));
                po.setCreateTimeStr(dateFormat(po.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

                po.setInvoiceMoneyStr(b2s(po.getInvoiceMoney()));
                po.setNoTaxMoneyStr(b2s(po.getNoTaxMoney()));
                po.setTaxMoneyStr(b2s(po.getTaxMoney()));
                // The tax rate is stored as a fraction and shown as a percentage, e.g. 0.13 times
                // 100 gives 13.00, which b2s turns into 13.
                po.setTaxStr(b2s(po.getTax() == null ? null : po.getTax().multiply(new BigDecimal("100"))));

                po.setNumStr(b2s(po.getNum()));
                po.setHaveTaxPriceStr(b2s(po.getHaveTaxPrice()));
                po.setHaveTaxAmountStr(b2s(po.getHaveTaxAmount()));

                if(po.getSkuId()!=null){
                    skuIds.add(po.getSkuId());
                }
                if(po.getInspectionItemId()!=null){
                    inspectionItemId.add(po.getInspectionItemId());
                }
            }

            /*************调用目录中心服务查询类目名称*************/
            UccGetCatologNameBySkuIdsAbilityReqBO skuReqBO = new UccGetCatologNameBySkuIdsAbilityReqBO();
            // One batch call covers all items; it is made even if no item has a SKU id, in which
            // case the list is empty.
            skuReqBO.setSkuIds(new ArrayList<>(skuIds));
            UccGetCatologNameBySkuIdsAbilityRspBO skuRspBO = uccGetCatologNameBySkuIdsAbilityService.getCatologNameBySkuIds(skuReqBO);
            if(!CollectionUtils.isEmpty(skuRspBO.getCatologList())){
                // If the service returns two entries for one SKU id, the merge function keeps the
                // first.
                Map<Long, UccGetCatologNameBySkuIdsBO> skuMap = skuRspBO.getCatologList().stream().collect(Collectors.toMap(e -> e.getSkuId(), e -> e,(k,v)->k));
                for (FscInvoiceOrderItemPO po : itemPOList) {
                    UccGetCatologNameBySkuIdsBO skuBO = skuMap.get(po.getSkuId());
                    // Items with no matching SKU keep their category fields unset.
                    if(skuBO!=null){
                        po.setOne(skuBO.getFirstName());
                        po.setTwo(skuBO.getSecondName());
                        po.setThree(skuBO.getThirdName());
                    }
                }
            }

            /*************调用订单服务查询验收单状态和验收时间*************/
            UocGetCommitFscOrderIdsAbilityReqBO orderReqBO = new UocGetCommitFscOrderIdsAbilityReqBO();
            orderReqBO.setInspectionItemIds(new ArrayList<>(inspectionItemId));
            UocGetCommitFscOrderIdsAbilityRspBO orderRspBO = uocGetCommitFscOrderIdsAbilityService.getOrderInfoForInspectItemIds(orderReqBO);
            if(!CollectionUtils.isEmpty(orderRspBO.getItemBOS())){
                // Keyed by inspection item id; duplicate ids keep the first entry, as with the SKU
                // map.
                Map<Long, UocExportOrderItemBO> orderMap = orderRspBO.getItemBOS().stream().collect(Collectors.toMap(e -> e.getInspectItemId(), e -> e,(k,v)->k));
                for (FscInvoiceOrderItemPO po : itemPOList) {
                    UocExportOrderItemBO orderItemBO = orderMap.get(po.getInspectionItemId());
                    if(orderItemBO!=null){
                        po.setRkStatusStr(orderItemBO.getRkStatusStr());
                        // Acceptance time uses the same display pattern as the item create time; a
                        // null time becomes an empty string.
                        po.setFinshTimeStr(dateFormat(orderItemBO.getInspectTime(),"yyyy-MM-dd HH:mm:ss"));
                        po.setPurName(orderItemBO.getBuynerName());
                    }
                }
            }

            // The copy happens only after both enrichments, so the BOs carry the category and
            // acceptance fields.
            for (FscInvoiceOrderItemPO po : itemPOList) {
                FscInvoiceOrderItemBO bo = new FscInvoiceOrderItemBO();
                BeanUtils.copyProperties(po, bo);
                itemList.add(bo);
            }
        }

        // The response code is set unconditionally; an exception from a mapper or remote call
        // propagates instead of producing a failure code.
        rspBO.setRespDesc("执行成功");
        rspBO.setRespCode("0000");
        rspBO.setHcBOList(hcBOList);
        rspBO.setItemList(itemList);
        return rspBO;
    }

    /**
     * Picks a payment label from the paid and refund amounts, treating null as zero. Example: paid
     * 0 gives the first label; paid 100 with refund 40 gives the second; paid 100 with refund 100
     * gives the third.
     */
    private void transPayStatus(FscInvoiceHcPO po) {
        BigDecimal refundAmount = po.getRefundAmount() == null ? BigDecimal.ZERO : po.getRefundAmount();
        BigDecimal paidAmount = po.getPaidAmount() == null ? BigDecimal.ZERO : po.getPaidAmount();
        if (0 == paidAmount.compareTo(BigDecimal.ZERO)) {
            po.setPayStatusStr("未付款");
        } else if (0 != refundAmount.compareTo(paidAmount)) {
            po.setPayStatusStr("部分付款");
        } else if (0 == refundAmount.compareTo(paidAmount)) {
            po.setPayStatusStr("已付款");
        }
        // The dictionary map is fetched again for every header row. fpjf holds a code on entry and
        // the label from the map on exit; an unknown code becomes null.
        Map<String, String> refundStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_STATUS");
        po.setFpjf(refundStatusMap.get(po.getFpjf()));
    }

    /**
     * 内容排序拼接
     *
     * @param po
     */
    private void covernContent(FscInvoiceHcPO po) {
        // Joins the fields without separators in a fixed order; that string is the grouping key in
        // dealSearch, so changing the order or the set of fields changes which rows count as
        // duplicates.
        StringBuilder builder = new StringBuilder();
        String czMonthStr = coverNull(po.getCzMonthStr());
        String invoiceNo = coverNull(po.getInvoiceNo());
        String invoiceMoneyStr = coverNull(po.getInvoiceMoneyStr());
        String taxMoneyStr = coverNull(po.getTaxMoneyStr());
        String noTaxMoneyStr = coverNull(po.getNoTaxMoneyStr());
        String invoiceStatue = coverNull(po.getInvoiceStatue());
        String fpjf = coverNull(po.getFpjf());
        String fscOrderNo = coverNull(po.getFscOrderNo());
        String payTimeStr = coverNull(po.getPayTimeStr());
        String shouldPayNo = coverNull(po.getShouldPayNo());
        String payStatusStr = coverNull(po.getPayStatusStr());
        String remark = po.getRemark();

        builder.append(czMonthStr);
        builder.append(invoiceNo);
        builder.append(invoiceMoneyStr);
        builder.append(taxMoneyStr);
        builder.append(noTaxMoneyStr);
        builder.append(invoiceStatue);
        builder.append(fpjf);
        builder.append(fscOrderNo);
        builder.append(payTimeStr);
        builder.append(shouldPayNo);
        builder.append(payStatusStr);
        builder.append(remark);
        po.setContent(builder.toString());
    }

    /**
     * Blank strings, including whitespace only, are normalised to an empty string so they add
     * nothing to the key.
     */
    private String coverNull(String data) {
        if (StringUtils.isBlank(data)) {
            return "";
        }
        return data;
    }

    /**
     * A new formatter is created on each call, so no formatter state is shared between rows or
     * threads; null dates return an empty string.
     */
    private String dateFormat(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        if (date == null) {
            return "";
        }
        return format.format(date);
    }

    /**
     * Removes trailing zeros without scientific notation, e.g. 12.500 gives 12.5 and 100.00 gives
     * 100; null gives an empty string.
     */
    private String b2s(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return amount.stripTrailingZeros().toPlainString();
    }
}
