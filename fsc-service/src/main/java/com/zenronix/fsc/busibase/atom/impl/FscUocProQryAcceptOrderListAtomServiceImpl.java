/*
 * Serves list queries over acceptance (sale) orders for the settlement side. qryAcceptOrderList
 * maps the request onto a sale order search request in buildReqInfo, calls the sale order search
 * service, and reshapes each returned order and its items in buildRspInfo, adding dictionary
 * labels and tax splits. The other queries serialize their request to JSON and send it to the
 * general query service twice: once with queryCountFlag false for a page of rows, then with it
 * true for the record count. They then fill recordsTotal, the page count, the page number and the
 * success code. The class keeps no state of its own beyond the injected services.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingSaleOrderBO;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingSaleOrderItemBO;
import com.zenronix.dyc.pro.base.core.dictionary.enums.DmcCommManageCatalogInfoMaterialType;
import com.zenronix.dyc.pro.base.core.dictionary.enums.DmcCommManageCatalogInfoPurchaseType;
import com.zenronix.dyc.pro.base.core.dictionary.enums.EgcSaleOrderPayState;
import com.zenronix.dyc.pro.base.core.dictionary.enums.EgcSaleOrderSaleOrderState;
import com.zenronix.dyc.pro.base.core.dictionary.utils.DictionaryFrameworkUtils;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderExtInspListQryExtServiceRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderExtInspListQryExtServiceReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryFeeServicePdfAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryFeeServiceAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.busibase.atom.api.FscQrySaleOrderAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocAcceptOrderCommodityInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocAcceptOrderInvoiceBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscUocProQryAcceptOrderListAtomServiceImpl implements FscUocProQryAcceptOrderListAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocProQryAcceptOrderListAtomServiceImpl.class);
    /**
     * Backs every JSON-driven row and count query here.
     */
    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;
    /**
     * Sale order search, used only by qryAcceptOrderList.
     */
    @Autowired
    private FscQrySaleOrderAtomService fscQrySaleOrderAtomService;
    /**
     * Supplies code-to-label maps for the settlement and check states in buildRspInfo.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    public FscQryAcceptOrderListRspBO qryAcceptOrderList(FscUocQryAcceptOrderListReqBO reqBO) {
        FscQrySaleOrderAtomReqBO atomReqBO = buildReqInfo(reqBO);
        FscQrySaleOrderAtomRspBO atomRspBO = fscQrySaleOrderAtomService.qrySaleOrderListPage(atomReqBO);
        log.info("查询销售单信息es出参： qryAcceptOrderList {}", JSON.toJSONString(atomRspBO));
        FscQryAcceptOrderListRspBO rspBO = buildRspInfo(atomRspBO);
        // Set after buildRspInfo so they replace any response code copied over from the search
        // response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscQryFeeServiceAcceptOrderListRspBO qryFeeServiceAcceptOrderList(FscUocQryAcceptOrderListReqBO reqBO) {
        // Page size prefers pageSize and falls back to size, the reverse of the PDF query below.
        // With pageSize 10 and size 20, this query pages by 10 and the PDF query by 20.
        return generalPageQuery(reqBO, reqBO.getPageNo(), reqBO.getPageSize() != null ? reqBO.getPageSize() : reqBO.getSize(), FscQryFeeServiceAcceptOrderListRspBO.class);
    }

    @Override
    public FscQryFeeServicePdfAcceptOrderListRspBO qryFeeServicePdfAcceptOrderList(FscUocQryAcceptOrderListReqBO reqBO) {
        // Prefers size over pageSize, matching qrySaleOrderList.
        return generalPageQuery(reqBO, reqBO.getPageNo(), reqBO.getSize() != null ? reqBO.getSize() : reqBO.getPageSize(), FscQryFeeServicePdfAcceptOrderListRspBO.class);
    }

    /**
     * Sale orders through the general query named by reqBO.code: one page of rows, then the
     * count for recordsTotal and total. An empty answer gives an empty list with the success code.
     */
    @Override
    public FscQrySaleOrderListRspBO qrySaleOrderList(FscUocQryAcceptOrderListReqBO reqBO) {
        String reqParams = JSON.toJSONString(reqBO);
        FscGeneralQueryAtomReqBO rowsReqBO = new FscGeneralQueryAtomReqBO();
        rowsReqBO.setQueryCountFlag(false);
        rowsReqBO.setReqParams(reqParams);
        FscGeneralQueryAtomRspBO rowsRspBO = fscGeneralQueryAtomService.generalQuery(rowsReqBO);
        FscQrySaleOrderListRspBO rspBO = null;
        if (rowsRspBO != null && StringUtils.hasText(rowsRspBO.getRspJsonStr())) {
            rspBO = JSONObject.parseObject(rowsRspBO.getRspJsonStr(), FscQrySaleOrderListRspBO.class);
        }
        if (rspBO == null) {
            rspBO = new FscQrySaleOrderListRspBO();
        }
        if (rspBO.getRows() == null) {
            rspBO.setRows(new ArrayList<>());
        }
        FscGeneralQueryAtomReqBO countReqBO = new FscGeneralQueryAtomReqBO();
        countReqBO.setQueryCountFlag(true);
        countReqBO.setReqParams(reqParams);
        FscGeneralQueryAtomRspBO countRspBO = fscGeneralQueryAtomService.generalQuery(countReqBO);
        // Falls back to the number of rows on this page when the count query returns nothing or no
        // recordsTotal key.
        int recordsTotal = rspBO.getRows().size();
        if (countRspBO != null && StringUtils.hasText(countRspBO.getRspJsonStr())) {
            Integer count = JSON.parseObject(countRspBO.getRspJsonStr()).getInteger("recordsTotal");
            if (count != null) {
                recordsTotal = count;
            }
        }
        // If both size and pageSize are null or not positive, total is left unset instead of
        // dividing by zero.
        Integer pageSize = reqBO.getSize() != null ? reqBO.getSize() : reqBO.getPageSize();
        rspBO.setRecordsTotal(recordsTotal);
        if (pageSize != null && pageSize > 0) {
            rspBO.setTotal(recordsTotal % pageSize == 0 ? recordsTotal / pageSize : recordsTotal / pageSize + 1);
        }
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscQryOrderExtInspListQryExtServiceRspBO qryExtInspOrderList(FscQryOrderExtInspListQryExtServiceReqBO reqBO) {
        // Pages only by pageSize; this request type has no size fallback here.
        return generalPageQuery(reqBO, reqBO.getPageNo(), reqBO.getPageSize(), FscQryOrderExtInspListQryExtServiceRspBO.class);
    }

    /**
     * Runs the request through the general query service twice, once for the page of rows and once
     * for the count (the same way as the service fee query), and fills the paging fields.
     */
    private <T extends FscRspPageBaseBO<Object>> T generalPageQuery(Object reqBO, Integer pageNo, Integer pageSize, Class<T> rspClass) {
        // The same JSON string feeds both calls, so the count is taken over the same filter as the
        // page of rows.
        String reqParams = JSON.toJSONString(reqBO);
        FscGeneralQueryAtomReqBO rowsReqBO = new FscGeneralQueryAtomReqBO();
        rowsReqBO.setQueryCountFlag(false);
        rowsReqBO.setReqParams(reqParams);
        FscGeneralQueryAtomRspBO rowsRspBO = fscGeneralQueryAtomService.generalQuery(rowsReqBO);
        T rspBO = null;
        if (rowsRspBO != null && StringUtils.hasText(rowsRspBO.getRspJsonStr())) {
            rspBO = JSONObject.parseObject(rowsRspBO.getRspJsonStr(), rspClass);
        }
        // When the rows query returns nothing, an empty instance is built reflectively. rspClass
        // therefore needs an accessible no-argument constructor, or the call fails with
        // IllegalStateException.
        if (rspBO == null) {
            try {
                rspBO = rspClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Keeps rows non-null, so callers get an empty list and the size() below cannot fail.
        if (rspBO.getRows() == null) {
            rspBO.setRows(new ArrayList<>());
        }
        FscGeneralQueryAtomReqBO countReqBO = new FscGeneralQueryAtomReqBO();
        countReqBO.setQueryCountFlag(true);
        countReqBO.setReqParams(reqParams);
        FscGeneralQueryAtomRspBO countRspBO = fscGeneralQueryAtomService.generalQuery(countReqBO);
        int recordsTotal = rspBO.getRows().size();
        if (countRspBO != null && StringUtils.hasText(countRspBO.getRspJsonStr())) {
            // getInteger yields null when the key is missing, which keeps the row-count fallback.
            Integer count = JSON.parseObject(countRspBO.getRspJsonStr()).getInteger("recordsTotal");
            if (count != null) {
                recordsTotal = count;
            }
        }
        rspBO.setRecordsTotal(recordsTotal);
        if (pageSize != null && pageSize > 0) {
            // Rounds up: 25 records at page size 10 gives 25 % 10 = 5, so 25 / 10 + 1 = 3 pages;
            // 20 records gives exactly 2.
            rspBO.setTotal(recordsTotal % pageSize == 0 ? recordsTotal / pageSize : recordsTotal / pageSize + 1);
        }
        rspBO.setPageNo(pageNo);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies fields with matching names by a JSON round trip, then fills the search fields from
     * the request's alternative names, but only where the copy left them empty. purCompanyId is
     * always overwritten from the request.
     */
    private FscQrySaleOrderAtomReqBO buildReqInfo(FscUocQryAcceptOrderListReqBO reqBO) {
        FscQrySaleOrderAtomReqBO atomReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscQrySaleOrderAtomReqBO.class);
        if (CollectionUtils.isEmpty(atomReqBO.getSaleOrderIds())) {
            // inspOrderIdList supplies the sale order ids when none were copied.
            atomReqBO.setSaleOrderIds(reqBO.getInspOrderIdList());
        }
        // the acceptance (sale) order numbers asked, inspOrderNoList, are the index's saleOrderNo
        if (CollectionUtils.isEmpty(atomReqBO.getSaleOrderNoList()) && !CollectionUtils.isEmpty(reqBO.getInspOrderNoList())) {
            atomReqBO.setSaleOrderNoList(new ArrayList<>(reqBO.getInspOrderNoList()));
        }
        atomReqBO.setPurCompanyId(reqBO.getPurCompanyId());
        if (atomReqBO.getCheckAccountsState() == null) {
            atomReqBO.setCheckAccountsState(reqBO.getCheckState());
        }
        // relId is the settlement bill whose sale orders are asked, the index's fscOrderId
        if (atomReqBO.getFscOrderId() == null && !StringUtils.isEmpty(reqBO.getRelId())) {
            // relId must be numeric, or Long.valueOf throws NumberFormatException.
            atomReqBO.setFscOrderId(Long.valueOf(reqBO.getRelId()));
        }
        return atomReqBO;
    }

    /**
     * The JSON copy carries over paging and other fields with matching names, and rows are rebuilt
     * afterwards. Both dictionary maps are fetched once per call, only when there are rows, and
     * reused for every row.
     */
    private FscQryAcceptOrderListRspBO buildRspInfo(FscQrySaleOrderAtomRspBO atomRspBO) {
        FscQryAcceptOrderListRspBO rspBO = JSONObject.parseObject(JSON.toJSONString(atomRspBO), FscQryAcceptOrderListRspBO.class);
        List<FscUocAcceptOrderInfoBO> rows = new ArrayList<>();
        if (!CollectionUtils.isEmpty(atomRspBO.getRows())) {
            Map<String, String> fscOrderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_REL_STATE");
            Map<String, String> checkAccountsStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INSPECTION_ORD_CHECK_STATE");
            for (DycProEsIndexMappingSaleOrderBO saleOrderBO : atomRspBO.getRows()) {
                // Fields with the same name come from the JSON copy; the setters below fill those
                // whose names differ between the index mapping and the accept order BO.
                FscUocAcceptOrderInfoBO acceptOrderInfoBO = JSONObject.parseObject(JSON.toJSONString(saleOrderBO), FscUocAcceptOrderInfoBO.class);
                acceptOrderInfoBO.setAcceptOrderId(saleOrderBO.getSaleOrderId());
                acceptOrderInfoBO.setAcceptOrderNo(saleOrderBO.getSaleOrderNo());
                acceptOrderInfoBO.setSaleOrderNoExt(saleOrderBO.getSaleOrderNoExt());
                acceptOrderInfoBO.setCreateTime(saleOrderBO.getCreateTime());
                // Every row must carry a sale stakeholder, since it is dereferenced here without a
                // null check.
                acceptOrderInfoBO.setSupplierId(saleOrderBO.getSaleStakeholder().getSupId());
                acceptOrderInfoBO.setSupplierName(saleOrderBO.getSaleStakeholder().getSupName());
                acceptOrderInfoBO.setTradeMode(saleOrderBO.getModelSettle());
                // Organization and company ids are parsed only when non-empty; a non-numeric value
                // throws NumberFormatException.
                if (!StringUtils.isEmpty(saleOrderBO.getSaleStakeholder().getPurOrgId())) {
                    acceptOrderInfoBO.setPurOrgId(Long.parseLong(saleOrderBO.getSaleStakeholder().getPurOrgId()));
                }
                acceptOrderInfoBO.setPurOrgName(saleOrderBO.getSaleStakeholder().getPurOrgName());
                if (!StringUtils.isEmpty(saleOrderBO.getSaleStakeholder().getPurCompanyId())) {
                    acceptOrderInfoBO.setPurCompanyId(Long.parseLong(saleOrderBO.getSaleStakeholder().getPurCompanyId()));
                }
                acceptOrderInfoBO.setPurCompanyName(saleOrderBO.getSaleStakeholder().getPurCompanyName());
                acceptOrderInfoBO.setInspTotalSalefee(saleOrderBO.getTotalInspSaleFee());
                acceptOrderInfoBO.setInspTotalPurchaseFee(saleOrderBO.getTotalInspPurchaseFee());
                acceptOrderInfoBO.setOrderCreateTime(saleOrderBO.getCreateTime());
                // Invoice, buyer name and buyer id are filled only when the order has a sale
                // invoice.
                if (saleOrderBO.getSaleInvoice() != null) {
                    acceptOrderInfoBO.setInvoice(JSON.parseObject(JSON.toJSONString(saleOrderBO.getSaleInvoice()), FscUocAcceptOrderInvoiceBO.class));
                    acceptOrderInfoBO.setBuyerName(saleOrderBO.getSaleInvoice().getBuyerName());
                    if (!StringUtils.isEmpty(saleOrderBO.getSaleInvoice().getOutInvoiceId())) {
                        acceptOrderInfoBO.setBuyerId(Long.parseLong(saleOrderBO.getSaleInvoice().getOutInvoiceId()));
                    }
                }
                if (acceptOrderInfoBO.getPayState() != null) {
                    // Labels are looked up by the enum class's simple name and the code as a
                    // string; a code with no entry gives a null label.
                    acceptOrderInfoBO.setPayStateStr(DictionaryFrameworkUtils.getDicDataByCode(EgcSaleOrderPayState.class.getSimpleName(), acceptOrderInfoBO.getPayState().toString()));
                }
                if (acceptOrderInfoBO.getSaleOrderState() != null) {
                    acceptOrderInfoBO.setSaleOrderStateStr(DictionaryFrameworkUtils.getDicDataByCode(EgcSaleOrderSaleOrderState.class.getSimpleName(), acceptOrderInfoBO.getSaleOrderState().toString()));
                }
                if (acceptOrderInfoBO.getFscOrderState() != null) {
                    acceptOrderInfoBO.setFscOrderStateStr(fscOrderStateMap.get(acceptOrderInfoBO.getFscOrderState().toString()));
                }
                if (acceptOrderInfoBO.getCheckAccountsState() != null) {
                    // checkState mirrors checkAccountsState, so both names carry the same value
                    // and label.
                    acceptOrderInfoBO.setCheckState(acceptOrderInfoBO.getCheckAccountsState());
                    acceptOrderInfoBO.setCheckStateStr(checkAccountsStateMap.get(acceptOrderInfoBO.getCheckAccountsState().toString()));
                }
                if (acceptOrderInfoBO.getPurchaseType() != null) {
                    acceptOrderInfoBO.setPurchaseTypeStr(DictionaryFrameworkUtils.getDicDataByCode(DmcCommManageCatalogInfoPurchaseType.class.getSimpleName(), acceptOrderInfoBO.getPurchaseType().toString()));
                }
                if (acceptOrderInfoBO.getMaterialType() != null) {
                    acceptOrderInfoBO.setMaterialTypeStr(DictionaryFrameworkUtils.getDicDataByCode(DmcCommManageCatalogInfoMaterialType.class.getSimpleName(), acceptOrderInfoBO.getMaterialType().toString()));
                }
                if (!CollectionUtils.isEmpty(saleOrderBO.getSaleItemList())) {
                    // Drops items that have no acceptance count from the order's own item list,
                    // which changes the search response in place before the items are converted.
                    saleOrderBO.getSaleItemList().removeIf(e ->
                            e.getAcceptanceCount() == null
                    );
                    // 验收销售单商品信息
                    List<FscUocAcceptOrderCommodityInfoBO> acceptOrderCommodityInfoBOList = new ArrayList<>();
                    for (DycProEsIndexMappingSaleOrderItemBO saleOrderItemBO : saleOrderBO.getSaleItemList()) {
                        FscUocAcceptOrderCommodityInfoBO acceptOrderCommodityInfo = JSON.parseObject(JSON.toJSONString(saleOrderItemBO), FscUocAcceptOrderCommodityInfoBO.class);
                        acceptOrderCommodityInfo.setSkuMainPic(saleOrderItemBO.getSkuMainPicUrl());
                        acceptOrderCommodityInfo.setMaterialCode(saleOrderItemBO.getSkuMaterialCode());
                        acceptOrderCommodityInfo.setMaterialName(saleOrderItemBO.getSkuMaterialName());
                        if (saleOrderItemBO.getAcceptanceCount() != null && saleOrderItemBO.getSalePrice() != null) {
                            // Inspection sale money is price times accepted count, rounded half up
                            // to 2 places: 12.345 × 3 = 37.035 becomes 37.04.
                            acceptOrderCommodityInfo.setInspSaleMoney(saleOrderItemBO.getSalePrice().multiply(saleOrderItemBO.getAcceptanceCount()).setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        acceptOrderCommodityInfo.setSaleUnit(saleOrderItemBO.getUnitName());
                        acceptOrderCommodityInfo.setSettleUnit(saleOrderItemBO.getUnitName());
                        acceptOrderCommodityInfo.setAcceptCount(saleOrderItemBO.getAcceptanceCount());
                        acceptOrderCommodityInfo.setInspOrderItemId(saleOrderItemBO.getSaleOrderItemId());
                        // amt, purchaseAmt and inspPurchaseMoney all take the item's inspection
                        // purchase fee; saleAmt takes the inspection sale fee.
                        acceptOrderCommodityInfo.setAmt(saleOrderItemBO.getInspPurchaseFee());
                        acceptOrderCommodityInfo.setSaleAmt(saleOrderItemBO.getInspSaleFee());
                        acceptOrderCommodityInfo.setSalePrice(saleOrderItemBO.getSalePrice());
                        acceptOrderCommodityInfo.setPurchaseAmt(saleOrderItemBO.getInspPurchaseFee());
                        acceptOrderCommodityInfo.setInspPurchaseMoney(saleOrderItemBO.getInspPurchaseFee());
                        acceptOrderCommodityInfo.setPurchasePrice(saleOrderItemBO.getPurchasePrice());
                        if (saleOrderItemBO.getTax() != null) {
                            // rate keeps only the integer part of the tax (13.5 becomes 13), while
                            // tax and taxRate keep the full value.
                            acceptOrderCommodityInfo.setRate(saleOrderItemBO.getTax().intValue());
                            acceptOrderCommodityInfo.setTax(saleOrderItemBO.getTax().toString());
                            acceptOrderCommodityInfo.setTaxRate(saleOrderItemBO.getTax());
                            if (null != acceptOrderCommodityInfo.getAmt()) {
                                // The tax part of each amount comes from TaxUtils.calTaxAmt with
                                // the tax rebuilt from its string form, and the untaxed part is
                                // the amount minus that tax. The same split is repeated below for
                                // the sale and purchase amounts, each only when that amount is
                                // present.
                                acceptOrderCommodityInfo.setTaxAmt(TaxUtils.calTaxAmt(acceptOrderCommodityInfo.getAmt(), new BigDecimal(acceptOrderCommodityInfo.getTax())));
                                acceptOrderCommodityInfo.setUntaxAmt(acceptOrderCommodityInfo.getAmt().subtract(acceptOrderCommodityInfo.getTaxAmt()));
                            }
                            if (acceptOrderCommodityInfo.getSaleAmt() != null) {
                                acceptOrderCommodityInfo.setSaleTaxAmt(TaxUtils.calTaxAmt(acceptOrderCommodityInfo.getSaleAmt(), new BigDecimal(acceptOrderCommodityInfo.getTax())));
                                acceptOrderCommodityInfo.setSaleUntaxAmt(acceptOrderCommodityInfo.getSaleAmt().subtract(acceptOrderCommodityInfo.getSaleTaxAmt()));
                            }
                            if (acceptOrderCommodityInfo.getPurchaseAmt() != null) {
                                acceptOrderCommodityInfo.setPurchaseTaxAmt(TaxUtils.calTaxAmt(acceptOrderCommodityInfo.getPurchaseAmt(), new BigDecimal(acceptOrderCommodityInfo.getTax())));
                                acceptOrderCommodityInfo.setPurchaseUntaxAmt(acceptOrderCommodityInfo.getPurchaseAmt().subtract(acceptOrderCommodityInfo.getPurchaseTaxAmt()));
                            }
                        }
                        // Items are added whether or not they carry a tax, so untaxed items simply
                        // have no tax split.
                        acceptOrderCommodityInfoBOList.add(acceptOrderCommodityInfo);
                    }
                    // Set only when the order has items; otherwise the field keeps whatever the
                    // JSON copy gave.
                    acceptOrderInfoBO.setAcceptOrderCommodityInfo(acceptOrderCommodityInfoBOList);
                }
                rows.add(acceptOrderInfoBO);
            }
        }
        // Replaces the rows copied from the search response, which have a different element type,
        // with the converted list; it is empty when the search returned no rows.
        rspBO.setRows(rows);
        return rspBO;
    }
}
