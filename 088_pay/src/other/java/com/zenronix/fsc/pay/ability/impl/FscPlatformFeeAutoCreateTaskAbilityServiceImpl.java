/*
 * Creates recurring platform usage fee bills for suppliers once their billing cycle has elapsed.
 * dealAutoCreatePlatformFee gets the suppliers through qrySupList, then for each one loads its
 * newest platform-fee order and reads its platform_usage configuration through qryConfig. It looks
 * up the pay cycle named by that configuration and adds the cycle's day count to the newest
 * order's creation time. When that due time is not in the future, createPlatformFee builds a new
 * service bill from the previous order and the configuration and submits it to the service bill
 * create service.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService")
public class FscPlatformFeeAutoCreateTaskAbilityServiceImpl implements FscPlatformFeeAutoCreateTaskAbilityService {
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
     * A failed lookup (supplier list, configuration, empty pay cycle) throws and stops the whole
     * run, leaving later suppliers unprocessed, while a rejected bill creation is only logged and
     * the loop moves on. Both return paths give a new empty response object.
     */
    @PostMapping("dealAutoCreatePlatformFee")
    @Override
    public FscPlatformFeeAutoCreateTaskAbilityRspBO dealAutoCreatePlatformFee(@RequestBody FscPlatformFeeAutoCreateTaskAbilityReqBO reqBO) {

        // 供应商查询
        List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(reqBO.getSupplierId());

        // With no suppliers there is nothing to bill, so the empty response is returned before any
        // order or configuration lookup.
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)) {
            return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
        }

        // 生成平台使用费
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS) {

            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);
            // The probe object carries only supplier id and order flow as criteria. The variable
            // is then replaced by the newest stored platform-fee order, whose creation time
            // anchors the next due date.
            fscOrderPO = fscOrderMapper.selectNewestPlatformFee(fscOrderPO);
            // A supplier with no earlier platform-fee order is skipped, so this task only
            // continues an existing series of bills and never creates the first one.
            if (null == fscOrderPO) {
                continue;
            }

            // 查询平台使用费配置
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(), "platform_usage");

            //查询基础数据租赁周期时间
            CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO = new CfcPayCycleQryListPageAbilityReqBO();
            // The configured usage cycle is used as the id of a pay cycle record; Convert.toLong
            // yields null when the value cannot be converted.
            cfcPayCycleQryListPageAbilityReqBO.setId(Convert.toLong(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle()));
            CfcPayCycleQryListPageAbilityRspBO cfcPayCycleQryListPageAbilityRspBO = cfcPayCycleQryListPageAbilityService.qryPayCycleListPage(cfcPayCycleQryListPageAbilityReqBO);
            // Only the first returned row is used below, so an empty result is treated as an error
            // and aborts the run.
            if (CollectionUtils.isEmpty(cfcPayCycleQryListPageAbilityRspBO.getRows())) {
                throw new FscBusinessException("191206", "查询循环周期为空");
            }

            Calendar createTime = Calendar.getInstance();
            createTime.setTime(fscOrderPO.getCreateTime());
            // Calendar.add carries across month and year ends: an order created 10 days before
            // year end with a 30-day cycle falls due 20 days into the next year.
            createTime.add(Calendar.DAY_OF_YEAR, ((CfcPayCycleBO) cfcPayCycleQryListPageAbilityRspBO.getRows().get(0)).getPayCycleDay());

            if (log.isDebugEnabled()) {
                log.debug("创建时间：{}", fscOrderPO.getCreateTime());
                log.debug("计费到期时间：{}", createTime.getTime());
            }

            // 未到到期时间不创建
            if (createTime.getTime().getTime() > System.currentTimeMillis()) {
                continue;
            }

            createPlatformFee(fscOrderPO, fscCfcUniteParamQryListDetailExternalRspBO);

        }

        return new FscPlatformFeeAutoCreateTaskAbilityRspBO();
    }

    /**
     * Combines the previous order's identity fields with the supplier configuration. A configured
     * value that is not a valid number makes a parse call below throw before the create service is
     * called.
     */
    private void createPlatformFee(FscOrderPO fscOrderPO, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {

        // 创建平台使用费订单
        FscPayServiceBillCreateAbilityReqBO serviceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();

        serviceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle());
        serviceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        serviceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);//入参接受方
        serviceBillCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.PL_SERVICE_FEE);//入参订单来源
        // The charge is the configured usage standard parsed as a decimal string, not an amount
        // taken from the previous order.
        serviceBillCreateAbilityReqBO.setTotalCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getUsageStandard()));//入参总费用
        serviceBillCreateAbilityReqBO.setSupplierId(fscOrderPO.getSupplierId());//入参供应商标识
        serviceBillCreateAbilityReqBO.setSupplierName(fscOrderPO.getSupplierName());//入参供应商名称
        serviceBillCreateAbilityReqBO.setProOrgId(fscOrderPO.getProOrgId());
        serviceBillCreateAbilityReqBO.setProOrgName(fscOrderPO.getProOrgName());

        // Operator, company, organisation, payee bank account and bill cycle are copied from the
        // previous platform-fee order, so the new bill repeats its creator and account.
        serviceBillCreateAbilityReqBO.setName(fscOrderPO.getCreateOperName());
        serviceBillCreateAbilityReqBO.setUserId(fscOrderPO.getCreateOperId());
        serviceBillCreateAbilityReqBO.setAccount(fscOrderPO.getPayeeBankAccount());
        serviceBillCreateAbilityReqBO.setCompanyId(fscOrderPO.getCreateCompanyId());
        serviceBillCreateAbilityReqBO.setCompanyName(fscOrderPO.getCreateCompanyName());
        serviceBillCreateAbilityReqBO.setOrgId(fscOrderPO.getCreateOrgId());
        serviceBillCreateAbilityReqBO.setOrgName(fscOrderPO.getCreateOrgName());
        serviceBillCreateAbilityReqBO.setBillCycle(fscOrderPO.getBillCycle());

        serviceBillCreateAbilityReqBO.setAllowCreditEnable(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getReduceAllow()));
        Calendar dealTime = Calendar.getInstance();
        dealTime.setTime(new Date());
        // Both deadlines count whole days from the moment of creation, not from the due time; with
        // a configured value of 5, the credit deal deadline is now plus 5 days.
        dealTime.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceMaxProcTime()));
        serviceBillCreateAbilityReqBO.setCreditDealDueDate(dealTime.getTime());

        Calendar confirmTime = Calendar.getInstance();
        confirmTime.setTime(new Date());
        confirmTime.add(Calendar.DAY_OF_YEAR, Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime()));

        serviceBillCreateAbilityReqBO.setCreditConfirmDueDate(confirmTime.getTime());
        // With a configured confirm time of 7, the confirm due date is now plus 7 days and this
        // day count is 7.
        serviceBillCreateAbilityReqBO.setCreditConfirmDueDay(Convert.toInt(fscCfcUniteParamQryListDetailExternalRspBO.getReduceConfimTime(), 0));
        serviceBillCreateAbilityReqBO.setCreateSource("FSC");

        if (log.isDebugEnabled()) {
            log.debug("自动创建平台使用费入参：{}", JSON.toJSONString(serviceBillCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }

        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(serviceBillCreateAbilityReqBO);

        // A non-success code is only logged, not thrown, so the caller goes on to the next
        // supplier and the run still returns an empty response.
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
            log.error("自动生成平台使用费失败：{}", fscPayServiceBillCreateAbilityRspBO.getRespDesc());
        }
    }

    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {

        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        // When supplierId is null no supplier filter is set, so the list is not narrowed to a
        // single supplier.
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }

        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        // A non-success code aborts the whole task, carrying the service's own description under
        // code 191206.
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }

        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    /**
     * Looks up configuration by the supplier id as a string relation id and a parameter code. The
     * caller reads usage cycle, usage standard and credit settings directly from the returned
     * response.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, String paramCode) {

        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any non-success code aborts the whole run for all remaining suppliers.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191206", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
