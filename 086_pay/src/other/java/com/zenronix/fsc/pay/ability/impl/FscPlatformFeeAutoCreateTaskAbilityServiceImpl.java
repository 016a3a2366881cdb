/*
 * Generates platform usage fee bills for suppliers whose last fee has come due. It loads one
 * supplier when an id is given, otherwise every supplier, and finds each supplier's newest
 * platform service fee order. It reads the supplier's "platform_usage" parameter configuration and
 * the pay cycle that configuration points to. When that order's create time plus the cycle's day
 * count is no longer in the future, it builds a new service bill from the old order and the
 * configuration and submits it. A failed bill submission is only logged and the loop goes on. A
 * failed supplier or configuration query, or an empty pay cycle result, throws and stops
 * processing of the remaining suppliers.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.cfc.ability.api.CfcPayCycleQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcPayCycleBO;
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
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService")
public class FscPlatformFeeAutoCreateTaskAbilityServiceImpl implements FscPlatformFeeAutoCreateTaskAbilityService {

    /**
     * All debug output in this class is guarded by isDebugEnabled, so the date formatting and JSON
     * serialization are skipped when debug logging is off.
     */
    private static final Logger log = LoggerFactory.getLogger(FscPlatformFeeAutoCreateTaskAbilityServiceImpl.class);

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;
    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    @Autowired
    private CfcPayCycleQryListPageAbilityService cfcPayCycleQryListPageAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Always returns an empty response with no fields set. Success or failure of individual bills
     * is visible only in the log or, for query failures, as a thrown FscBusinessException.
     */
    @Override
    @PostMapping("dealAutoCreatePlatformFee")
    public FscPlatformFeeAutoCreateTaskAbilityRspBO dealAutoCreatePlatformFee(@RequestBody FscPlatformFeeAutoCreateTaskAbilityReqBO reqBO) {
        // A null supplier id leaves the filter unset in qrySupList, so the run covers every
        // supplier the query returns.
        List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(reqBO.getSupplierId());
        // 未查询到供应商
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)) {
            // Both a null and an empty row list end the run here without creating anything.
            return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
        }
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
            // The probe object carries only the supplier id and the service fee order flow, and
            // the variable is then replaced by the mapper result, which is null when the supplier
            // has no such order.
            fscOrderPO = fscOrderMapper.selectNewestPlatformFee(fscOrderPO);
            // 供应商没有平台使用费，跳过自动生成
            if (null == fscOrderPO) {
                continue;
            }
            // 查询参数配置
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(), "platform_usage");
            CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO = new CfcPayCycleQryListPageAbilityReqBO();
            // The configured usage cycle is converted to a Long and used as the pay cycle record
            // id. Hutool's Convert.toLong yields null for text it cannot parse.
            cfcPayCycleQryListPageAbilityReqBO.setId(Convert.toLong(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle()));
            CfcPayCycleQryListPageAbilityRspBO cfcPayCycleQryListPageAbilityRspBO = cfcPayCycleQryListPageAbilityService.qryPayCycleListPage(cfcPayCycleQryListPageAbilityReqBO);
            if (CollectionUtils.isEmpty(cfcPayCycleQryListPageAbilityRspBO.getRows())) {
                // Throwing here also abandons every supplier not yet processed in this run.
                throw new FscBusinessException("191206", "查询循环周期为空");
            }
            // 判断是否需要生成
            Calendar createTime = Calendar.getInstance();
            createTime.setTime(fscOrderPO.getCreateTime());
            // Only the first returned cycle row is used. Calendar.add rolls across month and year
            // ends: an order created on Dec 20 with a 30 day cycle falls due on Jan 19 of the next
            // year.
            createTime.add(Calendar.DAY_OF_YEAR, ((CfcPayCycleBO) cfcPayCycleQryListPageAbilityRspBO.getRows().get(0)).getPayCycleDay());
            if (log.isDebugEnabled()) {
                log.debug("创建时间：{}", fscOrderPO.getCreateTime());
                log.debug("计费到期时间：{}", createTime.getTime());
            }
            // 计费没有到期是不生成的
            if (createTime.getTime().getTime() > System.currentTimeMillis()) {
                continue;
            }
            createPlatformFee(fscOrderPO, fscCfcUniteParamQryListDetailExternalRspBO);
        }
        return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
    }

    /**
     * Builds the bill request from two sources. Supplier, project org, applicant, company, org,
     * payee account and bill cycle are copied from the previous fee order; amount, cycle and
     * reduction rules come from the configuration. new BigDecimal on the usage standard and
     * Integer.valueOf on the reduce-allow flag throw for null or non-numeric text, and that
     * exception leaves this method uncaught.
     */
    private void createPlatformFee(FscOrderPO fscOrderPO, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
        FscPayServiceBillCreateAbilityReqBO serviceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        // 平台使用费相关参数
        serviceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle());
        // 运营方式
        serviceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        // 收款方类型
        serviceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        // 业务类型
        serviceBillCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        // 服务费总金额
        serviceBillCreateAbilityReqBO.setTotalCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getUsageStandard()));
        // 联系人
        serviceBillCreateAbilityReqBO.setLinkMan(Optional.ofNullable(fscOrderPO.getCreateOperName()).orElse("系统"));
        // 收款方ID
        serviceBillCreateAbilityReqBO.setSupplierId(fscOrderPO.getSupplierId());
        // 收款方名称
        serviceBillCreateAbilityReqBO.setSupplierName(fscOrderPO.getSupplierName());
        // 项目部ID
        serviceBillCreateAbilityReqBO.setProOrgId(fscOrderPO.getProOrgId());
        // 项目部名称
        serviceBillCreateAbilityReqBO.setProOrgName(fscOrderPO.getProOrgName());
        // 申请人
        serviceBillCreateAbilityReqBO.setName(fscOrderPO.getCreateOperName());
        // 申请人ID
        serviceBillCreateAbilityReqBO.setUserId(fscOrderPO.getCreateOperId());
        // 商户账号
        serviceBillCreateAbilityReqBO.setAccount(fscOrderPO.getPayeeBankAccount());
        // The company and org fields come from the creator side of the previous order, not from
        // the supplier.
        serviceBillCreateAbilityReqBO.setCompanyId(fscOrderPO.getCreateCompanyId());
        serviceBillCreateAbilityReqBO.setCompanyName(fscOrderPO.getCreateCompanyName());
        serviceBillCreateAbilityReqBO.setOrgId(fscOrderPO.getCreateOrgId());
        serviceBillCreateAbilityReqBO.setOrgName(fscOrderPO.getCreateOrgName());
        // 账期
        serviceBillCreateAbilityReqBO.setBillCycle(fscOrderPO.getBillCycle());
        // 是否允许减免 参数配置
        serviceBillCreateAbilityReqBO.setAllowCreditEnable(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getReduceAllow()));
        // 减免最迟处理时间
        Calendar dealTime = Calendar.getInstance();
        dealTime.setTime(new Date());
        // The deadline counts from the run time, not from the old order. A configured value of "7"
        // sets it seven days after now. Integer.parseInt throws on null or non-numeric
        // configuration.
        dealTime.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceMaxProcTime()));
        serviceBillCreateAbilityReqBO.setCreditDealDueDate(dealTime.getTime());
        // 减免确认最迟时间
        Calendar confirmTime = Calendar.getInstance();
        confirmTime.setTime(new Date());
        // This strict parse runs before the lenient Convert.toInt used for the day count just
        // below, so a bad value throws here before the default of 0 can ever apply.
        confirmTime.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime()));
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDate(confirmTime.getTime());
        // 减免确认天数
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDay(Convert.toInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime(), 0));
        // 创建来源
        serviceBillCreateAbilityReqBO.setCreateSource("FSC");
        // 自动生成平台使用费标识
        serviceBillCreateAbilityReqBO.setPlatformFeeAutoCreateFlag("AUTO_CREATE");
        // WriteMapNullValue keeps null fields in the logged JSON, so missing values copied from
        // the old order show up explicitly.
        if (log.isDebugEnabled()) {
            log.debug("自动创建平台使用费入参：{}", JSON.toJSONString(serviceBillCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(serviceBillCreateAbilityReqBO);
        // A non-"0000" result is logged with the remote description and otherwise ignored. The
        // caller continues with the next supplier.
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
            log.error("自动生成平台使用费失败：{}", fscPayServiceBillCreateAbilityRspBO.getRespDesc());
        }
    }

    //查询供应商
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        // Both paging values are set to -1 before the query.
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        // Without a supplier id the filter is left unset, so the query is not restricted to one
        // supplier.
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        // Any code other than "0000" is rethrown under code 191206 with the remote description.
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        // The rows are returned as is and may be null or empty. The caller's
        // CollectionUtils.isEmpty check covers both cases.
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    //查询参数配置
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, String paramCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The supplier id is passed as text in relId, so the configuration is looked up per
        // supplier for the given parameter code.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // The whole response is returned because the caller reads several fields from it: usage
        // cycle, usage standard and the reduction settings.
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
