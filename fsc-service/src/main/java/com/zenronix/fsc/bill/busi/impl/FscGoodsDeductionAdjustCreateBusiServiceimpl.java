/*
 * Creates goods-deduction adjustment orders together with their invoice records in one call.
 * createFscGoodsDeductionAdjust first runs validate, then batch-updates the deduction summary
 * records and fails if the affected-row count differs from the request. It then fetches one
 * invoice header and one receiving address for the purchaser of the first adjust element. Each
 * adjust row gets the tenant fields and a supplier short name looked up per row, and, when either
 * lookup returned data, an invoice PO keyed by that row's adjust id. Adjust rows are
 * batch-inserted before the invoice rows.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscGoodsDeductionAdjustCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustCreateBusiRspBO;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;
import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryAccountInvoiceListPageAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umc.general.ability.bo.UmcAccountInvoicePageAbilityBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcInvoiceAddressBO;
import com.zenronix.umc.general.ability.bo.UmcQryAccountInvoiceListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryAccountInvoiceListPageAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryInvoiceAddressListAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 商品扣减调整单创建
 */
@Service
public class FscGoodsDeductionAdjustCreateBusiServiceimpl implements FscGoodsDeductionAdjustCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscGoodsDeductionAdjustCreateBusiServiceimpl.class);

    @Autowired
    private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;

    @Autowired
    private FscGoodsDeductionRecordMapper fscGoodsDeductionRecordMapper;

    /**
     * Resolves a supplier's organization detail; it is called once per adjust row to fill that
     * row's short name from the organization alias.
     */
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Queried once per request with page size 1, so at most one invoice header is used for every
     * adjust row.
     */
    @Autowired
    private UmcQryAccountInvoiceListPageAbilityService umcQryAccountInvoiceListPageAbilityService;

    /**
     * Also queried once per request with page size 1, so at most one receiving address is shared
     * by all adjust rows.
     */
    @Autowired
    private UmcQryInvoiceAddressListAbilityService umcQryInvoiceAddressListAbilityService;
    @Override
    public FscGoodsDeductionAdjustCreateBusiRspBO createFscGoodsDeductionAdjust(FscGoodsDeductionAdjustCreateBusiReqBO reqBO) {
        // Throws code 100001 on a null request or an empty record or adjust list, so the branch
        // below is entered for every request that gets past this call.
        validate(reqBO);
        FscGoodsDeductionAdjustCreateBusiRspBO fscGoodsDeductionAdjustCreateBusiRspBO = FscRu.success(FscGoodsDeductionAdjustCreateBusiRspBO.class);
        if (ObjectUtil.isNotEmpty(reqBO.getRecordBusiBOList()) && ObjectUtil.isNotEmpty(reqBO.getAdjustCreateBusiBOList())) {
            //更新结算逆向商品扣减汇总表
            List<FscGoodsDeductionRecordPO> updateBatchManualList =
                    FscRu.jsl(reqBO.getRecordBusiBOList(), FscGoodsDeductionRecordPO.class);
            // The tenant id comes from the request rather than from each record BO, overwriting
            // whatever the converted rows carried.
            updateBatchManualList.forEach(item -> item.setSysTenantId(reqBO.getSysTenantId()));
            // The returned row count must equal the number of submitted records; for example 3
            // records with only 2 rows matched throws 100001, after the update statement has
            // already run.
            int updateNum = fscGoodsDeductionRecordMapper.updateBatchManual(updateBatchManualList);
            if (updateNum != reqBO.getRecordBusiBOList().size()) {
                throw new FscBusinessException("100001", "更新结算逆向商品扣减汇总表的数量不一致！");
            }
            //查询采购单位的发票信息
            UmcQryAccountInvoiceListPageAbilityReqBO qryInvoiceReqBO = new UmcQryAccountInvoiceListPageAbilityReqBO();
            qryInvoiceReqBO.setSysTenantId(reqBO.getSysTenantId());
            // Only the first adjust element's purchaser is used, so every adjust row in this
            // request receives the same invoice header.
            qryInvoiceReqBO.setCorporationId(reqBO.getAdjustCreateBusiBOList().get(0).getPurchaseId());
            // Page 1 with size 1 limits the result to a single invoice row, which is the one
            // copied into the invoice records below.
            qryInvoiceReqBO.setPageNo(1);
            qryInvoiceReqBO.setPageSize(1);
            log.info("查询采购单位发票信息入参：{}",JSON.toJSONString(qryInvoiceReqBO));
            UmcQryAccountInvoiceListPageAbilityRspBO qryInvoiceRspBO = umcQryAccountInvoiceListPageAbilityService.qryAccountInvoiceListPage(qryInvoiceReqBO);
            log.info("查询采购单位发票信息返回结果：{}",JSON.toJSONString(qryInvoiceRspBO));
            //查询经办人发票接收地址信息
            UmcQryInvoiceAddressListAbilityReqBO qryInvoiceAddressReqBO = new UmcQryInvoiceAddressListAbilityReqBO();
            qryInvoiceAddressReqBO.setSysTenantId(reqBO.getSysTenantId());
            // toString is called on the first element's createOperUserId, so it must be non-null
            // here or the call fails with a NullPointerException before any adjust row is
            // inserted.
            qryInvoiceAddressReqBO.setCreateNo(reqBO.getAdjustCreateBusiBOList().get(0).getCreateOperUserId().toString());
            qryInvoiceAddressReqBO.setCorporationId(reqBO.getAdjustCreateBusiBOList().get(0).getPurchaseId());
            qryInvoiceAddressReqBO.setPageNo(1);
            qryInvoiceAddressReqBO.setPageSize(1);
            log.info("查询经办人发票接收地址信息入参：{}",JSON.toJSONString(qryInvoiceAddressReqBO));
            UmcQryInvoiceAddressListAbilityRspBO qryInvoiceAddressRspBO = umcQryInvoiceAddressListAbilityService.qryInvoiceAddressListPage(qryInvoiceAddressReqBO);
            log.info("查询经办人发票接收地址信息返回结果：{}",JSON.toJSONString(qryInvoiceAddressRspBO));
            // Filled inside the loop below; it stays empty when both lookups return no rows, and
            // then no invoice insert happens.
            List<FscOrderInvoicePO> fscOrderInvoicePOList = new ArrayList<>();
            //创建商品扣减调整单
            List<FscGoodsDeductionAdjustPO> list = FscRu.jsl(reqBO.getAdjustCreateBusiBOList(), FscGoodsDeductionAdjustPO.class);
            // Each row triggers its own organization lookup, so a request with n adjust rows makes
            // n remote calls.
            list.forEach(bo -> {
                bo.setSysTenantId(reqBO.getSysTenantId());
                bo.setSysTenantName(reqBO.getSysTenantName());
                UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
                supShorNameReqBO.setOrgIdWeb(bo.getSupplierId());
                UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
                // The short name falls back to an empty string when the organization or its alias
                // is empty, so this loop never leaves it null.
                if(!ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO())){
                    bo.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias()) == true ? "" : supShorNameRspBO.getEnterpriseOrgBO().getAlias());
                }else {
                    bo.setShorName("");
                }
                // An invoice record is created when at least one of the two lookups returned rows;
                // fields from the side that returned nothing stay unset.
                if (!CollectionUtils.isEmpty(qryInvoiceRspBO.getRows()) || !CollectionUtils.isEmpty(qryInvoiceAddressRspBO.getRows())){
                    FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
                    // The link to the adjust order uses the fscAdjustId already present on the
                    // request element, since this record is built before insertBatch runs below.
                    fscOrderInvoicePO.setFscOrderId(bo.getFscAdjustId());
                    fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
                    if (!CollectionUtils.isEmpty(qryInvoiceRspBO.getRows())){
                        UmcAccountInvoicePageAbilityBO invoiceBO = qryInvoiceRspBO.getRows().get(0);
                        fscOrderInvoicePO.setBillInvoiceId(invoiceBO.getInvoiceId());
                        fscOrderInvoicePO.setBuyName(invoiceBO.getInvoiceTitle());
                        fscOrderInvoicePO.setTaxNo(invoiceBO.getTaxpayerId());
                        fscOrderInvoicePO.setInvoiceType(invoiceBO.getInvoiceType());
                        // invoiceClass is text parsed as an integer, for example "2" becomes 2; a
                        // non-numeric value throws NumberFormatException and aborts the whole
                        // call.
                        if (!StringUtils.isEmpty(invoiceBO.getInvoiceClass())){
                            fscOrderInvoicePO.setInvoiceCategory(Integer.valueOf(invoiceBO.getInvoiceClass()));
                        }
                        fscOrderInvoicePO.setBank(invoiceBO.getBank());
                        fscOrderInvoicePO.setAccount(invoiceBO.getAccount());
                        fscOrderInvoicePO.setAddress(invoiceBO.getAddress());
                        fscOrderInvoicePO.setPhone(invoiceBO.getPhone());
                    }
                    if (!CollectionUtils.isEmpty(qryInvoiceAddressRspBO.getRows())){
                        // Region names go to province, city, area and town, their ids go to the
                        // matching code fields, and the contact details go to the receive fields.
                        UmcInvoiceAddressBO invoiceAddressBO = qryInvoiceAddressRspBO.getRows().get(0);
                        fscOrderInvoicePO.setBillInvoiceAddressId(invoiceAddressBO.getId());
                        fscOrderInvoicePO.setProvince(invoiceAddressBO.getProvinceName());
                        fscOrderInvoicePO.setCity(invoiceAddressBO.getCityName());
                        fscOrderInvoicePO.setArea(invoiceAddressBO.getCountyName());
                        fscOrderInvoicePO.setTown(invoiceAddressBO.getTownName());
                        fscOrderInvoicePO.setProvinceCode(invoiceAddressBO.getProvinceId());
                        fscOrderInvoicePO.setCityCode(invoiceAddressBO.getCityId());
                        fscOrderInvoicePO.setAreaCode(invoiceAddressBO.getCountyId());
                        fscOrderInvoicePO.setTownCode(invoiceAddressBO.getTownId());
                        fscOrderInvoicePO.setReceiveAddr(invoiceAddressBO.getAddrDesc());
                        fscOrderInvoicePO.setReceivePhone(invoiceAddressBO.getTel());
                        fscOrderInvoicePO.setReceiveEmail(invoiceAddressBO.getEmail());
                        fscOrderInvoicePO.setReceiveName(invoiceAddressBO.getContactNameWeb());
                    }
                    fscOrderInvoicePOList.add(fscOrderInvoicePO);
                }
            });
            // Adjust rows are written first, then the invoice rows that reference their adjust
            // ids.
            fscGoodsDeductionAdjustMapper.insertBatch(list);
            // Skips the invoice insert when neither lookup returned data.
            if (!CollectionUtils.isEmpty(fscOrderInvoicePOList)){
                fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOList);
            }
        }
        return fscGoodsDeductionAdjustCreateBusiRspBO;
    }

    /**
     * Every failure uses code 100001 and differs only in the message that names the empty input.
     */
    private void validate(FscGoodsDeductionAdjustCreateBusiReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("100001", "入参对象为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getRecordBusiBOList())) {
            throw new FscBusinessException("100001", "入参对象[recordBusiBOList]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getAdjustCreateBusiBOList())) {
            throw new FscBusinessException("100001", "入参对象[adjustCreateBusiBOList]为空");
        }
    }
}
