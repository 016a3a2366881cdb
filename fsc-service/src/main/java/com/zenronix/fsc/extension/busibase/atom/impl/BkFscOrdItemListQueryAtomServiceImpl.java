/*
 * Builds a map of invoice-ready item details from one page of inspection item rows fetched from
 * the order-centre query service. The request is copied into the downstream request by a JSON
 * round trip, the call's response code is checked, and each row is then converted into a
 * BkFscItemInvoiceBO. Amounts and prices come from the purchase side when the receive type is
 * OPERATION and from the sale side otherwise. Supplier, purchaser and invoice fields are read from
 * the first entry of each row's stakeholder and invoice lists, and the result is keyed by the
 * row's pay item id.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.constants.BkUocMapConstant;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscOrdItemListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.FscUocInspItemDetailsListPageQueryService;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscOrdItemListQueryAtomServiceImpl implements BkFscOrdItemListQueryAtomService {

    @Autowired
    private FscUocInspItemDetailsListPageQueryService fscUocInspItemDetailsListPageQueryService;

    @Override
    public BkFscOrdItemListQueryAtomRspBO query(BkFscOrdItemListQueryAtomReqBO reqBO) {
        BkFscOrdItemListQueryAtomRspBO rspBO = new BkFscOrdItemListQueryAtomRspBO();
        // The response carries only the item map; when the downstream page has no rows, the map is
        // empty.
        rspBO.setFscOrderItemInfoMap(packOrderItemInfo(reqBO));
        return rspBO;
    }

    private Map<Long, BkFscItemInvoiceBO> packOrderItemInfo(BkFscOrdItemListQueryAtomReqBO reqBO) {
        // The JSON round trip copies every property whose name matches in both request types, so
        // page number, size and filters pass through without explicit setters.
        FscUocInspItemDetailsListPageQueryReqBO fscUocInspItemDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspItemDetailsListPageQueryReqBO.class);
        // A caller that gives no page size gets up to 10000 rows in one call instead of the
        // downstream default.
        if (reqBO.getPageSize() == null) {
            fscUocInspItemDetailsListPageQueryReqBO.setPageSize(10000);
        }
        FscUocInspItemDetailsListPageQueryRspBO fscUocInspItemDetailsListPageQueryRspBO = fscUocInspItemDetailsListPageQueryService.getInspItemDetailsList(fscUocInspItemDetailsListPageQueryReqBO);
        // Only response code "0000" counts as success; any other code stops processing with
        // business code 194301 and the downstream description as message.
        if (!"0000".equals(fscUocInspItemDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspItemDetailsListPageQueryRspBO.getRespDesc());
        }

        Map<Long, BkFscItemInvoiceBO> fscOrdItemInfoBoMap = new HashMap<>();
        for (FscUocInspItemDetailsListBO row : fscUocInspItemDetailsListPageQueryRspBO.getRows()) {
            // Same-named fields are copied first, and the setters below then fill or overwrite the
            // fields whose names differ between the two types.
            BkFscItemInvoiceBO bkFscItemInvoiceBO = JSON.parseObject(JSON.toJSONString(row), BkFscItemInvoiceBO.class);
            bkFscItemInvoiceBO.setOrderId(row.getSaleOrderId());
            bkFscItemInvoiceBO.setAcceptOrderId(row.getInspOrderId());
            bkFscItemInvoiceBO.setAcceptOrderNo(row.getInspOrderNo());
            // The row stores the rate as a percentage, so 13 becomes 0.13 before it is passed to
            // the tax calculation.
            BigDecimal tax = row.getTax().divide(new BigDecimal(100));
            // OPERATION takes the purchase order number, purchase prices and purchase inspection
            // amount; every other receive type takes the sale-side values.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                bkFscItemInvoiceBO.setOrderNo(row.getPurchaseOrderNo());
                bkFscItemInvoiceBO.setAmt(row.getOutGoingMoney());
                bkFscItemInvoiceBO.setTaxAmt(TaxUtils.calTaxAmt(row.getOutGoingMoney(), tax));
                // The untaxed amount is the outgoing money minus the computed tax, so the two
                // always add back to the gross amount.
                bkFscItemInvoiceBO.setUntaxAmt(row.getOutGoingMoney().subtract(bkFscItemInvoiceBO.getTaxAmt()));
                bkFscItemInvoiceBO.setPrice(row.getPurchasePrice());
                bkFscItemInvoiceBO.setTaxPrice(row.getPurchasePrice());
                bkFscItemInvoiceBO.setUntaxPrice(row.getUnTaxPurchasePrice());
                bkFscItemInvoiceBO.setInspAmt(row.getInspTotalPurchaseFee());
            } else {
                bkFscItemInvoiceBO.setOrderNo(row.getSaleOrderNo());
                bkFscItemInvoiceBO.setAmt(row.getOutGoingMoney());
                bkFscItemInvoiceBO.setTaxAmt(TaxUtils.calTaxAmt(row.getOutGoingMoney(), tax));
                bkFscItemInvoiceBO.setUntaxAmt(row.getOutGoingMoney().subtract(bkFscItemInvoiceBO.getTaxAmt()));
                bkFscItemInvoiceBO.setPrice(row.getSalePrice());
                bkFscItemInvoiceBO.setTaxPrice(row.getSalePrice());
                bkFscItemInvoiceBO.setUntaxPrice(row.getUnTaxSalePrice());
                bkFscItemInvoiceBO.setInspAmt(row.getInspTotalSaleFee());
                // For the WN and DF category codes, the tax and untaxed amounts computed above are
                // replaced by the values already stored on the row.
                if (BkUocMapConstant.UocContractMapConstantMenu.WN.getValue().equals(row.getCategoryCode()) || BkUocMapConstant.UocContractMapConstantMenu.DF.getValue().equals(row.getCategoryCode())) {
                    bkFscItemInvoiceBO.setTaxAmt(row.getTaxAmt());
                    bkFscItemInvoiceBO.setUntaxAmt(row.getUnOutGoingMoney());
                }
            }
            bkFscItemInvoiceBO.setSaleAmt(row.getSaleTotalFee());
            bkFscItemInvoiceBO.setPurchaserAmt(row.getPurcasheTotalFee());
            bkFscItemInvoiceBO.setProjectId(row.getBelongProjectCode());
            bkFscItemInvoiceBO.setProjectName(row.getBelongProjectName());
            bkFscItemInvoiceBO.setTransferPoint(row.getGoodsTransferPoint());
            bkFscItemInvoiceBO.setOrderItemId(row.getFscPayItemId());
            bkFscItemInvoiceBO.setSkuId(row.getSkuId());
            bkFscItemInvoiceBO.setSkuName(row.getSkuName());
            bkFscItemInvoiceBO.setPayStage(row.getPayNote());
            bkFscItemInvoiceBO.setSpec(row.getSpec());
            bkFscItemInvoiceBO.setModel(row.getModel());
            bkFscItemInvoiceBO.setNum(row.getFscCount());
            bkFscItemInvoiceBO.setTaxRate(row.getTax());
            bkFscItemInvoiceBO.setUnit(row.getUnitName());
            bkFscItemInvoiceBO.setMaterialCode(row.getSkuMaterialCode());
            bkFscItemInvoiceBO.setMaterialName(row.getSkuMaterialName());
            bkFscItemInvoiceBO.setMaterialType(row.getSkuMaterialType());
            // The first stakeholder entry supplies every party field, so each row must carry at
            // least one, and the purchaser org id on it must be non-null for the toString call.
            bkFscItemInvoiceBO.setSupplierId(row.getStakeholderBO().get(0).getSupId());
            bkFscItemInvoiceBO.setSupplierName(row.getStakeholderBO().get(0).getSupName());
            bkFscItemInvoiceBO.setProOrgId(row.getStakeholderBO().get(0).getProId());
            bkFscItemInvoiceBO.setProOrgName(row.getStakeholderBO().get(0).getProName());
            bkFscItemInvoiceBO.setPurchaserId(row.getStakeholderBO().get(0).getPurOrgId().toString());
            bkFscItemInvoiceBO.setPurchaserName(row.getStakeholderBO().get(0).getPurOrgName());
            bkFscItemInvoiceBO.setFeeBearId(row.getCostBearOrgId());
            bkFscItemInvoiceBO.setFeeBearName(row.getCostBearOrgName());
            bkFscItemInvoiceBO.setArgId(row.getAgreementId());
            bkFscItemInvoiceBO.setBillDay(row.getPaymentDays());
            bkFscItemInvoiceBO.setInvoiceTypeStr(row.getInvoiceBO().get(0).getInvoiceTypeStr());
            bkFscItemInvoiceBO.setCreateOperName(row.getStakeholderBO().get(0).getPurName());
            bkFscItemInvoiceBO.setPayScale(row.getPayRatio());
            // A missing return count is stored as zero rather than null.
            if (row.getInspReturnCount()==null) {
                bkFscItemInvoiceBO.setReturnCount(BigDecimal.ZERO);
            }else {
                bkFscItemInvoiceBO.setReturnCount(row.getInspReturnCount());
            }
            // Without an inspection count, the settle count falls back to the ordered purchase
            // count.
            if (row.getInspCount()==null) {
                bkFscItemInvoiceBO.setSettleCount(row.getPurchaseCount());
            } else {
                bkFscItemInvoiceBO.setSettleCount(row.getInspCount());
            }
            bkFscItemInvoiceBO.setBuyName(row.getInvoiceBO().get(0).getBuyerName());
            bkFscItemInvoiceBO.setTaxNo(row.getInvoiceBO().get(0).getInvoiceNo());
            bkFscItemInvoiceBO.setInvoiceType(row.getInvoiceBO().get(0).getInvoiceType());
            bkFscItemInvoiceBO.setInvoiceCategory(row.getInvoiceBO().get(0).getInvoceCategory());
            bkFscItemInvoiceBO.setBank(row.getInvoiceBO().get(0).getDepositBank());
            bkFscItemInvoiceBO.setAccount(row.getInvoiceBO().get(0).getBankAccount());
            bkFscItemInvoiceBO.setAddress(row.getInvoiceBO().get(0).getCompanyAddress());
            // The fixed phone is preferred, and the contact phone is used when the fixed phone is
            // null or empty.
            if (StringUtils.isEmpty(row.getInvoiceBO().get(0).getFixPhone())) {
                bkFscItemInvoiceBO.setPhone(row.getInvoiceBO().get(0).getRelaPhone());
            } else {
                bkFscItemInvoiceBO.setPhone(row.getInvoiceBO().get(0).getFixPhone());
            }

            bkFscItemInvoiceBO.setInspOrderItemId(row.getInspOrderItemId());
            bkFscItemInvoiceBO.setSaleOrderItemId(row.getSaleOrderItemId());

            // The inspection number is left unset, not zeroed, when the row has no inspection
            // count.
            if (row.getInspCount()!=null){
                bkFscItemInvoiceBO.setInspNum(row.getInspCount());
            }
            bkFscItemInvoiceBO.setOrderNum(row.getPurchaseCount());
            // Both timestamps are converted to strings only when present, so absent dates stay
            // null.
            if (row.getInspCreateTime()!=null){
                bkFscItemInvoiceBO.setInspTime(DateUtil.dateToStrLong(row.getInspCreateTime()));
            }
            if (row.getOrderCreateTime()!=null){
                bkFscItemInvoiceBO.setOrderTime(DateUtil.dateToStrLong(row.getOrderCreateTime()));
            }
            bkFscItemInvoiceBO.setUnitDigit(row.getUnitDigit());
            bkFscItemInvoiceBO.setShortDesc(row.getMaterialShortName());
            bkFscItemInvoiceBO.setFactory(row.getFactory());
            // Rows that share a pay item id overwrite each other, so the last such row in the page
            // is the one kept.
            fscOrdItemInfoBoMap.put(bkFscItemInvoiceBO.getOrderItemId(), bkFscItemInvoiceBO);
        }
        return fscOrdItemInfoBoMap;
    }
}
