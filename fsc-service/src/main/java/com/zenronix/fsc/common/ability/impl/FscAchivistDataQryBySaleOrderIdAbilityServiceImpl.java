/*
 * Serves a POST endpoint that, given a sale order id, returns that sale order's archive data rows,
 * each enriched with an inspection amount, plus the invoices of the settlement orders behind those
 * rows. The rows are loaded first, and their distinct settlement order ids drive two follow-up
 * queries: item amounts and invoices. Invoice category and type codes are then given display text
 * from two dictionary lookups. When no rows are found, all follow-up queries are skipped.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscAchivistDataInvoiceBo;
import com.zenronix.fsc.bo.FscAchivistDataQryBySaleOrderIdBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAchivistDataQryBySaleOrderIdAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAchivistDataQryBySaleOrderIdAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscAchivistDataQryBySaleOrderIdAbilityRspBo;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAchivistDataQryBySaleOrderIdAbilityService")
public class FscAchivistDataQryBySaleOrderIdAbilityServiceImpl implements FscAchivistDataQryBySaleOrderIdAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @PostMapping(value = "qryOrderList")
    @BigDecimalConvert(2)
    public FscAchivistDataQryBySaleOrderIdAbilityRspBo qryOrderList(@RequestBody FscAchivistDataQryBySaleOrderIdAbilityReqBo reqBo) {
        // A missing sale order id fails with error code 191000 before any query runs.
        if(null == reqBo.getSaleOrderId()){
            throw new BaseBusinessException("191000","入参销售单ID为空");
        }
        FscAchivistDataQryBySaleOrderIdAbilityRspBo rspBo = new FscAchivistDataQryBySaleOrderIdAbilityRspBo();
        List<FscAchivistDataQryBySaleOrderIdBo> fscAchivistDataQryBySaleOrderIdBoList = fscOrderMapper.qryArchivistDataList(reqBo.getSaleOrderId());
        // The list is set on the response before enrichment, and the loop below reads it back
        // through the response getter to fill in amounts.
        rspBo.setFscAchivistDataQryBySaleOrderIdBoList(fscAchivistDataQryBySaleOrderIdBoList);
        if (!CollectionUtils.isEmpty(fscAchivistDataQryBySaleOrderIdBoList)){
            // Duplicates are removed so each settlement order is queried once; rows with ids 7, 7
            // and 9 give [7, 9].
            List<Long> fscOrderIds = fscAchivistDataQryBySaleOrderIdBoList.stream().map(FscAchivistDataQryBySaleOrderIdBo::getFscOrderId).distinct().collect(Collectors.toList());
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderMapper.qryInspAmtList(fscOrderIds);
            if (!CollectionUtils.isEmpty(fscOrderItemPOList)){
                // qryInspAmtList must return at most one entry per settlement order id with a
                // non-null amount. Otherwise Collectors.toMap throws IllegalStateException for a
                // duplicate key or NullPointerException for a null value.
                Map<Long, BigDecimal> amtMap = fscOrderItemPOList.stream().collect(Collectors.toMap(FscOrderItemPO::getFscOrderId,FscOrderItemPO::getAmt));
                for (FscAchivistDataQryBySaleOrderIdBo fscAchivistDataQryBySaleOrderIdBo : rspBo.getFscAchivistDataQryBySaleOrderIdBoList()){
                    // Rows whose settlement order has no amount entry keep their inspAmt
                    // unchanged.
                    if (amtMap.containsKey(fscAchivistDataQryBySaleOrderIdBo.getFscOrderId())){
                        fscAchivistDataQryBySaleOrderIdBo.setInspAmt(amtMap.get(fscAchivistDataQryBySaleOrderIdBo.getFscOrderId()));
                    }
                }
            }
            // The PO serves only as a query filter that carries the settlement order id list.
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderIdList(fscOrderIds);
            List<FscOrderInvoicePO> fscOrderInvoicePOList = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
            if(!CollectionUtils.isEmpty(fscOrderInvoicePOList)) {
                rspBo.setFscAchivistDataInvoiceBoList(JUtil.jsl(fscOrderInvoicePOList, FscAchivistDataInvoiceBo.class));
                // Both dictionaries are fetched once per call, and only when there are invoices.
                Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
                Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
                for (FscAchivistDataInvoiceBo fscAchivistDataInvoiceBo : rspBo.getFscAchivistDataInvoiceBoList()) {
                    // Category goes through String.valueOf before the lookup, so a null category
                    // is looked up as "null", while invoice type is used as the key unchanged.
                    fscAchivistDataInvoiceBo.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscAchivistDataInvoiceBo.getInvoiceCategory())));
                    fscAchivistDataInvoiceBo.setInvoiceTypeStr(invoiceTypeMap.get(fscAchivistDataInvoiceBo.getInvoiceType()));
                }
            }
        }
        // If no rows or no invoices were found, the invoice list is never set on the response.
        return rspBo;
    }
}
