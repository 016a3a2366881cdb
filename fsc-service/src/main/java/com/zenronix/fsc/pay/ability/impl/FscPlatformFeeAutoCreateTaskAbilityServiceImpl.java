/*
 * Decides, supplier by supplier, whether a new platform usage fee bill is due, and creates it when
 * it is. dealAutoCreatePlatformFee loads the tenant's suppliers, or just one if a supplier id is
 * given. For each supplier it takes the newest platform-fee order as the baseline and reads the
 * supplier's "platform_usage" configuration for the billing cycle and fee standard. It then looks
 * up the cycle's length in days and adds it to the baseline's creation time. If that due time is
 * not after now, createPlatformFee builds a bill request from the baseline order and the
 * configuration and passes it to the bill creation service.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Optional;
/**
 * 自动驱动生成平台使用费
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService")
public class FscPlatformFeeAutoCreateTaskAbilityServiceImpl implements FscPlatformFeeAutoCreateTaskAbilityService {

    /**
     * Debug output is written only when debug is enabled; the single error log records a rejected
     * bill creation.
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
     * Returns an empty response both when nothing is created and after a normal run. A
     * FscBusinessException from any lookup propagates and stops the loop, so suppliers not yet
     * reached are left unprocessed.
     */
    @PostMapping("dealAutoCreatePlatformFee")
    @Override
    public FscPlatformFeeAutoCreateTaskAbilityRspBO dealAutoCreatePlatformFee(@RequestBody FscPlatformFeeAutoCreateTaskAbilityReqBO reqBO) {
        //1、查询供应商
        List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(reqBO.getSupplierId(),reqBO.getSysTenantId());
        // No suppliers for the tenant or id means there is nothing to check, so no bill is
        // created.
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)){
            return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
        }

        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The lookup object is replaced by the mapper's result: the newest order with the
            // platform service fee flow for this supplier and tenant. It supplies both the
            // due-date baseline and the fields copied into the new bill.
            fscOrderPO = fscOrderMapper.selectNewestPlatformFee(fscOrderPO);
            // Without a previous platform fee there is no baseline date or source fields, so this
            // task never creates a supplier's first platform fee.
            if (null == fscOrderPO) {
                continue;
            }
            //2、查询当前供应商的平台使用费配置项
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(),"platform_usage",reqBO.getSysTenantId());

            //3、根据配置项的计费周期查询周期天数
            CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO = new CfcPayCycleQryListPageAbilityReqBO();
            // The configuration's usage cycle value is used as the id of the pay cycle record
            // whose day count is needed.
            cfcPayCycleQryListPageAbilityReqBO.setId(Convert.toLong(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle()));
            CfcPayCycleQryListPageAbilityRspBO cfcPayCycleQryListPageAbilityRspBO = cfcPayCycleQryListPageAbilityService.qryPayCycleListPage(cfcPayCycleQryListPageAbilityReqBO);
            // An empty cycle result throws and aborts the whole run. Bills already created for
            // earlier suppliers in this run remain.
            if (CollectionUtils.isEmpty(cfcPayCycleQryListPageAbilityRspBO.getRows())) {
                throw new FscBusinessException("191206", "查询循环周期为空");
            }

            // 4.判断自动驱动生成平台使用费逻辑
            // 4.1 取当前供应商最新一条平台使用费数据的创建时间
            // 4.2 取计费周期的天数
            // 4.3 最新一条数据的创建时间 + 周期天数 = 到期时间
            // 4.4 如果到期时间不晚于当前时间，以计费标准创建新的平台使用费
            Calendar calendarAgain = Calendar.getInstance();
            // The due time is the baseline creation time plus the day count of the first returned
            // cycle row. Example: a 30-day cycle with a baseline created 30 days ago gives a due
            // time at the current moment. A baseline created 29 days ago gives a due time one day
            // in the future.
            calendarAgain.setTime(fscOrderPO.getCreateTime());
            calendarAgain.add(Calendar.DAY_OF_YEAR,((CfcPayCycleBO) cfcPayCycleQryListPageAbilityRspBO.getRows().get(0)).getPayCycleDay());
            if(log.isDebugEnabled()){
                log.debug("创建时间：{}",fscOrderPO.getCreateTime());
                log.debug("计费到期时间：{}",calendarAgain.getTime());
            }
            // Only a due time strictly later than now skips the supplier. A due time equal to or
            // earlier than now falls through and creates a bill. Both sides are compared in epoch
            // milliseconds.
            if (calendarAgain.getTime().getTime() > System.currentTimeMillis()) {
                continue;
            }
            //5、维护平台使用费
            createPlatformFee(fscOrderPO,fscCfcUniteParamQryListDetailExternalRspBO);
        }

        return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
    }

    /**
     * Builds the bill request. The supplier, purchasing organisation, creator, company,
     * organisation, payee account and bill cycle are copied from the baseline order, so the new
     * bill inherits them. The charge, cycle and credit rules come from the supplier's
     * configuration.
     */
    private void createPlatformFee(FscOrderPO fscOrderPO ,FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
        FscPayServiceBillCreateAbilityReqBO serviceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        serviceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle());
        serviceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        serviceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        serviceBillCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
        // The fee standard string is parsed as a BigDecimal. A missing or non-numeric value throws
        // here, and that exception escapes the supplier loop.
        serviceBillCreateAbilityReqBO.setTotalCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getUsageStandard()));
        serviceBillCreateAbilityReqBO.setSupplierId(fscOrderPO.getSupplierId());
        serviceBillCreateAbilityReqBO.setSupplierName(fscOrderPO.getSupplierName());
        serviceBillCreateAbilityReqBO.setProOrgId(fscOrderPO.getProOrgId());
        serviceBillCreateAbilityReqBO.setProOrgName(fscOrderPO.getProOrgName());
        serviceBillCreateAbilityReqBO.setName(fscOrderPO.getCreateOperName());
        serviceBillCreateAbilityReqBO.setUserId(fscOrderPO.getCreateOperId());
        serviceBillCreateAbilityReqBO.setAccount(fscOrderPO.getPayeeBankAccount());
        serviceBillCreateAbilityReqBO.setCompanyId(fscOrderPO.getCreateCompanyId());
        serviceBillCreateAbilityReqBO.setCompanyName(fscOrderPO.getCreateCompanyName());
        serviceBillCreateAbilityReqBO.setOrgId(fscOrderPO.getCreateOrgId());
        serviceBillCreateAbilityReqBO.setOrgName(fscOrderPO.getCreateOrgName());
        serviceBillCreateAbilityReqBO.setBillCycle(fscOrderPO.getBillCycle());
        // reduceAllow must be a numeric string; otherwise Integer.valueOf throws before the bill
        // service is called.
        serviceBillCreateAbilityReqBO.setAllowCreditEnable(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getReduceAllow()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The credit handling deadline is counted from the run time, not from the baseline. For
        // example, reduceMaxProcTime "7" gives a deadline seven days after this task runs.
        calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceMaxProcTime()));
        serviceBillCreateAbilityReqBO.setCreditDealDueDate(calendar.getTime());
        Calendar payCalendar =Calendar.getInstance();
        payCalendar.setTime(new Date());
        // The credit confirmation deadline is likewise the run time plus reduceConfimTime days.
        // The same value is also stored below as a plain day count.
        payCalendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime()));
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDate(payCalendar.getTime());
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDay(Convert.toInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime(),0));
        serviceBillCreateAbilityReqBO.setCreateSource("FSC");
        serviceBillCreateAbilityReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
        if(log.isDebugEnabled()){
            log.debug("自动创建平台使用费入参：{}",JSON.toJSONString(serviceBillCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(serviceBillCreateAbilityReqBO);
        // A non-"0000" result from the bill service is only logged and not thrown, so a failed
        // creation does not stop the remaining suppliers.
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
            log.error("自动生成平台使用费失败：{}",fscPayServiceBillCreateAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Queries suppliers for one tenant. A null supplierId leaves the supplier filter unset, while
     * a given id restricts the query to that supplier. Any response code other than "0000" is
     * raised as error 191206 with the service's description.
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId,Long sysTenantId){
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        fscUmcSupplierInfoQryListReqBO.setSysTenantId(sysTenantId);
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    /**
     * Fetches one parameter group for a supplier: the supplier id is sent as a string relation id
     * together with the parameter code and tenant. A non-"0000" response is raised as error
     * 191206, so the caller only ever receives a successful response.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId,String code,Long sysTenantId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(code);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    //查询供应商
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        // This is the same supplier query as the tenant-scoped overload, except that no tenant id
        // is set on the request.
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    //查询参数配置
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, String paramCode) {
        // This is the same configuration query as the tenant-scoped overload, except that no
        // tenant id is set on the request.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
