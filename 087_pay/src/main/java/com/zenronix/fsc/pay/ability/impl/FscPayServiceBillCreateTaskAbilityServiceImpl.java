package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcContractYearBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSignContractBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSupplierInfoQryListAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Scheduled entry point that builds deal service fee bills per supplier, either monthly or yearly
 * depending on the request's order flow. Each supplier that has a matching signed contract and
 * whose configured day (or month and day) is today gets at most one bill created per run.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService")
public class FscPayServiceBillCreateTaskAbilityServiceImpl implements FscPayServiceBillCreateTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateTaskAbilityServiceImpl.class);
    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;
    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    @Autowired
    private FscDycUmcQuerySupplierListAbilityService fscDycUmcQuerySupplierListAbilityService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    private static final Integer ONE = 1;
    private static final Integer TWO = 2;
    private static final Integer TWELVE = 12;
    private static final String YEAR_FIRST_TIME = "00:00:00";
    private static final String YEAR_LAST_TIME = "23:59:59";
    private static final String YEAR_SERVICE_FEE = "1";

    /**
     * 年度月度成交服务费定时任务创建
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("dealPayServiceBillTask")
    public FscPayServiceBillCreateTaskAbilityRspBO dealPayServiceBillTask(@RequestBody FscPayServiceBillCreateTaskAbilityReqBO reqBO) {
        //供应商信息
        List<FscUmcSupplierBO> fscUmcSupplierBoS = qrySupList(reqBO.getSupplierId());
        if (CollectionUtils.isEmpty(fscUmcSupplierBoS)) {
            return new FscPayServiceBillCreateTaskAbilityRspBO();
        }
        //年度服务费签约申请查询
        Map<Long, FscUmcSignContractBO> fscUmcYearSignContractBoMap = null;
        //月度服务费签约申请查询
        Map<Long, FscUmcSignContractBO> fscUmcMouthSignContractBoMap = null;
        //年度服务费服务费开始时间
        String firstDayStr = null;
        //年度服务费服务费结束时间
        String lastDayStr = null;
        // 年度成交
        if(!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){  // 年度接收和收货就是年度服务费
            log.debug("年度服务费签约申请查询开始");
            // The map holds only suppliers whose yearly fee flag equals "1" and whose yearly
            // receive node is filled. Suppliers missing from it are skipped in the loop.
            fscUmcYearSignContractBoMap = qryContractSign(fscUmcSupplierBoS.stream().map(supplierBO -> supplierBO.getSupplierId()).collect(Collectors.toList()));
            log.debug("年度服务费签约申请查询结束{}", JSON.toJSONString(fscUmcYearSignContractBoMap));
            if (fscUmcYearSignContractBoMap == null){
                log.debug("年度服务费签约申请查询为空");
                return new FscPayServiceBillCreateTaskAbilityRspBO();
            }
        }
        // 月度成交
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            log.debug("月度服务费签约申请查询开始");
            // The map holds only suppliers whose monthly fee flag is "1" and whose monthly receive
            // node is filled.
            fscUmcMouthSignContractBoMap = qryMouthContractSign(fscUmcSupplierBoS.stream().map(supplierBO -> supplierBO.getSupplierId()).collect(Collectors.toList()));
            log.debug("月度服务费签约申请查询结束{}", JSON.toJSONString(fscUmcMouthSignContractBoMap));
            if (fscUmcMouthSignContractBoMap == null){
                log.debug("月度服务费签约申请查询为空");
                return new FscPayServiceBillCreateTaskAbilityRspBO();
            }
        }
        // firstDayStr and lastDayStr are shared across iterations. They stay null for the monthly
        // flow, which then queries transactions without a time window. For the yearly flow, each
        // supplier overwrites them before its query runs.
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBoS) {
            //成交服务费规则
           String serviceFeeCycle = "";
            //月度服务费
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                if (fscUmcMouthSignContractBoMap == null){
                    log.debug("月度服务费签约申请查询为空");
                    return new FscPayServiceBillCreateTaskAbilityRspBO();
                }
                // A supplier without a qualifying monthly contract gets no bill.
                FscUmcSignContractBO fscUmcSignContractBO = fscUmcMouthSignContractBoMap.get(fscUmcSupplierBO.getSupplierId());
                    if(fscUmcSignContractBO==null){
                        continue;
                    }
                    // 获取配置日日期
                    String dayCheck = fscUmcSignContractBO.getExtField3();
                    log.debug("获取月度签约申请时间日{}", dayCheck);
                    int day = getDay();
                    // 当前日非服务费生成日则跳过
                    if (!String.valueOf(day).equals(dayCheck)) {
                        continue;
                    }

            } else {
                // 年度服务费
                    log.debug("年度周期组装开始");
                if (fscUmcYearSignContractBoMap == null){
                    log.debug("年度服务费签约申请查询为空");
                    return new FscPayServiceBillCreateTaskAbilityRspBO();
                }
                if (fscUmcYearSignContractBoMap.get(fscUmcSupplierBO.getSupplierId()) == null) {
                    continue;
                }
                // extField4 holds the month and extField3 holds the day of the yearly billing
                // date.
                String mouthCheck = fscUmcYearSignContractBoMap.get(fscUmcSupplierBO.getSupplierId()).getExtField4();
                log.debug("获取年度签约申请时间月{}", mouthCheck);
                String dayCheck = fscUmcYearSignContractBoMap.get(fscUmcSupplierBO.getSupplierId()).getExtField3();
                log.debug("获取年度签约申请时间日{}", dayCheck);
                    // 当前时间月份和日
                    Calendar cal = Calendar.getInstance();
                    Date date = new Date();
                    cal.setTime(date);
                    int beforeYear = cal.get(Calendar.YEAR) - 1;
                    log.debug("去年{}", beforeYear);
                    int year = cal.get(Calendar.YEAR);
                    log.debug("当前年{}", year);
                    int month = cal.get(Calendar.MONTH) + 1;
                    log.debug("当前月{}", month);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    log.debug("当前日{}", day);
                    // The yearly window runs from last year's billing date to this year's, both at
                    // midnight. For example, month "3" and day "5" on 2024-03-05 give 2023-3-5
                    // 00:00:00 to 2024-3-5 00:00:00.
                    firstDayStr = beforeYear + "-" + mouthCheck + "-" + dayCheck + " " + YEAR_FIRST_TIME;
                    log.debug("年度开始时间{}", firstDayStr);
                    lastDayStr = year + "-" + mouthCheck + "-" + dayCheck + " " + YEAR_FIRST_TIME;
                    log.debug("年度结束时间{}", lastDayStr);
                    // The strings are joined without padding. Month 3 and day 5 give "35", so the
                    // contract values must also be stored unpadded to ever match.
                    String check = mouthCheck + "" + dayCheck;
                    String checkBy = month + "" + day;
                    //成交服务费规则
                    serviceFeeCycle = mouthCheck+","+dayCheck+","+mouthCheck+","+dayCheck;
                    // 当前月日非服务费生成日则跳过
                    if (!check.equals(checkBy)) {
                        continue;
                    }
                }
                // The yearly contract map is passed through because the yearly branch reads the
                // receive node and the rate tiers from it.
                List<RelOrderBO> relOrderBOS = qryOrderList(fscUmcSupplierBO.getSupplierId(), firstDayStr, lastDayStr, reqBO,fscUmcYearSignContractBoMap);

                // Only rows with a positive service fee are billed. Rows with a null, zero or
                // negative fee are dropped, and if none remain, no bill is created.
                relOrderBOS = relOrderBOS.stream().filter(relOrderBO -> {
                    if (null != relOrderBO.getSerPriceMoney() && relOrderBO.getSerPriceMoney().compareTo(BigDecimal.ZERO) > 0) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(relOrderBOS)) {
                    log.debug("开始创建成交服务费{}", relOrderBOS);
                    // Rows from one supplier are combined into a single bill.
                    createPayServiceBill(relOrderBOS, reqBO.getOrderFlow(), fscUmcSupplierBO,serviceFeeCycle);
                }
        }
        return new FscPayServiceBillCreateTaskAbilityRspBO();
    }

    /**
     * 获取当前天
     *
     * @return
     */
    private int getDay() {
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        log.debug("当前日{}", day);
        return day;
    }

    /**
     * 查询系统配置信息
     *
     * @param supplierId
     * @param reqBO
     * @param paramCode
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, FscPayServiceBillCreateTaskAbilityReqBO reqBO, String paramCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate()) ||
                    StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime())) {
                fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
                fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("年度服务费配置参数返回为空");
            }
        }
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate()) ||
                    StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime())) {
                fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
                fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("月度服务费配置参数返回为空");
            }
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 查询所有供应商信息
     *
     * @return
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        //查询全部数据
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        log.debug("查询所有供应商信息入参{}", JSON.toJSONString(fscUmcSupplierInfoQryListReqBO));
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        log.debug("查询所有供应商信息出参{}", JSON.toJSONString(fscUmcSupplierInfoQryListRspBO.getRows().size()));
        // A non-success code aborts the whole task run with an exception.
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    /**
     * 查询交易信息列表信息
     *
     * @param supId
     * @param firstDay
     * @param lastDay
     * @param reqBO
     * @param fscUmcYearSignContractBoMap
     * @return
     */
    private List<RelOrderBO> qryOrderList(Long supId, String firstDay, String lastDay, FscPayServiceBillCreateTaskAbilityReqBO reqBO,  Map<Long, FscUmcSignContractBO> fscUmcYearSignContractBoMap) {
        log.debug("开始组装服务费参数{}{}", supId, JSON.toJSONString(reqBO));
        List<RelOrderBO> relOrderBOList = new ArrayList<>();
        //月度成交服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            fscUocProTransactionServiceListQueryReqBO.setSupNo(supId.toString());
            fscUocProTransactionServiceListQueryReqBO.setObjTimeStart(firstDay);
            fscUocProTransactionServiceListQueryReqBO.setObjTimeEnd(lastDay);
            // For the monthly flow, the page size is always replaced by the request's maxPageSize.
            // Only one page is read, so rows beyond that size are not billed in this run.
            fscUocProTransactionServiceListQueryReqBO.setPageSize(ONE);
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
            }
            // Only uncommitted service-invoice transactions are returned, so rows already billed
            // are not picked up again.
            fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
            fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
            log.debug("月度服务费查询订单入参{}", fscUocProTransactionServiceListQueryReqBO);
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            log.debug("月度服务费查询订单出参{}", fscUocProTransactionServiceListQueryRspBO);
            // A failed or empty query yields an empty list, which the caller treats as nothing to
            // bill rather than as an error.
            if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
                return new ArrayList<>();
            }
            if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
                return new ArrayList<>();
            }
            return fscUocProTransactionServiceListQueryRspBO.getRows().stream().map(inspectionDetailsBO -> {
                RelOrderBO relOrderBO = new RelOrderBO();
                if (null != inspectionDetailsBO.getInspOrderId()) {
                    relOrderBO.setAcceptOrderId(inspectionDetailsBO.getInspOrderId());
                }
                relOrderBO.setOrderId(inspectionDetailsBO.getSaleOrderId());
                if (null != inspectionDetailsBO.getSupNo()) {
                    relOrderBO.setSupId(inspectionDetailsBO.getSupNo());
                }
                relOrderBO.setSupName(inspectionDetailsBO.getSupName());
                if (!StringUtils.isBlank(inspectionDetailsBO.getProNo())) {
                    // proNo must be numeric when it is not blank, or Long.valueOf throws
                    // NumberFormatException.
                    relOrderBO.setProId(Long.valueOf(inspectionDetailsBO.getProNo()));
                }
                relOrderBO.setProName(inspectionDetailsBO.getProName());
                relOrderBO.setSerPriceMoney(inspectionDetailsBO.getSerPriceMoney());
                return relOrderBO;
            }).collect(Collectors.toList());
        }else if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            //年度生成服务费
            log.debug("组装年度服务费参数开始{}", supId);
            FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
            fscUocInspectionDetailsListPageQueryReqBO.setSupNo(String.valueOf(supId));
            fscUocInspectionDetailsListPageQueryReqBO.setPageNo(1);
            // Only one inspection row is fetched. It is used to check that receipts exist in the
            // window and to supply the supplier and center names for the bill.
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1);
            fscUocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeEff(DateUtil.parse(firstDay));    //验收单创建（收货）时间开始时间
            fscUocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeExp(DateUtil.parse(lastDay));    //验收单创建（收货）时间结束时间
            log.debug("年度服务费查询验收单入参{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
            FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
            log.debug("年度服务费查询验收单出参{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryRspBO));
            if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                return new ArrayList<>();
            }
            if (CollectionUtils.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                return new ArrayList<>();
            }
            //年度收货（验收单）
           FscUmcSignContractBO fscUmcSignContractBO = fscUmcYearSignContractBoMap.get(supId);
            // 进入查询
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(supId,Integer.parseInt(fscUmcSignContractBO.getYearReceiveNode()),firstDay,lastDay);
            //成交服务费为空
            if (fscPebExtOrdStatisticRspBO.getTotalFee() == null) {
                fscPebExtOrdStatisticRspBO.setTotalFee(BigDecimal.ZERO);
            }
            // A null total is treated as zero, and a zero total yields an empty list, so no yearly
            // bill is created.
            if (BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0) {
                log.debug("组装年度服务费金额为0");
                return relOrderBOList;
            }
            // 金额不为0，生成一条服务费金额数据
            RelOrderBO relOrderBO = new RelOrderBO();
            // The yearly bill is a single row holding the tiered fee on the year's total amount,
            // not one row per order.
            relOrderBO.setSerPriceMoney(calServiceFee(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
            //成交服务费规则
            relOrderBO.setSerPriceRate(calServiceFeeRate(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
            relOrderBO.setSupName(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getSupplierName());
            relOrderBO.setProName(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProName());
            if (null != fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getSupplierId()) {
                relOrderBO.setSupId(Long.valueOf(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getSupplierId()));
            }
            if (null != fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProId()) {
                relOrderBO.setProId(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProId().longValue());
            }
            relOrderBOList.add(relOrderBO);
            log.debug("年度服务费组装参数出参{}", JSON.toJSONString(relOrderBOList));
            return relOrderBOList;
        }
        return relOrderBOList;
    }

    /**
     * 成交服务费创建
     *
     * @param relOrderBOS
     * @param orderFlow
     * @param fscUmcSupplierBO
     * @param serviceFeeCycle
     */
    private void createPayServiceBill(List<RelOrderBO> relOrderBOS, Integer orderFlow, FscUmcSupplierBO fscUmcSupplierBO,String serviceFeeCycle) {
        // Center and supplier details on the bill come from the first row only, while the total
        // charge sums every row.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        fscPayServiceBillCreateAbilityReqBO.setTaskFlag(true);
        fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        //订单类型 月度 年度
        fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
        //中心信息
        fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getProId());
        fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
        fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
        // A supplier id taken from the row, when present, replaces the one from the supplier list.
        if (null != relOrderBO.getSupId()) {
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(relOrderBO.getSupId());
        }
        fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
        // An empty list would sum to zero, but the caller only calls this method with a non-empty
        // list.
        BigDecimal totalCharge = relOrderBOS.stream().map(RelOrderBO :: getSerPriceMoney).reduce(BigDecimal :: add).orElse(BigDecimal.ZERO);
        fscPayServiceBillCreateAbilityReqBO.setTotalCharge(totalCharge);
        fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);
        //成交服务费规则周期字段
        fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(serviceFeeCycle);
        //成交服务费规则
        if (null != relOrderBO.getSerPriceRate()) {
            // Only the yearly rows carry a rate. Monthly bills leave the rate unset.
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
        }
        fscPayServiceBillCreateAbilityReqBO.setName("自动生成");
        log.debug("定时任务成交服务费创建入参{}", fscPayServiceBillCreateAbilityReqBO );
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
        log.debug("定时任务成交服务费创建出参{}", fscPayServiceBillCreateAbilityRspBO );
        // A failed create is written to the fail log under a monthly or yearly type, keyed by the
        // row's supplier id, instead of throwing. This lets the loop continue with the remaining
        // suppliers.
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
            // 失败记录处理
            FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(fscPayServiceBillCreateAbilityRspBO.getRespDesc());
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderFlow)) {
                log.debug("定时任务月度成交服务费创建失败{}", fscPayServiceBillCreateAbilityRspBO );
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_MONTH_PAY_SERVICE_TASK_FAIL);
            } else {
                log.debug("定时任务年度成交服务费创建失败{}", fscPayServiceBillCreateAbilityRspBO );
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_YEAR_PAY_SERVICE_TASK_FAIL);
            }
            fscOrderFailLogUpdateBusiReqBO.setObjId(relOrderBO.getSupId());
            fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
        }
    }

    /**
     * Returns the order statistics for one supplier in the window. searchType is the contract's
     * yearly receive node. A response code other than 0000 throws 191204 and aborts the run.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        log.debug("获取年度服务费参数开始{}", supId);
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        log.debug("查询年度服务费入参{}", JSON.toJSONString(fscPebExtOrdStatisticReqBO));
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        log.debug("查询年度服务费出参{}", JSON.toJSONString(fscPebExtOrdStatisticRspBO));
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            //返回码 0000 为成功
            throw new FscBusinessException("191204", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * 年度成交服务费查询签约申请
     *
     * @param supIds
     * @return
     */
    private Map<Long, FscUmcSignContractBO> qryContractSign(List<Long> supIds) {
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        log.debug("年度成交服务费查询签约申请入参{}", JSON.toJSONString(fscDycUmcQuerySupplierListReqBO));
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        // The count is logged only when rows are present.
        if(!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())){
                log.debug("年度成交服务费查询签约申请出参{}", JSON.toJSONString(fscDycUmcQuerySupplierListRspBO.getSignContractBOS().size()));
        }
        // A failed call or an empty result gives an empty map, not null, so the caller's null
        // checks never end the run early from this path.
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(signContractBO ->
                    StringUtils.isNotBlank(signContractBO.getYearReceiveNode())
                            &&
                    StringUtils.isNotBlank(signContractBO.getYearServiceFee())
                            &&
                            YEAR_SERVICE_FEE.equals(signContractBO.getYearServiceFee())

            ).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO));
        } else {
            return new HashMap<>();
        }
    }

    /**
     * 月度成交服务费查询签约申请
     *
     * @param supIds
     * @return
     */
    private Map<Long, FscUmcSignContractBO> qryMouthContractSign(List<Long> supIds) {
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        log.debug("月度成交服务费查询签约申请入参{}", JSON.toJSONString(fscDycUmcQuerySupplierListReqBO));
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        if(!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())){
                log.debug("月度成交服务费查询签约申请出参{}", JSON.toJSONString(fscDycUmcQuerySupplierListRspBO.getSignContractBOS().size()));
        }
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(signContractBO ->
                    StringUtils.isNotBlank(signContractBO.getMonthReceiveNode())
                            &&
                            StringUtils.isNotBlank(signContractBO.getMonthServiceFee())
                            &&
                            "1".equals(signContractBO.getMonthServiceFee())
            ).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO));
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Returns the fee from the first tier whose bounds are not skipped, or zero if none fits. A
     * tier is skipped when salesQuotaExp is above the amount, or when salesQuotaEff is set and is
     * at or below the amount. A tier therefore applies when salesQuotaExp is at or below the
     * amount and salesQuotaEff is null or above it. For example, with an amount of 150 and a tier
     * of exp 100, eff 200 and rate 3, the fee is 150 × 3 × 0.01 = 4.50, rounded half up to 2
     * places.
     */
    private BigDecimal calServiceFee(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0 || (contractYearBO.getSalesQuotaEff() != null && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0)) {
                continue;
            }
            // annualStepRate is a percentage, hence the 0.01 factor.
            return orderAmt.multiply(contractYearBO.getAnnualStepRate()).multiply(BigDecimal.valueOf(0.01)).setScale(TWO, BigDecimal.ROUND_HALF_UP);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Uses the same tier selection as calServiceFee and returns the raw percentage rate of the
     * chosen tier, or zero when no tier fits. The two methods must keep identical conditions so
     * the bill's rate matches its fee.
     */
    private BigDecimal calServiceFeeRate(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0 || (contractYearBO.getSalesQuotaEff() != null && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0)) {
                continue;
            }
            return contractYearBO.getAnnualStepRate();
        }
        return BigDecimal.ZERO;
    }

}
