/*
 * Gathers the organisations due for automatic settlement and stores one pending pre-settlement row
 * for each. dealAutoSettlePre sends three self-sale queries to the order-centre service, each
 * built from a fresh copy of the request: with-order payments on the supplier side, then bill
 * payments on the purchaser side, then bill payments on the supplier side. Each result list goes
 * to its own private builder, which deduplicates by organisation number and stamps batch 0, the
 * UNDEAL status and the current month. The rows from all three builders are combined and written
 * in one batch insert. Success is reported unless an exception is thrown.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreDealBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAutoSettlePreMapper;
import com.zenronix.fsc.po.FscAutoSettlePrePO;
import com.zenronix.uoc.common.ability.api.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsSupplierAndPurchaseUnitQueryBO;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Implements two interfaces that share a simple name but come from different packages, so this one
 * method serves both contracts.
 */
@Service
public class FscAutoSettlePreDealBusiServiceImpl implements FscAutoSettlePreDealBusiService, com.zenronix.fsc.bill.busi.extension.api.FscAutoSettlePreDealBusiService {
    /**
     * Used only to record non-success responses from the order-centre queries.
     */
    private static final Logger log = LoggerFactory.getLogger(FscAutoSettlePreDealBusiServiceImpl.class);

    /**
     * Receives the single batch insert of pre-settlement rows at the end of a run.
     */
    @Autowired
    private FscAutoSettlePreMapper fscAutoSettlePreMapper;
    /**
     * Called three times per run, with a different user type and pay type each time.
     */
    @Autowired
    private UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService uocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService;

