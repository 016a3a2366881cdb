/*
 * Runs a paged search for sale orders against the search index named by configuration and returns
 * one page of results. qrySaleOrderListPage has getSaleOrderNosqlBuilder turn the request into a
 * query tree, sends it through NosqlClient, and fails unless the reply code is "0000". It then
 * maps the JSON documents to sale order beans and truncates each item's purchase count to that
 * item's own number of decimal places. The builder starts from one mandatory AND group of plain
 * conditions and may add a group that excludes suppliers. It always adds a group that excludes
 * certain change-order states and purchase type 3. When the request names a finance order that is
 * in the main-order-cancelled state, it reads the database to find which order numbers to match.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.nosql.NosqlClient;
import com.ohaotian.plugin.nosql.bo.NosqlQueryBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderReqBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderRsqBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryGroupBO;
import com.ohaotian.plugin.nosql.constant.NosqlConnetType;
import com.ohaotian.plugin.nosql.constant.NosqlNullType;
import com.ohaotian.plugin.nosql.constant.NosqlQueryValueType;
import com.ohaotian.plugin.nosql.constant.NosqlSortOrder;
import com.ohaotian.plugin.nosql.impl.NosqlBuilder;
import com.ohaotian.plugin.nosql.impl.NosqlCreateBuilder;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingSaleOrderBO;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingSaleOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscQrySaleOrderAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscQrySaleOrderAtomServiceImpl implements FscQrySaleOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscQrySaleOrderAtomServiceImpl.class);

    /**
     * Name of the index searched, read from the property egc.es.saleOrder.index; every query this
     * class builds targets only this index.
     */
    @Value("${egc.es.saleOrder.index}")
    private String saleOrderIndex;

    /**
     * Runs the query tree built by getSaleOrderNosqlBuilder and returns paging data together with
     * the matched documents as a JSON array string.
     */
    @Autowired
    private NosqlClient nosqlClient;

    /**
     * Read only when the requested finance order is in the main-order-cancelled state, to recover
     * the order numbers once related to it.
     */
    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;

    /**
     * Loads the finance order named in the request so its state can decide how the fscOrderId
     * filter is built.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Builds the query, runs it and checks the response code, then copies pageNo, total and
     * recordsTotal from the search response. The rows are converted from the returned JSON text
     * and then adjusted in place before they are returned. Any reply code other than "0000" is
     * turned into a ZTBusinessException that carries the reply description, so callers never
     * receive a partial page.
     */
    @Override
    public FscQrySaleOrderAtomRspBO qrySaleOrderListPage(FscQrySaleOrderAtomReqBO reqBO) {
        NosqlQueryByBuilderReqBO nosqlQueryByBuilderReqBO = new NosqlQueryByBuilderReqBO();
        nosqlQueryByBuilderReqBO.setIndex(saleOrderIndex);
        nosqlQueryByBuilderReqBO.setNosqlBuilder(getSaleOrderNosqlBuilder(reqBO));
        log.debug("销售单列表es查询入参：{}", JSON.toJSONString(nosqlQueryByBuilderReqBO));
        // The request and response are logged at debug level as JSON, which serialises the whole
        // query tree and every returned document.
        NosqlQueryByBuilderRsqBO nosqlQueryByBuilderRsqBO = nosqlClient.queryByBuilder(nosqlQueryByBuilderReqBO);
        log.debug("销售单列表es查询出参：{}", JSON.toJSONString(nosqlQueryByBuilderRsqBO));
        if (!"0000".equals(nosqlQueryByBuilderRsqBO.getRespCode())) {
            throw new ZTBusinessException("分页查询销售单es数据异常: " + nosqlQueryByBuilderRsqBO.getRespDesc());
        }
        FscQrySaleOrderAtomRspBO rspBO = new FscQrySaleOrderAtomRspBO();
        rspBO.setPageNo(nosqlQueryByBuilderRsqBO.getPageNo());
        rspBO.setTotal(nosqlQueryByBuilderRsqBO.getTotal());
        rspBO.setRecordsTotal(nosqlQueryByBuilderRsqBO.getRecordsTotal());

        // documentStr holds the matched documents as one JSON array; fastjson maps each element
        // onto DycProEsIndexMappingSaleOrderBO by field name.
        List<DycProEsIndexMappingSaleOrderBO> rows = JSONArray.parseArray(nosqlQueryByBuilderRsqBO.getDocumentStr())
                .toJavaList(DycProEsIndexMappingSaleOrderBO.class);
        rspBO.setRows(rows);
        // Orders without items, or with an empty item list, are passed through unchanged.
        for (DycProEsIndexMappingSaleOrderBO saleOrder : rspBO.getRows()) {
            if (!CollectionUtils.isEmpty(saleOrder.getSaleItemList())) {
                for (DycProEsIndexMappingSaleOrderItemBO saleItem : saleOrder.getSaleItemList()) {
                    // Both a non-blank unitDigit and a purchase count are needed; items missing
                    // either keep the count exactly as the index stored it.
                    if (StringUtils.isNotBlank(saleItem.getUnitDigit()) && null != saleItem.getPurchaseCount()) {
                        // unitDigit gives the number of decimal places and RoundingMode.DOWN cuts
                        // off extra digits without rounding up. For example 12.3456 with unitDigit
                        // "2" becomes 12.34, and with "0" it becomes 12. A unitDigit that is not
                        // an integer makes Integer.parseInt throw NumberFormatException and the
                        // whole page fails.
                        saleItem.setPurchaseCount(saleItem.getPurchaseCount().setScale(Integer.parseInt(saleItem.getUnitDigit()), RoundingMode.DOWN));
                    }
                }
            }
        }
        return rspBO;
    }

    /**
     * Turns each non-null request field into a condition and assembles the query tree, with paging
     * from the request and newest createTime first. The top-level list holds group-of-groups
     * entries joined by AND. The first entry wraps queryGroupBO, whose flat list nosqlQueryBOList
     * receives almost every condition, so all of them must hold at once. Optional supplier
     * exclusion and the fixed exclusions are added as further top-level entries.
     */
    private NosqlBuilder getSaleOrderNosqlBuilder(FscQrySaleOrderAtomReqBO reqBO) {
        NosqlCreateBuilder nosqlCreateBuilder = new NosqlCreateBuilder();
        nosqlCreateBuilder.pageNo(reqBO.getPageNo());
        nosqlCreateBuilder.pageSize(reqBO.getPageSize());
        nosqlCreateBuilder.orderBy("createTime", NosqlSortOrder.DESC);
        List<NosqlQueryGroupBO> nosqlQueryGroupBOList = new ArrayList<>(1);
        List<NosqlQueryBO> nosqlQueryBOList = new ArrayList<>(1);
        NosqlQueryGroupBO queryGroupBO = new NosqlQueryGroupBO();
        // The list is attached while still empty; every condition added to nosqlQueryBOList below
        // goes into this same list object.
        queryGroupBO.setNosqlQueryList(nosqlQueryBOList);
        queryGroupBO.setConnetType(NosqlConnetType.AND);
        List<NosqlQueryGroupBO> queryGroupBOList = new ArrayList<>();
        queryGroupBOList.add(queryGroupBO);
        // Wraps the single AND group in an outer group so it sits at the same level as the NOT
        // groups appended later.
        NosqlQueryGroupBO nosqlQueryGroupBO = new NosqlQueryGroupBO(queryGroupBOList, NosqlConnetType.AND);
        nosqlQueryGroupBOList.add(nosqlQueryGroupBO);
        // checkAccountsState and fscOrderState are converted to strings and matched exactly; the
        // same two conditions are built again further down.
        if (reqBO.getCheckAccountsState() != null) {
            NosqlQueryBO checkAccountsState = new NosqlQueryBO("checkAccountsState", reqBO.getCheckAccountsState().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(checkAccountsState);
        }
        if (reqBO.getFscOrderState() != null) {
            NosqlQueryBO fscOrderState = new NosqlQueryBO("fscOrderState", reqBO.getFscOrderState().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(fscOrderState);
        }

        // Added unconditionally, so results are always limited to these two sale order states. Any
        // saleOrderState or saleOrderStateList in the request adds another AND condition on the
        // same field, narrowing the results further.
        NosqlQueryBO saleOrderStates = new NosqlQueryBO("saleOrderState", Arrays.asList("XS_YS_YS", "XS_YS_BFYS"), NosqlQueryValueType.ACCURATE);
        nosqlQueryBOList.add(saleOrderStates);

        if (null != reqBO.getFscOrderId()) {
            //枚举为主单取消的需要查询对应的订单
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Looks up the finance order by id; its orderState decides whether to filter by stored
            // order numbers or directly by fscOrderId.
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
            // When the order is main-order-cancelled, the relation history kept for it is used to
            // find which orders to match, instead of the fscOrderId value on the documents.
            if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(modelBy.getOrderState())) {
                FscOrderRelationHistoryPO qryPO = new FscOrderRelationHistoryPO();
                qryPO.setFscOrderId(reqBO.getFscOrderId());
                // When both a sale order number and an inspection order number are given, the
                // inspection number wins because it is set last; the history query then filters on
                // that single number.
                if (!StringUtils.isEmpty(reqBO.getSaleOrderNo())) {
                    qryPO.setOrderNo(reqBO.getSaleOrderNo());
                }
                if (!StringUtils.isEmpty(reqBO.getInspOrderNo())) {
                    qryPO.setOrderNo(reqBO.getInspOrderNo());
                }

                List<FscOrderRelationHistoryPO> list = fscOrderRelationHistoryMapper.getList(qryPO);
                if (!CollectionUtils.isEmpty(list)) {
                    // Duplicate order numbers from repeated history rows are collapsed; the
                    // remaining numbers form one exact multi-value condition on saleOrderNo.
                    List<String> saleOrderNos = list.stream().map(FscOrderRelationHistoryPO::getOrderNo).distinct().collect(Collectors.toList());
                    NosqlQueryBO saleOrderNo = new NosqlQueryBO("saleOrderNo", saleOrderNos, NosqlQueryValueType.ACCURATE);
                    nosqlQueryBOList.add(saleOrderNo);
                } else{
                    // With no history rows, an fscOrderId condition with the value "-1" is still
                    // added rather than leaving the cancelled order unfiltered.
                    NosqlQueryBO fscOrderId = new NosqlQueryBO("fscOrderId", "-1", NosqlQueryValueType.ACCURATE);
                    nosqlQueryBOList.add(fscOrderId);
                }
            } else {
                // For any state other than main-order-cancelled, documents are matched directly on
                // the id's string form.
                NosqlQueryBO fscOrderId = new NosqlQueryBO("fscOrderId", reqBO.getFscOrderId().toString(), NosqlQueryValueType.ACCURATE);
                nosqlQueryBOList.add(fscOrderId);
            }

        }
        if (!CollectionUtils.isEmpty(reqBO.getSaleOrderIds())) { //销售单ids
            List<String> saleOrderIds = reqBO.getSaleOrderIds().stream().map(Object::toString).collect(Collectors.toList());
            NosqlQueryBO saleOrderNo = new NosqlQueryBO("saleOrderId", saleOrderIds, NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(saleOrderNo);
        }
        // Checked only for null, so an empty string still adds a wildcard condition. This can sit
        // alongside the exact saleOrderNo list from the history branch, and both must hold.
        if (null != reqBO.getSaleOrderNo()) { //销售单号
            NosqlQueryBO saleOrderNo = new NosqlQueryBO("saleOrderNo", reqBO.getSaleOrderNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(saleOrderNo);
        }
        if (!CollectionUtils.isEmpty(reqBO.getSaleOrderNoList())) { //销售单号
            NosqlQueryBO saleOrderNoList = new NosqlQueryBO("saleOrderNo", reqBO.getSaleOrderNoList(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(saleOrderNoList);
        }
        // Only null is checked, so an empty source list still adds a condition with no values.
        if (null != reqBO.getOrderSourceList()) {//销售单来源
            NosqlQueryBO orderSource = new NosqlQueryBO("orderSource", reqBO.getOrderSourceList().stream().map(String::valueOf).collect(Collectors.toList()), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(orderSource);
        }
        if (null != reqBO.getModelSettle()) {//新老模式
            NosqlQueryBO modelSettle = new NosqlQueryBO("modelSettle", reqBO.getModelSettle().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(modelSettle);
        }
        if (null != reqBO.getSaleOrderState()) {//销售单状态
            NosqlQueryBO saleOrderState = new NosqlQueryBO("saleOrderState", reqBO.getSaleOrderState(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(saleOrderState);
        }
        if (null != reqBO.getSaleOrderStateList()) {//销售单状态
            NosqlQueryBO saleOrderState = new NosqlQueryBO("saleOrderState", reqBO.getSaleOrderStateList(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(saleOrderState);
        }
        // supId, supplierIds and supplierId all filter saleStakeholder.supId in the same AND list.
        // When several are given, a document has to satisfy every one of them.
        if (null != reqBO.getSupId()) {//根据供应商id筛选
            NosqlQueryBO supId = new NosqlQueryBO("saleStakeholder.supId", reqBO.getSupId().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(supId);
        }
        // Exclusion uses its own NOT group as a separate top-level entry rather than the AND list.
        // The group is registered first and its condition list is set afterwards, which still
        // works because the group object itself is what was added.
        if (!CollectionUtils.isEmpty(reqBO.getNotSupplierIds())) {//根据供应商id排除
            NosqlQueryGroupBO subQueryGroupBO2 = new NosqlQueryGroupBO();
            subQueryGroupBO2.setConnetType(NosqlConnetType.NOT);
            List<NosqlQueryGroupBO> nosqlQueryGroupBOS = new ArrayList<>();
            nosqlQueryGroupBOS.add(subQueryGroupBO2);
            NosqlQueryGroupBO queryGroupBO2 = new NosqlQueryGroupBO(nosqlQueryGroupBOS, NosqlConnetType.AND);
            nosqlQueryGroupBOList.add(queryGroupBO2);

            List<NosqlQueryBO> nosqlQueryBOS = new ArrayList<>();
            // 添加supId的NOT条件
            NosqlQueryBO notSupplierId = new NosqlQueryBO("saleStakeholder.supId", reqBO.getNotSupplierIds().stream().map(Objects::toString).collect(Collectors.toList()), NosqlQueryValueType.ACCURATE, NosqlConnetType.NOT);
            nosqlQueryBOS.add(notSupplierId);
            subQueryGroupBO2.setNosqlQueryList(nosqlQueryBOS);
        }
        if (!CollectionUtils.isEmpty(reqBO.getSupplierIds())) {//根据supIds筛选
            NosqlQueryBO supIds = new NosqlQueryBO("saleStakeholder.supId", reqBO.getSupplierIds().stream().map(Object::toString).collect(Collectors.toList()), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(supIds);
        }
        if (null != reqBO.getSupplierId()) {//根据供应商id筛选
            NosqlQueryBO supId = new NosqlQueryBO("saleStakeholder.supId", reqBO.getSupplierId().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(supId);
        }
        // Uses isEmpty rather than a null check, so an empty supplier name adds nothing.
        if (!StringUtils.isEmpty(reqBO.getSupplierName())) {//根据供应商名称筛选
            NosqlQueryBO supName = new NosqlQueryBO("saleStakeholder.supName", reqBO.getSupplierName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(supName);
        }
        // The creation-time range is always added, even when both bounds are null; how an open or
        // missing bound is applied is left to the query builder.
        NosqlQueryBO createTime = new NosqlQueryBO("createTime", reqBO.getCreateTimeStart(), reqBO.getCreateTimeEnd());
        nosqlQueryBOList.add(createTime);

        // Order numbers, SKU fields, operators and names from here on use wildcard matching and
        // are checked only for null, so empty strings still produce conditions.
        if (null != reqBO.getShipOrderNo()) {//出库单号
            NosqlQueryBO shipOrderNo = new NosqlQueryBO("shipOrderList.shipOrderNo", reqBO.getShipOrderNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(shipOrderNo);
        }
        if (null != reqBO.getInspOrderNo()) {//验收单号
            NosqlQueryBO inspOrderNo = new NosqlQueryBO("inspOrderList.inspOrderNo", reqBO.getInspOrderNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(inspOrderNo);
        }
        if (null != reqBO.getSaleOrderNoExt()) { //外部单号
            NosqlQueryBO saleOrderNoExt = new NosqlQueryBO("saleOrderNoExt", reqBO.getSaleOrderNoExt(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(saleOrderNoExt);
        }
        if (null != reqBO.getSkuCode()) { //商品编码
            NosqlQueryBO skuCode = new NosqlQueryBO("saleItemList.skuCode", reqBO.getSkuCode(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(skuCode);
        }
        if (null != reqBO.getSkuName()) { //商品名称
            NosqlQueryBO skuName = new NosqlQueryBO("saleItemList.skuName", reqBO.getSkuName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(skuName);
        }
        if (null != reqBO.getSkuExtSkuId()) { //商品外部skuId
            NosqlQueryBO skuExtSkuId = new NosqlQueryBO("saleItemList.skuExtSkuId", reqBO.getSkuExtSkuId(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(skuExtSkuId);
        }
        // createOperId is matched by wildcard like the text fields, not exactly.
        if (null != reqBO.getCreateOperId()) { //销售单创建人
            NosqlQueryBO createOperId = new NosqlQueryBO("createOperId", reqBO.getCreateOperId(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(createOperId);
        }
        if (null != reqBO.getCreateOperName()) { //销售单创建人
            NosqlQueryBO createOperName = new NosqlQueryBO("createOperName", reqBO.getCreateOperName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(createOperName);
        }
        if (null != reqBO.getBuyerName()) { //发票购买方名称
            NosqlQueryBO buyerName = new NosqlQueryBO("saleInvoice.buyerName", reqBO.getBuyerName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(buyerName);
        }
        // A value of 1 requires evaluateState to be present. Any other value, including 0,
        // requires it to be absent.
        if (null != reqBO.getEvaluateState()) { //1评价，其他未评价
            if (1 == reqBO.getEvaluateState()) {
                NosqlQueryBO evaluateState = new NosqlQueryBO("evaluateState", NosqlNullType.NOT_NULL);
                nosqlQueryBOList.add(evaluateState);
            } else {
                NosqlQueryBO evaluateState = new NosqlQueryBO("evaluateState", NosqlNullType.NULL);
                nosqlQueryBOList.add(evaluateState);
            }
        }
        if (null != reqBO.getOrderStage()) {
            NosqlQueryBO orderStage = new NosqlQueryBO("orderStage", String.valueOf(reqBO.getOrderStage()), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(orderStage);
        }

        if (null != reqBO.getPurOrgId()) {
            NosqlQueryBO purOrgId = new NosqlQueryBO("saleStakeholder.purOrgId", reqBO.getPurOrgId().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(purOrgId);
        }
        // purCompanyId and purCompanyIds both constrain saleStakeholder.purCompanyId in the AND
        // list, so when both are sent the single id must also be in the list.
        if (null != reqBO.getPurCompanyId()) {
            NosqlQueryBO purOrgId = new NosqlQueryBO("saleStakeholder.purCompanyId", reqBO.getPurCompanyId().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(purOrgId);
        }
        if (!CollectionUtils.isEmpty(reqBO.getPurCompanyIds())) {
            List<String> purCompanyIds = reqBO.getPurCompanyIds().stream().map(Object::toString).collect(Collectors.toList());
            NosqlQueryBO purOrgId = new NosqlQueryBO("saleStakeholder.purCompanyId", purCompanyIds, NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(purOrgId);
        }
        if (null != reqBO.getPlaAgreementCode()) {
            NosqlQueryBO plaAgreementCode = new NosqlQueryBO("plaAgreementCode", reqBO.getPlaAgreementCode(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(plaAgreementCode);
        }
        if (null != reqBO.getAgreementName()) {
            NosqlQueryBO agreementName = new NosqlQueryBO("saleItemList.agreementName", reqBO.getAgreementName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(agreementName);
        }
        if (null != reqBO.getSkuMaterialCode()) {
            NosqlQueryBO skuMaterialCode = new NosqlQueryBO("saleItemList.skuMaterialCode", reqBO.getSkuMaterialCode(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(skuMaterialCode);
        }
        if (null != reqBO.getSkuMaterialName()) {
            NosqlQueryBO skuMaterialName = new NosqlQueryBO("saleItemList.skuMaterialName", reqBO.getSkuMaterialName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(skuMaterialName);
        }
        if (null != reqBO.getContactName()) { //送货联系人
            NosqlQueryBO contactName = new NosqlQueryBO("orderLogisticsRelationInfo.contactName", reqBO.getContactName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(contactName);
        }
        if (null != reqBO.getInspOperName()) { //验收人
            NosqlQueryBO createOperName = new NosqlQueryBO("inspOrderList.inspOper", reqBO.getInspOperName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(createOperName);
        }
        // The inspection-time range is always added, like createTime, and applies to the
        // inspection order entries' createTime.
        NosqlQueryBO inspTime = new NosqlQueryBO("inspOrderList.createTime", reqBO.getInspTimeStart(), reqBO.getInspTimeEnd());
        nosqlQueryBOList.add(inspTime);
        // From here on the string filters use isNotBlank, so unlike the null-checked wildcard
        // fields above, blank values are skipped.
        if (StringUtils.isNotBlank(reqBO.getPurchaseApplyNo())) {//采购申请单号
            NosqlQueryBO purchaseApplyNo = new NosqlQueryBO("purchaseApplyNo", reqBO.getPurchaseApplyNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(purchaseApplyNo);
        }
        if (StringUtils.isNotBlank(reqBO.getProfessionalCompanyType())) {//专业化公司类型
            NosqlQueryBO professionalCompanyType = new NosqlQueryBO("professionalCompanyType", reqBO.getProfessionalCompanyType(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(professionalCompanyType);
        }
        if (StringUtils.isNotBlank(reqBO.getProfessionalCompanyNo())) {//专业化公司单号
            NosqlQueryBO professionalCompanyNo = new NosqlQueryBO("professionalCompanyNo", reqBO.getProfessionalCompanyNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(professionalCompanyNo);
        }
        if (StringUtils.isNotBlank(reqBO.getJdParentOrderNo())) {//父单号(京东)
            NosqlQueryBO jdParentOrderNo = new NosqlQueryBO("jdParentOrderNo", reqBO.getJdParentOrderNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(jdParentOrderNo);
        }
        if( null != reqBO.getMaterialType()){
            NosqlQueryBO materialType = new NosqlQueryBO("materialType", reqBO.getMaterialType().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(materialType);
        }
        if( null != reqBO.getPurchaseType()){
            NosqlQueryBO purchaseType = new NosqlQueryBO("purchaseType", reqBO.getPurchaseType().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(purchaseType);
        }
        // Repeats the checkAccountsState and fscOrderState conditions built at the start of the
        // method; both copies go into the same AND list.
        if (null != reqBO.getCheckAccountsState()) {
            NosqlQueryBO checkAccountsState = new NosqlQueryBO("checkAccountsState", reqBO.getCheckAccountsState().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(checkAccountsState);
        }
        if (null != reqBO.getFscOrderState()) {
            NosqlQueryBO fscOrderState = new NosqlQueryBO("fscOrderState", reqBO.getFscOrderState().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(fscOrderState);
        }
        if( null != reqBO.getNeedOrgId()){
            NosqlQueryBO needOrgId = new NosqlQueryBO("needOrgId", reqBO.getNeedOrgId().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(needOrgId);
        }
        if( null != reqBO.getNeedOrgName()){
            // needOrgName is turned into a string with toString and matched by wildcard, while
            // needOrgId is matched exactly.
            NosqlQueryBO needOrgName = new NosqlQueryBO("needOrgName", reqBO.getNeedOrgName().toString(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(needOrgName);
        }
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            NosqlQueryBO orderNo = new NosqlQueryBO("orderNo", reqBO.getOrderNo(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(orderNo);
        }
        if( null != reqBO.getPayState() ){
            //支付状态
            NosqlQueryBO payState = new NosqlQueryBO("payState", reqBO.getPayState().toString(), NosqlQueryValueType.ACCURATE);
            nosqlQueryBOList.add(payState);
        }
        if( null != reqBO.getMCode()){
            NosqlQueryBO mCode = new NosqlQueryBO("saleItemList.mCode", reqBO.getMCode(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(mCode);
        }
        if( null != reqBO.getMName()){
            NosqlQueryBO mName = new NosqlQueryBO("saleItemList.mName", reqBO.getMName(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(mName);
        }
        if( null != reqBO.getSpec()){
            NosqlQueryBO spec = new NosqlQueryBO("saleItemList.spec", reqBO.getSpec(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(spec);
        }
        if( null != reqBO.getModel()){
            NosqlQueryBO model = new NosqlQueryBO("saleItemList.model", reqBO.getModel(), NosqlQueryValueType.WILD_CARD);
            nosqlQueryBOList.add(model);
        }
        // When the flag is true, results need both totalInspSaleFee and an item tax value to be
        // present. The flag is unboxed directly, unlike the other optional fields.
        if(reqBO.getFilterNull()){
            NosqlQueryBO inspSaleFeeNull=new NosqlQueryBO("totalInspSaleFee",NosqlNullType.NOT_NULL);
            nosqlQueryBOList.add(inspSaleFeeNull);
            NosqlQueryBO taxNull=new NosqlQueryBO("saleItemList.tax",NosqlNullType.NOT_NULL);
            nosqlQueryBOList.add(taxNull);
        }
        //添加not、not查询条件
        List<NosqlQueryGroupBO> wrapper = new ArrayList<>();
        // 第一个not
        NosqlQueryGroupBO notGroup = new NosqlQueryGroupBO();
        // The first fixed exclusion drops any order that has a change order in state
        // CHNG_CHNG_QRZ. It is applied on every query, whatever the request holds.
        notGroup.setConnetType(NosqlConnetType.NOT);
        List<NosqlQueryBO> notList = new ArrayList<>();
        notList.add(new NosqlQueryBO("chngOrderList.chngOrderState", "CHNG_CHNG_QRZ", NosqlQueryValueType.ACCURATE));
        notGroup.setNosqlQueryList(notList);
        wrapper.add(notGroup);
        // 第二个not
        NosqlQueryGroupBO notPurchaseTypeGroup = new NosqlQueryGroupBO();
        // The second fixed exclusion drops purchaseType "3". An explicit purchaseType of 3 in the
        // request therefore cannot return any rows.
        notPurchaseTypeGroup.setConnetType(NosqlConnetType.NOT);
        List<NosqlQueryBO> purchaseTypeList = new ArrayList<>();
        purchaseTypeList.add(new NosqlQueryBO("purchaseType", Collections.singletonList("3"), NosqlQueryValueType.ACCURATE));
        notPurchaseTypeGroup.setNosqlQueryList(purchaseTypeList);
        wrapper.add(notPurchaseTypeGroup);
        // 组合成的NOT条件
        NosqlQueryGroupBO topNot = new NosqlQueryGroupBO(wrapper, NosqlConnetType.AND);
        // Both NOT groups are joined by AND inside one top-level entry, so a document must avoid
        // both excluded conditions.
        nosqlQueryGroupBOList.add(topNot);

        // The top-level list holds the main AND group, the optional supplier exclusion and these
        // fixed exclusions, all combined into the built query.
        nosqlCreateBuilder.queryGroupList(nosqlQueryGroupBOList);
        return nosqlCreateBuilder.build();
    }
}
