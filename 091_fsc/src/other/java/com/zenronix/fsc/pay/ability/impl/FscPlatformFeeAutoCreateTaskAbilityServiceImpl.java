/*
 * Renews platform usage fees. It loads either one supplier or all of them, and for each supplier
 * takes the newest order with the platform service-fee flow. It then reads the supplier's
 * platform_usage parameter and the pay cycle that parameter points to. If the newest order's
 * creation time plus the cycle's day count is not after now, it asks the service-bill ability to
 * create a new fee order, built from the old order plus the configured amount and credit terms.
 * Suppliers run one after another: a failed supplier, config or cycle lookup throws and ends the
 * run, while a failed bill creation is only logged.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.cfc.ability.api.CfcPayCycleQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSupplierInfoQryListAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPlatformFeeAutoCreateTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPlatformFeeAutoCreateTaskAbilityRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 生成平台使用费
 * */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService")
public class FscPlatformFeeAutoCreateTaskAbilityServiceImpl implements FscPlatformFeeAutoCreateTaskAbilityService {

    /**
     * Used for debug traces of the computed dates and the outgoing request, and for logging a
     * failed bill creation.
     */
    private static final Logger log = LoggerFactory.getLogger(FscPlatformFeeAutoCreateTaskAbilityServiceImpl.class);


