/*
 * Rebuilds the search-index documents for one settlement order's line items.
 * esSyncComOrderItemList first deletes every document in the item index whose fscOrderId matches
 * the request, then fetches inspection details for the items' accept order ids in one call and
 * indexes one document per item. Each document starts as a JSON copy of the shared order header
 * with item fields laid over it, plus supplier, outside order, ERP voucher code and creation-date
 * data looked up from the inspection rows. One request object is reused for every item: its id,
 * billDate and objJson are overwritten before each call to addOrderList. Failed item ids are
 * collected and returned in the response description.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscComOrderItemListEsBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderItemListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderItemListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 同步主单明细列表
 */
@Service
public class FscEsSyncComOrderItemListBusiServiceImpl implements FscEsSyncComOrderItemListBusiService {
    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    /**
     * Sent as the tab id of the inspection query; 80013 applies only when the acceptOrderTabId
     * property is not set.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Returns "0000" unless at least one item add fails. When the order has no items, only the
     * delete runs and the result is still success.
     */
    @Override
    public FscComOrderItemListEsSyncRspBO esSyncComOrderItemList(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO) {
        FscComOrderItemListEsSyncRspBO rspBO = new FscComOrderItemListEsSyncRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("同步主单明细列表成功!");
        StringBuilder failedItem = new StringBuilder();
        // The whole request is serialized as the indexed document in addOrderList. Clearing
        // objJson and the nested order BO keeps the full header and its item list out of every
        // item document; the BO is read into a local first so the items can still be looped over.
        fscComOrderListEsSyncReqBO.setObjJson(null);
        FscComOrderListBO fscComOrderListBO = fscComOrderListEsSyncReqBO.getFscComOrderListBO();
        fscComOrderListEsSyncReqBO.setFscComOrderListBO(null);
        // Runs before any add, so items dropped from the order since the last sync do not remain
        // in the index. Its return value is always false and is ignored here.
        deleteOrderList(fscComOrderListEsSyncReqBO);
        if(!CollectionUtils.isEmpty(fscComOrderListBO.getOrderItemList())){
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            List<Long> acceptOrderIds = fscComOrderListBO.getOrderItemList().stream().map(FscComOrderItemListBO::getAcceptOrderId).collect(Collectors.toList());
            uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(acceptOrderIds);
            uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
            uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
            uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
            // Reads a single page of up to 100000 rows; any rows past that page are not read.
            uocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
            UocInspectionDetailsListPageQueryRspBO inspectionDetailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            Map<String,String> supInfoMap = new HashMap<>();
            Map<String,String> outOrderIdMap = new HashMap<>();
            Set<String> erpInspectionVoucherCodeSet = new HashSet<>();
            List<Date> creationDateList = new ArrayList<>();
            Map<String,String> erpInspectionVoucherCodeMap = new HashMap<>();
            Map<String,List<Date>> creationDateListMap = new HashMap<>();
            // With no rows, every lookup map stays empty, so the per-item lookups below find
            // nothing and the header's voucher code and date fields are left as they were.
            if(!org.springframework.util.CollectionUtils.isEmpty(inspectionDetailsList.getRows())){
                for(UocInspectionDetailsListBO uocInspectionDetailsListBO : inspectionDetailsList.getRows()){
                    // Keyed by inspection voucher id, later rows with the same id overwrite
                    // earlier ones. Stored as "supNo,supName" and split again below at the first
                    // comma, so a comma inside the supplier number shifts the parts.
                    supInfoMap.put(uocInspectionDetailsListBO.getInspectionVoucherId(),uocInspectionDetailsListBO.getSupNo()+","+uocInspectionDetailsListBO.getSupName());
                    outOrderIdMap.put(uocInspectionDetailsListBO.getInspectionVoucherId(),uocInspectionDetailsListBO.getOutOrderId());
                    if(!StringUtils.isEmpty(uocInspectionDetailsListBO.getErpInspectionVoucherCode())){
                        // Codes are comma-split into a set so duplicates across rows collapse,
                        // e.g. rows "A,B" and "B,C" give {A,B,C}. The join at 97 follows HashSet
                        // order, not input order.
                        erpInspectionVoucherCodeSet.addAll(Arrays.asList(uocInspectionDetailsListBO.getErpInspectionVoucherCode().split(",")));
                        // Dates from all rows with a voucher code are appended with duplicates
                        // kept, so the single-date case at 99 only happens when exactly one date
                        // exists overall.
                        creationDateList.addAll(uocInspectionDetailsListBO.getCreationDateList());
                        if(!org.springframework.util.CollectionUtils.isEmpty(uocInspectionDetailsListBO.getInspectionItemInfo())) {
                            for(UocInspectionItemListBO uocInspectionItemListBO : uocInspectionDetailsListBO.getInspectionItemInfo()) {
                                // Keyed by inspection item id but read later with the order item
                                // id, so an item gets item-level values only when those ids match
                                // as strings. The value is the row's whole unsplit code string.
                                erpInspectionVoucherCodeMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                                creationDateListMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionDetailsListBO.getCreationDateList());
                            }
                        }
                    }
                }
                fscComOrderListBO.setErpInspectionVoucherCode(String.join(",", erpInspectionVoucherCodeSet));
                fscComOrderListBO.setCreationDateList(creationDateList);
                // A single creation date is set only when exactly one was collected; with zero or
                // several it keeps whatever it held.
                if(creationDateList.size() == 1){
                    fscComOrderListBO.setCreationDate(creationDateList.get(0));
                }
            }
            for(FscComOrderItemListBO f:fscComOrderListBO.getOrderItemList()){

                // A JSON round trip gives each item its own copy of the header, including the
                // voucher code and dates just set, so changes to one item's document never touch
                // the shared header or other items.
                FscComOrderItemListEsBO fscComOrderItemListEsBO =
                        JSON.parseObject(JSONObject.toJSONString(fscComOrderListBO),FscComOrderItemListEsBO.class);
                fscComOrderItemListEsBO.setOrderItemList(null);

                fscComOrderItemListEsBO.setId(f.getId());
                fscComOrderItemListEsBO.setFscOrderId(f.getFscOrderId());
                fscComOrderItemListEsBO.setOrderId(f.getOrderId());
                fscComOrderItemListEsBO.setOrderItemId(f.getOrderItemId());
                fscComOrderItemListEsBO.setAcceptOrderId(f.getAcceptOrderId());
                fscComOrderItemListEsBO.setAcceptOrderCode(f.getAcceptOrderCode());

                fscComOrderItemListEsBO.setSkuId(f.getSkuId());
                fscComOrderItemListEsBO.setSkuIdExt(f.getSkuIdExt());
                fscComOrderItemListEsBO.setSkuName(f.getSkuName());
                fscComOrderItemListEsBO.setSkuNo(f.getSkuNo());
                fscComOrderItemListEsBO.setSpec(f.getSpec());
                fscComOrderItemListEsBO.setModel(f.getModel());
                fscComOrderItemListEsBO.setPrice(f.getPrice());

                fscComOrderItemListEsBO.setSalePrice(f.getSalePrice());
                fscComOrderItemListEsBO.setPurchasePrice(f.getPurchasePrice());

                fscComOrderItemListEsBO.setAmt(f.getAmt());
                fscComOrderItemListEsBO.setSaleAmt(f.getSaleAmt());
                fscComOrderItemListEsBO.setPurchaseAmt(f.getPurchaseAmt());
                fscComOrderItemListEsBO.setTaxRate(f.getTaxRate());
                fscComOrderItemListEsBO.setTaxAmt(f.getTaxAmt());
                fscComOrderItemListEsBO.setUnit(f.getUnit());
                fscComOrderItemListEsBO.setTaxCode(f.getTaxCode());
                fscComOrderItemListEsBO.setNum(f.getNum());
                fscComOrderItemListEsBO.setSalesUnitRate(f.getSalesUnitRate());
                fscComOrderItemListEsBO.setSettleUnit(f.getSettleUnit());
                fscComOrderItemListEsBO.setOrderCode(f.getOrderCode());
                fscComOrderItemListEsBO.setSupplierShopId(f.getSupplierShopId());

                // addOrderList uses this id as the document id, so each item becomes its own
                // document; a repeated item id would overwrite the earlier document.
                fscComOrderListEsSyncReqBO.setId(fscComOrderItemListEsBO.getId());

                // The item document carries billDate as a string; DateUtils turns it into a Date
                // on the request, which is what gets indexed.
                fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDate(fscComOrderItemListEsBO.getBillDate()));

                // Both supplier and outside order lookups use the accept order id, which matches
                // the inspection voucher id keys built above.
                String supInfo = supInfoMap.get(fscComOrderItemListEsBO.getAcceptOrderId().toString());
                if(!StringUtils.isEmpty(supInfo)) {
                    // Splitting with limit 2 cuts only at the first comma, so the name may contain
                    // commas: "S01,Acme, Ltd" gives id "S01" and name "Acme, Ltd".
                    fscComOrderItemListEsBO.setSupplierId(supInfo.split(",", 2)[0]);
                    fscComOrderItemListEsBO.setSupplierName(supInfo.split(",", 2)[1]);
                }
                String outOrderId = outOrderIdMap.get(fscComOrderItemListEsBO.getAcceptOrderId().toString());
                if(!StringUtils.isEmpty(outOrderId)) {
                    fscComOrderItemListEsBO.setOutOrderId(outOrderId);
                }
                // When present, this item-level code replaces the order-wide union copied in from
                // the header; when absent the item keeps that union.
                String erpInspectionVoucherCode = erpInspectionVoucherCodeMap.get(fscComOrderItemListEsBO.getOrderItemId().toString());
                if(!StringUtils.isEmpty(erpInspectionVoucherCode)) {
                    fscComOrderItemListEsBO.setErpInspectionVoucherCode(erpInspectionVoucherCode);
                }
                // Same rule as the voucher code: item-level dates replace the header's list, and a
                // single date also fills creationDate.
                List<Date> creationDate = creationDateListMap.get(fscComOrderItemListEsBO.getOrderItemId().toString());
                if(!org.springframework.util.CollectionUtils.isEmpty(creationDate)){
                    fscComOrderItemListEsBO.setCreationDateList(creationDate);
                    if(creationDate.size() == 1){
                        fscComOrderItemListEsBO.setCreationDate(creationDate.get(0));
                    }
                }
                // The complete item document travels as a JSON string inside the request that is
                // actually indexed.
                fscComOrderListEsSyncReqBO.setObjJson(JSON.toJSONString(fscComOrderItemListEsBO));
                // The startsWith check makes the leading comma added only once, even though the
                // same request passes through here for every item: "123,456" becomes ",123,456" on
                // the first item and stays that way after.
                if(org.apache.commons.lang3.StringUtils.isNotBlank(fscComOrderListEsSyncReqBO.getInvoiceNo())
                        && !fscComOrderListEsSyncReqBO.getInvoiceNo().startsWith(",")){
                    fscComOrderListEsSyncReqBO.setInvoiceNo("," + fscComOrderListEsSyncReqBO.getInvoiceNo());
                }
                if(org.apache.commons.lang3.StringUtils.isNotBlank(fscComOrderListEsSyncReqBO.getInvoiceCode())
                        && !fscComOrderListEsSyncReqBO.getInvoiceCode().startsWith(",")){
                    fscComOrderListEsSyncReqBO.setInvoiceCode("," + fscComOrderListEsSyncReqBO.getInvoiceCode());
                }
                // A failure does not stop the loop; remaining items are still indexed.
                Boolean addResult = addOrderList(fscComOrderListEsSyncReqBO);
                if (!addResult) {
                    failedItem.append(fscComOrderItemListEsBO.getId()).append(",");
                }

            }
        }
        // Any failure gives code 190000 with the failed ids as the description, trailing comma
        // included, e.g. "11,12,".
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(failedItem.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(failedItem.toString());
        }
        return rspBO;
    }

    /**
     * Sends a delete_by_query to the item index with a term match on fscOrderId. It always returns
     * false, whatever the delete did.
     */
    private Boolean deleteOrderList(FscComOrderListEsSyncReqBO reqBO){
        boolean addResult = false;
        //调用ES接口按结算单ID删除数据
        String endPoint = "/" + fscEsConfig.getOrderItemIndexName() +"/" +fscEsConfig.getOrderItemIndexType() + "/_delete_by_query";
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        // The builder's toString renders the query as JSON, which is parsed back and wrapped under
        // "query" to form the request body.
        String queryString = fscSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        JSONObject queryJson = new JSONObject();
        queryJson.put("query", JSON.parseObject(queryString));
        fscElasticsearchUtil.deleteDataByCondition(endPoint,queryJson);
        return addResult;
    }
    /**
     * Serializes the whole request and indexes it in the item index under the request id. It
     * returns true only when addData returns a non-empty id.
     */
    private Boolean addOrderList(FscComOrderListEsSyncReqBO reqBO){
        boolean addResult = false;
        String jsonStr = JSONObject.toJSONString(reqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        //调用ES接口新增数据
        String id = fscElasticsearchUtil.addData(fscEsConfig.getOrderItemIndexName(),fscEsConfig.getOrderItemIndexType(),
                String.valueOf(reqBO.getId()),jsonObject);
        //判断接口数据插入状态
        if(!org.apache.commons.lang3.StringUtils.isEmpty(id)){
            addResult = true;
        }
        return addResult;
    }


}
