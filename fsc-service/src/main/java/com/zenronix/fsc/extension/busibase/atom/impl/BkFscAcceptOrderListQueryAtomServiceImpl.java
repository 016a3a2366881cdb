/*
 * Builds the settlement acceptance detail map keyed by acceptance order ID for a settlement query.
 * query fills request defaults and hands off to packOrderInfo, which fetches inspection header
 * rows from one downstream service and item rows from a second one via queryAcceptItemInfo. Each
 * header is JSON-copied into a BkFscOrderInfoBO, given its grouped items, and has its differently
 * named fields mapped by hand. Any failed call, empty result, or header without matching items
 * raises FscBusinessException, so callers get either a full map or no map at all.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.constants.BkUocMapConstant;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.bo.BkFscOrderInfoBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocAcceptOrderInfoBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.extension.busibase.external.api.uoc.FscUocInspItemDetailsListPageQueryService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询结算验收明细
 */
@Service
public class BkFscAcceptOrderListQueryAtomServiceImpl implements BkFscAcceptOrderListQueryAtomService {

    /**
     * Downstream query that returns the inspection (acceptance) header rows.
     */
    @Autowired
    private BkFscUocInspectionDetailsListPageQueryService bkFscUocInspectionDetailsListPageQueryService;

    /**
     * Tab ID used when the caller sends none; it comes from the acceptOrderTabId property and
     * falls back to 80013.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID ;

    /**
     * Downstream query that returns the individual item rows that are awaiting settlement.
     */
    @Autowired
    private FscUocInspItemDetailsListPageQueryService fscUocInspItemDetailsListPageQueryService;

    /**
     * Writes its defaults onto the caller's request object, so the caller sees the changed tabId
     * and isAfterSales after the call.
     */
    @Override
    public BkFscAcceptOrderListQueryAtomRspBO query(BkFscAcceptOrderListQueryAtomReqBO reqBO) {
        BkFscAcceptOrderListQueryAtomRspBO rspBO = new BkFscAcceptOrderListQueryAtomRspBO();

        // The defaults must be set before packOrderInfo, because that method JSON-copies reqBO
        // into the downstream request, and matching fields travel with it.
        if(null == reqBO.getTabId()){
            reqBO.setTabId(TAB_ID);
        }
        reqBO.setIsAfterSales(false);
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * Calls the header query first, then the item query, and joins the two on acceptance order ID;
     * if two header rows share an ID, the later row replaces the earlier one in the returned
     * HashMap.
     */
    private Map<Long, BkFscOrderInfoBO> packOrderInfo(BkFscAcceptOrderListQueryAtomReqBO reqBO) {

        // A JSON round trip copies every field whose name appears in both request types, so paging
        // and filter fields pass through without explicit setters.
        BkFscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO),BkFscUocInspectionDetailsListPageQueryReqBO.class);
        // With no page size given, the page is set to 100000 rows, which in effect asks for all
        // matching headers in one call.
        if(reqBO.getPageSize() == null){
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        }
        fscUocInspectionDetailsListPageQueryReqBO.setIsUpStream(reqBO.getIsUpStream());

        BkFscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = bkFscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // Only response code "0000" counts as success, and an empty row list is also treated as an
        // error, with the downstream description passed on as the message.
        if(!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode()) || CollectionUtils.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())){
            throw new FscBusinessException("194301",fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }

        Map<Long, BkFscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // The item query is filtered by the same inspectionVoucherIdList, so each header returned
        // is expected to have items under its acceptOrderId.
        Map<Long, List<BkFscItemInvoiceBO>> bkFscItemInvoiceBOMap = queryAcceptItemInfo(reqBO.getInspectionVoucherIdList());

        for(BkFscUocAcceptOrderInfoBO row:fscUocInspectionDetailsListPageQueryRspBO.getRows()){

            // Same-named fields are copied by JSON first; the setters below then fill fields whose
            // names differ and override some that were copied.
            BkFscOrderInfoBO  fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), BkFscOrderInfoBO.class);

            List<BkFscItemInvoiceBO> bkFscItemInvoiceBOS = bkFscItemInvoiceBOMap.get(row.getAcceptOrderId());
            // A header with no items stops the whole query instead of being skipped, so one
            // incomplete acceptance order fails the entire batch.
            if(!CollectionUtils.isEmpty(bkFscItemInvoiceBOS)){
                fscOrderInfoBO.setFscItemInfos(bkFscItemInvoiceBOS);
            }else{
                throw new FscBusinessException("191014","查询验收单ID为"+row.getAcceptOrderId()+"的订单待结算明细信息为空");
            }

            fscOrderInfoBO.setAcceptOrderId(row.getAcceptOrderId());
            fscOrderInfoBO.setOrderId(row.getSaleOrderId());
            fscOrderInfoBO.setAcceptOrderNo(row.getAcceptOrderNo());
            fscOrderInfoBO.setExtOrderNo(row.getSaleOrderNoExt());
            fscOrderInfoBO.setSupplierName(row.getSupplierName());
            fscOrderInfoBO.setSupplierId(row.getSupplierId());
            fscOrderInfoBO.setProOrgName(row.getProName());
            fscOrderInfoBO.setProOrgId(row.getProId().toString());
            fscOrderInfoBO.setPurchaserName(row.getPurOrgName());
            fscOrderInfoBO.setPurchaserId(row.getPurOrgId().toString());
            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());
            fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setPurchaseOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setBusiMode(row.getTradeMode());
            // The account set ID arrives as a string and is parsed to Long only when it is
            // non-blank; a non-numeric value would throw NumberFormatException.
            if(!StringUtils.isBlank(row.getPurAccount())){
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());

            // The receive type decides which inspection total is used: PURCHASE takes the sale fee
            // and OPERATION takes the purchase fee. For any other type, inspTotalMoney keeps
            // whatever the JSON copy set.
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSalefee());
            }
            if(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseFee());
            }

            fscOrderInfoBO.setCompanyId(row.getPurCompanyId());
            fscOrderInfoBO.setFeeBearId(row.getCostBearOrgId());
            fscOrderInfoBO.setFeeBearName(row.getCostBearOrgName());
            fscOrderInfoBO.setProjectId(row.getBelongProjectCode());
            fscOrderInfoBO.setProjectName(row.getBelongProjectName());
            fscOrderInfoBO.setTransferPoint(row.getGoodsTransferPoint());
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }

        return fscOrderInfoBoMap;
    }

    /**
     * Fetches item rows for the given inspection order IDs, filtered to the purchaser pay-user
     * type, order source 2 and UNSETTLE pay status, and groups them into lists by acceptOrderId.
     * Page size is fixed at 10000.
     */
    private Map<Long, List<BkFscItemInvoiceBO>> queryAcceptItemInfo(List<Long> ordAcceptIdList) {

        FscUocInspItemDetailsListPageQueryReqBO bkFscOrdItemListQueryAtomReqBO = new FscUocInspItemDetailsListPageQueryReqBO();
        bkFscOrdItemListQueryAtomReqBO.setInspOrdIds(ordAcceptIdList);

        //采购商账号
        bkFscOrdItemListQueryAtomReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.PUR);

        //待结算
        List<Integer> orderSources = new ArrayList<>();
        orderSources.add(Integer.parseInt("2"));
        bkFscOrdItemListQueryAtomReqBO.setOrderSourceList(orderSources);
        List<Integer> payStatuss = new ArrayList<>();
        payStatuss.add(FscExtConstants.FSC_ORD_STATUS.UNSETTLE);
        bkFscOrdItemListQueryAtomReqBO.setPayStatuss(payStatuss);
        bkFscOrdItemListQueryAtomReqBO.setPageSize(10000);
        FscUocInspItemDetailsListPageQueryRspBO bkFscOrdItemListQueryAtomRspBO = fscUocInspItemDetailsListPageQueryService.getInspItemDetailsList(bkFscOrdItemListQueryAtomReqBO);
        // Both a null response and an empty row list end in the same exception, so the caller
        // never receives an empty map.
        if(null == bkFscOrdItemListQueryAtomRspBO || CollectionUtils.isEmpty(bkFscOrdItemListQueryAtomRspBO.getRows())){
            throw new FscBusinessException("191014","查询待结算订单信息为空");
        }
        List<BkFscItemInvoiceBO> bkFscItemInvoiceBOS = new ArrayList<>();
        bkFscOrdItemListQueryAtomRspBO.getRows().forEach(row->{

            BkFscItemInvoiceBO bkFscItemInvoiceBO = JSON.parseObject(JSON.toJSONString(row),BkFscItemInvoiceBO.class);

            bkFscItemInvoiceBO.setOrderId(row.getSaleOrderId());
            bkFscItemInvoiceBO.setAcceptOrderId(row.getInspOrderId());
            bkFscItemInvoiceBO.setAcceptOrderNo(row.getInspOrderNo());
            bkFscItemInvoiceBO.setOrderNo(row.getSaleOrderNo());
            bkFscItemInvoiceBO.setAmt(row.getOutGoingMoney());
            // The tax rate arrives as a percentage and is scaled to a fraction before computing
            // the tax amount; for example, 13 becomes 0.13. The untaxed amount is then
            // outGoingMoney minus that tax.
            BigDecimal tax=row.getTax().divide(new BigDecimal(100));
            bkFscItemInvoiceBO.setTaxAmt(TaxUtils.calTaxAmt(row.getOutGoingMoney(),tax));
            bkFscItemInvoiceBO.setUntaxAmt(row.getOutGoingMoney().subtract(bkFscItemInvoiceBO.getTaxAmt()));
            // For WN and DF category codes, the computed tax and untaxed amounts are replaced by
            // the values the row already carries.
            if (BkUocMapConstant.UocContractMapConstantMenu.WN.getValue().equals(row.getCategoryCode())||BkUocMapConstant.UocContractMapConstantMenu.DF.getValue().equals(row.getCategoryCode())) {
                    bkFscItemInvoiceBO.setTaxAmt(row.getTaxAmt());
                    bkFscItemInvoiceBO.setUntaxAmt(row.getUnOutGoingMoney());
            }

            bkFscItemInvoiceBO.setPrice(row.getSalePrice());
            // Price and taxPrice both take the sale price, which treats the sale price as
            // tax-inclusive next to the separate untaxed sale price.
            bkFscItemInvoiceBO.setTaxPrice(row.getSalePrice());
            bkFscItemInvoiceBO.setUntaxPrice(row.getUnTaxSalePrice());

            bkFscItemInvoiceBO.setSaleAmt(row.getOutGoingMoney());
            bkFscItemInvoiceBO.setProjectId(row.getBelongProjectCode());
            bkFscItemInvoiceBO.setProjectName(row.getBelongProjectName());
            bkFscItemInvoiceBO.setTransferPoint(row.getGoodsTransferPoint());
            bkFscItemInvoiceBO.setOrderItemId(row.getFscPayItemId());
            bkFscItemInvoiceBO.setSkuId(row.getSkuId());
            bkFscItemInvoiceBO.setSkuName(row.getSkuName());
            bkFscItemInvoiceBO.setSkuIdExt(row.getExtSkuId());
            bkFscItemInvoiceBO.setPayStage(row.getPayNote());
            bkFscItemInvoiceBO.setSpec(row.getSpec());
            bkFscItemInvoiceBO.setModel(row.getModel());
            bkFscItemInvoiceBO.setNum(row.getFscCount());
            bkFscItemInvoiceBO.setTaxRate(row.getTax());
            bkFscItemInvoiceBO.setUnit(row.getUnitName());
            bkFscItemInvoiceBO.setMaterialCode(row.getSkuMaterialCode());
            bkFscItemInvoiceBO.setMaterialName(row.getSkuMaterialName());
            bkFscItemInvoiceBO.setMaterialType(row.getSkuMaterialType());
            // Supplier, provider, purchaser and creator data all come from the first stakeholder
            // entry, so the row needs at least one entry or get(0) throws.
            bkFscItemInvoiceBO.setSupplierId(row.getStakeholderBO().get(0).getSupId());
            bkFscItemInvoiceBO.setSupplierName(row.getStakeholderBO().get(0).getSupName());
            bkFscItemInvoiceBO.setProOrgId(row.getStakeholderBO().get(0).getProId());
            bkFscItemInvoiceBO.setProOrgName(row.getStakeholderBO().get(0).getProName());
            bkFscItemInvoiceBO.setPurchaserId(row.getStakeholderBO().get(0).getPurCompanyId());
            bkFscItemInvoiceBO.setPurchaserName(row.getStakeholderBO().get(0).getPurCompanyName());
            bkFscItemInvoiceBO.setFeeBearId(row.getCostBearOrgId());
            bkFscItemInvoiceBO.setFeeBearName(row.getCostBearOrgName());
            bkFscItemInvoiceBO.setArgId(row.getAgreementId());
            bkFscItemInvoiceBO.setContractCode(row.getAgreementNo());
            bkFscItemInvoiceBO.setBillDay(row.getPaymentDays());
            // Invoice details come from the first invoice entry, which must also exist for this
            // row to map.
            bkFscItemInvoiceBO.setInvoiceTypeStr(row.getInvoiceBO().get(0).getInvoiceTypeStr());
            bkFscItemInvoiceBO.setBuyName(row.getInvoiceBO().get(0).getBuyerName());
            bkFscItemInvoiceBO.setTaxNo(row.getInvoiceBO().get(0).getInvoiceNo());
            bkFscItemInvoiceBO.setInvoiceType(row.getInvoiceBO().get(0).getInvoiceType());
            bkFscItemInvoiceBO.setInvoiceCategory(row.getInvoiceBO().get(0).getInvoceCategory());
            bkFscItemInvoiceBO.setBank(row.getInvoiceBO().get(0).getDepositBank());
            bkFscItemInvoiceBO.setAccount(row.getInvoiceBO().get(0).getBankAccount());
            bkFscItemInvoiceBO.setAddress(row.getInvoiceBO().get(0).getCompanyAddress());
            // The fixed phone is used when present; otherwise the contact phone fills the phone
            // field.
            if (StringUtils.isEmpty(row.getInvoiceBO().get(0).getFixPhone())){
                bkFscItemInvoiceBO.setPhone(row.getInvoiceBO().get(0).getRelaPhone());
            }else {
                bkFscItemInvoiceBO.setPhone(row.getInvoiceBO().get(0).getFixPhone());
            }
            bkFscItemInvoiceBO.setCreateOperName(row.getStakeholderBO().get(0).getPurName());
            bkFscItemInvoiceBO.setPayScale(row.getPayRatio());

            bkFscItemInvoiceBO.setCostBearingDepartmentId(row.getCostBearingDepartmentId());
            bkFscItemInvoiceBO.setCostBearingDepartmentName(row.getCostBearingDepartmentName());
            bkFscItemInvoiceBO.setCostBearingOrganizationId(row.getCostBearingOrganizationId());
            bkFscItemInvoiceBO.setCostBearingOrganizationName(row.getCostBearingOrganizationName());

            bkFscItemInvoiceBOS.add(bkFscItemInvoiceBO);
        });
        // groupingBy keeps the rows of each acceptance order in their original response order.
        Map<Long, List<BkFscItemInvoiceBO>> gList = bkFscItemInvoiceBOS.stream().collect(Collectors.groupingBy(BkFscItemInvoiceBO::getAcceptOrderId, Collectors.toList()));
        return gList;
    }
}