    /**
     * Reads a supplier-scoped parameter entry, selected by relId (the supplier id) and paramCode.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;
    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    /**
     * Looks up a pay cycle by the id held in the parameter's usageCycle field.
     */
    @Autowired
    private CfcPayCycleQryListPageAbilityService cfcPayCycleQryListPageAbilityService;
    /**
     * Supplies the newest platform-fee order for a supplier, which is the base for both the due
     * check and the new order's fields.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /***
     * 根据供应商ID和订单类型，获取最新的平台使用费订单，
     * 如果其创建时间加上计费周期天数已到期，生成新的平台使用费
     */
    @PostMapping("dealAutoCreatePlatformFee")
    public FscPlatformFeeAutoCreateTaskAbilityRspBO dealAutoCreatePlatformFee(@RequestBody FscPlatformFeeAutoCreateTaskAbilityReqBO reqBO) {

        //查询所有供应商
        List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(reqBO.getSupplierId());

        // A null or empty supplier list ends the run at once with an empty response.
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)) {
            return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
        }
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS) {

            // Probe that carries only the supplier id and order flow as the filter; it is then
            // replaced by the query result.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
            //查询最新的平台使用费订单
            fscOrderPO = fscOrderMapper.selectNewestPlatformFee(fscOrderPO);
            // A supplier with no earlier platform-fee order is skipped, so this task only renews
            // fees and never creates a first one.
            if (null == fscOrderPO) {
                continue;
            }

            //平台使用费配置
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(), "platform_usage");
            //查询计费周期
            CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO = new CfcPayCycleQryListPageAbilityReqBO();
            // usageCycle holds the pay cycle record id; Convert.toLong gives null if the value
            // cannot be read as a number.
            cfcPayCycleQryListPageAbilityReqBO.setId(Convert.toLong(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle()));
            CfcPayCycleQryListPageAbilityRspBO cfcPayCycleQryListPageAbilityRspBO = cfcPayCycleQryListPageAbilityService.qryPayCycleListPage(cfcPayCycleQryListPageAbilityReqBO);

            // An empty cycle result throws, which stops the run for this supplier and for every
            // supplier after it in the list.
            if (CollectionUtils.isEmpty(cfcPayCycleQryListPageAbilityRspBO.getRows())) {
                throw new FscBusinessException("191206", "查询循环周期为空");
            }

            //计算计费到期时间
            Calendar createTime = Calendar.getInstance();
            // Due time is the old order's creation time plus payCycleDay days; for example,
            // created 1 March with a 30-day cycle gives 31 March, same time of day.
            createTime.setTime(fscOrderPO.getCreateTime());
            // Only the first returned cycle row is used.
            createTime.add(Calendar.DAY_OF_YEAR, cfcPayCycleQryListPageAbilityRspBO.getRows().get(0).getPayCycleDay());
            if (log.isDebugEnabled()) {
                log.debug("创建时间：{}", (fscOrderPO.getCreateTime()));
                log.debug("计费到期时间：{}", (createTime.getTime()));
            }
            //如果计费到期时间小于当前时间,则进行平台使用费的计算
            if (createTime.getTime().getTime() > System.currentTimeMillis()) {
                continue;
            }
            // Nothing in this method records that a fee was made, so whether the next run creates
            // another depends on which order the newest-order query returns then.
            createPlatformFee(fscOrderPO, fscCfcUniteParamQryListDetailExternalRspBO);

        }
        return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
    }


    /**
     * Copies the supplier, purchasing org, creator, creator's company and org, payee account and
     * bill cycle from the previous fee order. The amount, reduction flag and credit deadlines come
     * from the platform_usage config. The order is marked as made by operations and received by
     * the supplier.
     */
    private void createPlatformFee(FscOrderPO fscOrderPO, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
        FscPayServiceBillCreateAbilityReqBO serviceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        serviceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle());
        serviceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        serviceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        serviceBillCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        // new BigDecimal throws on a null or non-numeric usageStandard, and that exception leaves
        // this supplier and later ones unprocessed.
        serviceBillCreateAbilityReqBO.setTotalCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getUsageStandard()));
        serviceBillCreateAbilityReqBO.setSupplierId(fscOrderPO.getSupplierId());
        serviceBillCreateAbilityReqBO.setSupplierName(fscOrderPO.getSupplierName());
        serviceBillCreateAbilityReqBO.setProOrgId(fscOrderPO.getProOrgId());
        serviceBillCreateAbilityReqBO.setProOrgName(fscOrderPO.getProOrgName());
        // The previous order's creator is reused as the requesting user; no current user is
        // involved.
        serviceBillCreateAbilityReqBO.setName(fscOrderPO.getCreateOperName());
        serviceBillCreateAbilityReqBO.setUserId(fscOrderPO.getCreateOperId());
        serviceBillCreateAbilityReqBO.setAccount(fscOrderPO.getPayeeBankAccount());
        serviceBillCreateAbilityReqBO.setCompanyId(fscOrderPO.getCreateCompanyId());
        serviceBillCreateAbilityReqBO.setCompanyName(fscOrderPO.getCreateCompanyName());
        serviceBillCreateAbilityReqBO.setOrgId(fscOrderPO.getCreateOrgId());
        serviceBillCreateAbilityReqBO.setOrgName(fscOrderPO.getCreateOrgName());

        serviceBillCreateAbilityReqBO.setBillCycle(fscOrderPO.getBillCycle());
        // Integer.valueOf throws on a null or non-numeric reduceAllow.
        serviceBillCreateAbilityReqBO.setAllowCreditEnable(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getReduceAllow()));

        Calendar dealTime = Calendar.getInstance();
        dealTime.setTime(new Date());
        // Credit handling deadline is now plus reduceMaxProcTime days, for example 7 gives a week
        // from now; Integer.parseInt throws on a non-number.
        dealTime.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceMaxProcTime()));

        serviceBillCreateAbilityReqBO.setCreditDealDueDate(dealTime.getTime());


        Calendar confirmTime = Calendar.getInstance();
        confirmTime.setTime(new Date());
        // Credit confirm deadline is now plus reduceConfimTime days, computed the same way as the
        // handling deadline.
        confirmTime.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime()));
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDate(confirmTime.getTime());

        // Stores the same confirm period as a day count; the default of 0 is never used for a bad
        // value, because parseInt above has already thrown.
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDay(Convert.toInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime(), 0));


        serviceBillCreateAbilityReqBO.setCreateSource("FSC");
        if (log.isDebugEnabled()) {
            log.debug("自动创建平台使用费入参：{}", JSON.toJSONString(serviceBillCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(serviceBillCreateAbilityReqBO);

        // A non-0000 reply is only logged, and the loop goes on to the next supplier.
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
            log.error("自动生成平台使用费失败：{}", fscPayServiceBillCreateAbilityRspBO.getRespDesc());
        }
    }

    /**
     * 查询全部供应商信息
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        // 供应商ID不为空时按供应商查询
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        // With no supplier id the query has no supplier filter, so every supplier the service
        // returns is processed.
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        // A failed supplier query throws with the service's own description, before any fee work
        // starts.
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        // The rows may be null or empty; the caller checks for that.
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }


    /**
     * 查询保证金规则 or 平台使用费
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, String paramCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The supplier id becomes the parameter's relId as a string, so each supplier gets its own
        // platform_usage entry.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed config lookup throws, ending the run for the remaining suppliers too.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