    /**
     * Matching fields of reqBO are copied into all three query requests, and then user type,
     * settlement model and pay type are overwritten, so any values reqBO holds for those three
     * have no effect.
     */
    @Override
    public FscAutoSettlePreDealBusiRspBO dealAutoSettlePre(FscAutoSettlePreDealBusiReqBO reqBO) {
        List<FscAutoSettlePrePO> fscAutoSettlePrePOList = new ArrayList<>();
        // 随单结算查询供应商
        UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO uocReqBO = new UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO();
        // copyProperties matches properties by name and compatible type, so PayState is carried
        // over only when reqBO has a property of that name with a value.
        BeanUtils.copyProperties(reqBO,uocReqBO);
        // Only the with-order query defaults PayState to 1; the two bill queries keep whatever was
        // copied from the request.
        if(uocReqBO.getPayState() == null){
            //未传支付状态时默认为1
            uocReqBO.setPayState(1);
        }
        //结算方式：自营
        uocReqBO.setModelSettle(FscConstants.FSC_TRADE_MODE.SELF_SALE);
        //支付方式：随单结算
        uocReqBO.setPayType(FscConstants.ORDER_TYPE.WITH_ORDER);
        //userType 用户类型 1采购方、2供应商
        uocReqBO.setUserType(2);
        //调用单位查询服务
        UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO uocWithOrderRspBO = uocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService.getOrderAccountsSupplierAndPurchaseUnitQuery(uocReqBO);
        // A non-"0000" response is only logged, not thrown, so processing continues with whatever
        // data came back; a null response throws on the next line.
        if (uocWithOrderRspBO != null && !"0000".equals(uocWithOrderRspBO.getRespCode())) {
            log.error("调用订单中心查询随单付待结算数据涉及采购单位和供应商失败：{}", uocWithOrderRspBO.getRespDesc());
        }
        // CollectionUtils.isEmpty is also true for a null list, so a response without data adds
        // nothing.
        if (!CollectionUtils.isEmpty(uocWithOrderRspBO.getDataList())) {
            // Assignment replaces the empty list; later queries append with addAll, so this query
            // must run first.
            fscAutoSettlePrePOList = buildAutoSettleData(uocWithOrderRspBO.getDataList());
        }

        // 账期结算查询采购单位和供应商
        // 采购单位自营
        uocReqBO = new UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO();
        // A new request is built so the with-order settings (user type 2, with-order pay type, the
        // PayState default) are not reused; only reqBO's values are copied again.
        BeanUtils.copyProperties(reqBO, uocReqBO);
        // User type 1 asks for purchasing units, which matches buildAutoSettleBillPurData reading
        // only PurNo and PurName.
        uocReqBO.setUserType(1);
        uocReqBO.setModelSettle(FscConstants.FSC_TRADE_MODE.SELF_SALE);
        uocReqBO.setPayType(FscConstants.ORDER_TYPE.BILL);
        //调用单位查询服务
        UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO uocBillPurRspBO = uocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService.getOrderAccountsSupplierAndPurchaseUnitQuery(uocReqBO);
        // As with the first query, a failure code is only logged, and a null response would throw
        // on the next dereference.
        if (uocBillPurRspBO != null && !"0000".equals(uocBillPurRspBO.getRespCode())) {
            log.error("调用订单中心查询自营账期待结算数据涉及采购单位失败：{}", uocBillPurRspBO.getRespDesc());
        }
        // Purchaser rows are appended after any with-order supplier rows.
        if (!CollectionUtils.isEmpty(uocBillPurRspBO.getDataList())) {
            fscAutoSettlePrePOList.addAll(buildAutoSettleBillPurData(uocBillPurRspBO.getDataList()));
        }
        // 供应商自营
        uocReqBO = new UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceReqBO();
        BeanUtils.copyProperties(reqBO, uocReqBO);
        // Same request as the purchaser query except for user type 2, so the results are read for
        // supplier numbers.
        uocReqBO.setUserType(2);
        uocReqBO.setModelSettle(FscConstants.FSC_TRADE_MODE.SELF_SALE);
        uocReqBO.setPayType(FscConstants.ORDER_TYPE.BILL);
        //调用供应商查询服务
        UocOrderAccountsSupplierAndPurchaseUnitQueryAbilityServiceRspBO uocBillSupRspBO = uocOrderAccountsSupplierAndPurchaseUnitQueryAbilityService.getOrderAccountsSupplierAndPurchaseUnitQuery(uocReqBO);
        if (uocBillSupRspBO != null && !"0000".equals(uocBillSupRspBO.getRespCode())) {
            log.error("调用订单中心查询自营账期待结算数据涉及供应商失败：{}", uocBillSupRspBO.getRespDesc());
        }
        // Deduplication happens inside each builder only, so a supplier found by both the
        // with-order and the bill query gets two rows, one per settle type.
        if (!CollectionUtils.isEmpty(uocBillSupRspBO.getDataList())) {
            fscAutoSettlePrePOList.addAll(buildAutoSettleBillSupData(uocBillSupRspBO.getDataList()));
        }
        // Nothing is inserted when all three queries return no usable organisations.
        if (!CollectionUtils.isEmpty(fscAutoSettlePrePOList)){
            // An exception from the batch insert propagates, and no success response is returned.
            fscAutoSettlePreMapper.insertBatch(fscAutoSettlePrePOList);
        }
        // The response carries only the success code its callers check, not how many rows were inserted.
        FscAutoSettlePreDealBusiRspBO rspBO = new FscAutoSettlePreDealBusiRspBO();
        // Set even when a query logged an error, so callers cannot tell from the code alone
        // whether all three queries succeeded.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Example: input rows (WITH_ORDER, "1001", "A"), (WITH_ORDER, "1001", "B") and (another pay
     * type, "1002", "C") give one row with OrgId 1001 and OrgName "B", because the third row is
     * filtered out and the second overwrites the first.
     */
    private List<FscAutoSettlePrePO> buildAutoSettleData(List<UocOrderAccountsSupplierAndPurchaseUnitQueryBO> uocOrderList) {
        List<FscAutoSettlePrePO> fscAutoSettlePrePOList = new ArrayList<>();
        // Keyed by supplier number so each supplier yields one row; a repeated number keeps the
        // last name seen.
        Map<String, String> withOrderSup = new HashMap<>();
        for (UocOrderAccountsSupplierAndPurchaseUnitQueryBO uocOrderBO : uocOrderList) {
            // Rows whose PayType is not with-order are skipped even though the query asked for
            // that pay type.
            if (FscConstants.ORDER_TYPE.WITH_ORDER.equals(uocOrderBO.getPayType())) {
                //随单付供应商
                if (StringUtil.isNotBlank(uocOrderBO.getSupNo())) {
                    // Only the number is checked, so a null supplier name is stored as a null
                    // OrgName.
                    withOrderSup.put(uocOrderBO.getSupNo(), uocOrderBO.getSupName());
                }
            }
        }
        if (!withOrderSup.isEmpty()) {
            // HashMap iteration order is unspecified, so the order of the built rows does not
            // follow the input order.
            for (Map.Entry<String, String> entry : withOrderSup.entrySet()) {
                FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
                // BatchNo 0 and status UNDEAL mark the row as not yet picked up by a scheduler.
                fscAutoSettlePrePO.setPreId(Sequence.getInstance().nextId());
                // 调度批次号
                fscAutoSettlePrePO.setBatchNo(0);
                // Long.parseLong throws NumberFormatException for a non-numeric supplier number,
                // failing the whole run before the insert.
                fscAutoSettlePrePO.setOrgId(Long.parseLong(entry.getKey()));
                fscAutoSettlePrePO.setOrgName(entry.getValue());
                //结算组织类型
                fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.SUPPLY);
                // 结算类型：随单付
                fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.WITH_ORDER);
                // 结算时间
                fscAutoSettlePrePO.setSettleDate(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")));
                fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.UNDEAL);
                // SettleDate holds only year and month as six digits, while CreateDate holds the
                // full time; both read the system clock separately for each row.
                fscAutoSettlePrePO.setCreateDate(new Date());
                fscAutoSettlePrePOList.add(fscAutoSettlePrePO);
            }
        }

        // Returns an empty list, never null, when no row qualifies.
        return fscAutoSettlePrePOList;
    }

    /**
     * Unlike the with-order builder, this one does not filter on PayType: every row with a
     * non-blank PurNo counts. Example: PurNo values "2001", "2001" and "" give one purchaser row
     * with OrgId 2001.
     */
    private List<FscAutoSettlePrePO> buildAutoSettleBillPurData(List<UocOrderAccountsSupplierAndPurchaseUnitQueryBO> uocOrderList) {
        List<FscAutoSettlePrePO> fscAutoSettlePrePOList = new ArrayList<>();
        // 采购单位
        Map<String, String> accountPur = new HashMap<>();
        for (UocOrderAccountsSupplierAndPurchaseUnitQueryBO uocOrderBO : uocOrderList) {
            // isNotBlank rejects null, empty and whitespace-only numbers, so these never reach
            // parseLong.
            if (StringUtil.isNotBlank(uocOrderBO.getPurNo())) {
                accountPur.put(uocOrderBO.getPurNo(), uocOrderBO.getPurName());
            }
        }
        if (!accountPur.isEmpty()) {
            for (Map.Entry<String, String> entry : accountPur.entrySet()) {
                FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
                fscAutoSettlePrePO.setPreId(Sequence.getInstance().nextId());
                fscAutoSettlePrePO.setBatchNo(0);
                // A non-numeric purchaser number throws here and aborts the batch.
                fscAutoSettlePrePO.setOrgId(Long.parseLong(entry.getKey()));
                fscAutoSettlePrePO.setOrgName(entry.getValue());
                //结算组织类型
                fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.PURCHASE);
                // 结算类型：账期
                fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.BILL);
                // 结算时间
                fscAutoSettlePrePO.setSettleDate(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")));
                fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.UNDEAL);
                fscAutoSettlePrePO.setCreateDate(new Date());
                fscAutoSettlePrePOList.add(fscAutoSettlePrePO);
            }
        }

        // Empty when no row had a purchaser number.
        return fscAutoSettlePrePOList;
    }

    /**
     * Mirrors the purchaser builder but reads SupNo and SupName, tags rows SUPPLY and also applies
     * no PayType filter. Example: SupNo values "3001", "3002" and "3001" give two rows.
     */
    private List<FscAutoSettlePrePO> buildAutoSettleBillSupData(List<UocOrderAccountsSupplierAndPurchaseUnitQueryBO> uocOrderList) {
        List<FscAutoSettlePrePO> fscAutoSettlePrePOList = new ArrayList<>();
        // Suppliers are deduplicated by number; an order list with the same supplier twice
        // produces one row.
        Map<String, String> accountSup = new HashMap<>();
        for (UocOrderAccountsSupplierAndPurchaseUnitQueryBO uocOrderBO : uocOrderList) {
            if (StringUtil.isNotBlank(uocOrderBO.getSupNo())) {
                accountSup.put(uocOrderBO.getSupNo(), uocOrderBO.getSupName());
            }
        }
        if (!accountSup.isEmpty()) {
            for (Map.Entry<String, String> entry : accountSup.entrySet()) {
                FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
                fscAutoSettlePrePO.setPreId(Sequence.getInstance().nextId());
                fscAutoSettlePrePO.setBatchNo(0);
                // A non-numeric supplier number throws here and aborts the batch.
                fscAutoSettlePrePO.setOrgId(Long.parseLong(entry.getKey()));
                fscAutoSettlePrePO.setOrgName(entry.getValue());
                // SUPPLY together with the BILL settle type is what distinguishes these rows from
                // the with-order supplier rows of the same organisation.
                fscAutoSettlePrePO.setOrgType(FscConstants.FSC_PRE_ORG_TYPE.SUPPLY);
                // 结算类型：账期
                fscAutoSettlePrePO.setSettleType(FscConstants.ORDER_TYPE.BILL);
                // The settle month is taken when each row is built, so it reflects the time of the
                // run, not any date on the orders.
                fscAutoSettlePrePO.setSettleDate(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")));
                fscAutoSettlePrePO.setPreStatus(FscConstants.FSC_PRE_STATUS.UNDEAL);
                fscAutoSettlePrePO.setCreateDate(new Date());
                fscAutoSettlePrePOList.add(fscAutoSettlePrePO);
            }

        }
        // Never null; the caller appends it with addAll without checking.
        return fscAutoSettlePrePOList;
    }
}
