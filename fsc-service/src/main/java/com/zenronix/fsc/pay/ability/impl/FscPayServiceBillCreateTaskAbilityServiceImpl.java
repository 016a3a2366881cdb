/*
 * Runs the scheduled job that creates transaction service-fee bills for suppliers, as a yearly or
 * a monthly job depending on the request's order flow. dealPayServiceBillTask loads the suppliers
 * and their signed-contract settings for the chosen flow. It keeps only suppliers whose configured
 * month and day (yearly) or day (monthly) equals today. For each kept supplier, qryOrderList
 * gathers fee relations: per-order uncommitted service-invoice rows for the monthly flow, or one
 * row computed from an order statistic and tiered contract rates for the yearly flow.
 * createPayServiceBill then sends the positive-amount relations to the bill-creation service and
 * writes a fail-log entry when that service does not answer 0000. The class keeps no mutable
 * state; further overloads build the same bill request with invoice and receipt data, per-tenant
 * queries or configurable rounding.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;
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

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.uoc.common.ability.api.UocProTransactionServiceListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryReqBo;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryRspBo;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
/**
 * Exposed as a REST controller whose base path is the interface's fully qualified name, so callers
 * reach dealPayServiceBillTask by POST with a JSON request body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService")
public class FscPayServiceBillCreateTaskAbilityServiceImpl implements FscPayServiceBillCreateTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateTaskAbilityServiceImpl.class);
    /**
     * Supplier directory used by both qrySupList overloads; they ask for page number and size -1
     * and read the rows of the response.
     */
    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;
    /**
     * Downstream bill creator; every createPayServiceBill overload ends in its
     * dealPayServiceOrdCreate and treats any response code other than 0000 as a failure to be
     * logged.
     */
    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    /**
     * Queries uncommitted service-invoice relations for the monthly flow in both qryOrderList
     * variants.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Looks up a supplier's main invoice account and receiving address; the createPayServiceBill
     * overloads that fill invoice fields create nothing when either part is missing.
     */
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    /**
     * Records failed bill creations, keyed by supplier id and typed as a monthly or yearly task
     * failure.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    /**
     * Configuration lookup used by qryConfig, keyed by supplier id and parameter code.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Order statistic service whose total fee drives the yearly tiered fee in both qryYearOrdInfo
     * overloads.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    /**
     * Returns signed-contract records for a list of supplier ids; the yearly, monthly and
     * tenant-scoped contract queries all go through it.
     */
    @Autowired
    private FscDycUmcQuerySupplierListAbilityService fscDycUmcQuerySupplierListAbilityService;
    /**
     * Inspection (receipt) detail query that the yearly branch of qryOrderList uses to confirm the
     * supplier has receipts in the window and to read names from the first row.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    /**
     * Page size first placed on the monthly transaction query; inside that branch it is always
     * replaced by the request's max page size.
     */
    private static final Integer ONE = 1;
    /**
     * Scale for yearly fee amounts in calServiceFee: results keep two decimal places, rounded half
     * up.
     */
    private static final Integer TWO = 2;
    private static final Integer TWELVE = 12;
    /**
     * Time suffix appended to both ends of the yearly window built in dealPayServiceBillTask.
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";
    private static final String YEAR_LAST_TIME = "23:59:59";
    /**
     * Value a contract's yearly service-fee flag must equal for qryContractSign to keep the
     * contract.
     */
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
        // CollectionUtils.isEmpty covers both null and empty, so either ends the run with an empty
        // response before any contract query is made.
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
            // Every flow other than the monthly one counts as yearly here, so both yearly order
            // flows load the yearly contract map for all supplier ids in one call.
            log.debug("年度服务费签约申请查询开始");
            fscUmcYearSignContractBoMap = qryContractSign(fscUmcSupplierBoS.stream().map(supplierBO -> supplierBO.getSupplierId()).collect(Collectors.toList()));
            log.debug("年度服务费签约申请查询结束{}", JSON.toJSONString(fscUmcYearSignContractBoMap));
            // qryContractSign answers with a map in every case, empty when the query fails or
            // finds nothing, so an empty result passes this check and every supplier is then
            // skipped inside the loop.
            if (fscUmcYearSignContractBoMap == null){
                log.debug("年度服务费签约申请查询为空");
                return new FscPayServiceBillCreateTaskAbilityRspBO();
            }
        }
        // 月度成交
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            log.debug("月度服务费签约申请查询开始");
            // The monthly flow loads only contracts with the monthly service fee enabled, again
            // keyed by supplier id.
            fscUmcMouthSignContractBoMap = qryMouthContractSign(fscUmcSupplierBoS.stream().map(supplierBO -> supplierBO.getSupplierId()).collect(Collectors.toList()));
            log.debug("月度服务费签约申请查询结束{}", JSON.toJSONString(fscUmcMouthSignContractBoMap));
            if (fscUmcMouthSignContractBoMap == null){
                log.debug("月度服务费签约申请查询为空");
                return new FscPayServiceBillCreateTaskAbilityRspBO();
            }
        }
        // Each supplier is handled on its own: a missing contract or a non-matching date skips it
        // with continue. An exception from a downstream query, such as the yearly statistic or an
        // unparseable window, ends the whole run for the remaining suppliers.
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBoS) {
            //成交服务费规则
           String serviceFeeCycle = "";
            //月度服务费
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                if (fscUmcMouthSignContractBoMap == null){
                    log.debug("月度服务费签约申请查询为空");
                    return new FscPayServiceBillCreateTaskAbilityRspBO();
                }
                // A supplier without a qualifying monthly contract has no entry in the map and is
                // skipped.
                FscUmcSignContractBO fscUmcSignContractBO = fscUmcMouthSignContractBoMap.get(fscUmcSupplierBO.getSupplierId());
                    if(fscUmcSignContractBO==null){
                        continue;
                    }
                    // 获取配置日日期
                    String dayCheck = fscUmcSignContractBO.getExtField3();
                    log.debug("获取月度签约申请时间日{}", dayCheck);
                    // Today's day of month, as String.valueOf gives it, is compared with extField3
                    // as text; '15' runs on day 15. In the monthly flow serviceFeeCycle stays
                    // empty and both window strings stay null.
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
                // Suppliers whose contracts did not pass the yearly filter in qryContractSign have
                // no entry here and are skipped.
                if (fscUmcYearSignContractBoMap.get(fscUmcSupplierBO.getSupplierId()) == null) {
                    continue;
                }
                // extField4 supplies the month and extField3 the day that anchor the yearly cycle;
                // both are used as raw text in the window strings and in the run-day check.
                String mouthCheck = fscUmcYearSignContractBoMap.get(fscUmcSupplierBO.getSupplierId()).getExtField4();
                log.debug("获取年度签约申请时间月{}", mouthCheck);
                String dayCheck = fscUmcYearSignContractBoMap.get(fscUmcSupplierBO.getSupplierId()).getExtField3();
                log.debug("获取年度签约申请时间日{}", dayCheck);
                    // 当前时间月份和日
                    Calendar cal = Calendar.getInstance();
                    // The clock is read once per supplier, so in a run that crosses midnight,
                    // later suppliers are compared against the next day.
                    Date date = new Date();
                    cal.setTime(date);
                    // The previous year starts the window and the current year ends it. With month
                    // '6', day '30' and current year Y, the strings are (Y-1)-6-30 00:00:00 and
                    // Y-6-30 00:00:00. These are kept in variables declared outside the loop, so
                    // each yearly supplier overwrites them.
                    int beforeYear = cal.get(Calendar.YEAR) - 1;
                    log.debug("去年{}", beforeYear);
                    int year = cal.get(Calendar.YEAR);
                    log.debug("当前年{}", year);
                    int month = cal.get(Calendar.MONTH) + 1;
                    log.debug("当前月{}", month);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    log.debug("当前日{}", day);
                    firstDayStr = beforeYear + "-" + mouthCheck + "-" + dayCheck + " " + YEAR_FIRST_TIME;
                    log.debug("年度开始时间{}", firstDayStr);
                    lastDayStr = year + "-" + mouthCheck + "-" + dayCheck + " " + YEAR_FIRST_TIME;
                    log.debug("年度结束时间{}", lastDayStr);
                    // The run-day check joins month and day without a separator. Month '6' and day
                    // '30' give '630', which matches when Calendar's month plus one is 6 and the
                    // day of month is 30.
                    String check = mouthCheck + "" + dayCheck;
                    // The serviceFeeCycle assigned next repeats the pair twice, giving '6,30,6,30'
                    // for the example above; the monthly flow sends an empty cycle.
                    String checkBy = month + "" + day;
                    //成交服务费规则
                    serviceFeeCycle = mouthCheck+","+dayCheck+","+mouthCheck+","+dayCheck;
                    // 当前月日非服务费生成日则跳过
                    if (!check.equals(checkBy)) {
                        continue;
                    }
                }
                // qryOrderList chooses its source by order flow. The yearly contract map is passed
                // in both flows but is read only in the yearly branch, and monthly runs pass null
                // window strings.
                List<RelOrderBO> relOrderBOS = qryOrderList(fscUmcSupplierBO.getSupplierId(), firstDayStr, lastDayStr, reqBO,fscUmcYearSignContractBoMap);

                // Only relations with a positive service amount are billed. Null, zero and
                // negative amounts are dropped, so a yearly fee of 0 from a missing tier creates
                // no bill.
                relOrderBOS = relOrderBOS.stream().filter(relOrderBO -> {
                    if (null != relOrderBO.getSerPriceMoney() && relOrderBO.getSerPriceMoney().compareTo(BigDecimal.ZERO) > 0) {
                        return true;
                    }
                    return false;
                }).collect(Collectors.toList());
                // A supplier whose relations are all filtered out gets neither a bill nor a
                // fail-log entry.
                if (!CollectionUtils.isEmpty(relOrderBOS)) {
                    log.debug("开始创建成交服务费{}", relOrderBOS);
                    // Calls the four-argument createPayServiceBill, which bills all remaining
                    // relations of this supplier in a single request.
                    createPayServiceBill(relOrderBOS, reqBO.getOrderFlow(), fscUmcSupplierBO,serviceFeeCycle);
                }
        }
        // The response body is empty whatever happened; per-supplier creation failures are
        // recorded in the fail log rather than returned.
        return new FscPayServiceBillCreateTaskAbilityRspBO();
    }

    /**
     * 获取当前天
     *
     * @return
     */
    private int getDay() {
        // Calendar.getInstance uses the JVM default time zone, so the day returned follows the
        // server's zone.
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
        // The relation id is the supplier id as text, so configuration is read per supplier; a
        // null supplierId throws NullPointerException here.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed lookup is thrown as FscBusinessException with code 191204 and the remote
        // description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Both yearly flows need the yearly auto-generate flag and generation time. A blank value
        // does not throw: the response is marked with code 191204 and a description, so a caller
        // has to check respCode before using the settings.
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate()) ||
                    StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime())) {
                fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
                fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("年度服务费配置参数返回为空");
            }
        }
        // The monthly flow checks its own pair of fields the same way; any other order flow
        // returns the response without a field check.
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
        // supplierId, when given, narrows the directory query to that supplier; a null supplierId
        // leaves the query across all suppliers.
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
        // Any code other than 0000 throws FscBusinessException 191204, which ends
        // dealPayServiceBillTask before any contract query is made.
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
        // The result list stays empty unless the yearly branch fills it, and that branch adds at
        // most one entry.
        List<RelOrderBO> relOrderBOList = new ArrayList<>();
        //月度成交服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // The monthly query filters by supplier number as text and requests only uncommitted
            // service-invoice relations. Its time bounds come from the caller, which passes null
            // for monthly runs.
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            fscUocProTransactionServiceListQueryReqBO.setSupNo(supId.toString());
            fscUocProTransactionServiceListQueryReqBO.setObjTimeStart(firstDay);
            fscUocProTransactionServiceListQueryReqBO.setObjTimeEnd(lastDay);
            fscUocProTransactionServiceListQueryReqBO.setPageSize(ONE);
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
            }
            fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
            fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
            log.debug("月度服务费查询订单入参{}", fscUocProTransactionServiceListQueryReqBO);
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            log.debug("月度服务费查询订单出参{}", fscUocProTransactionServiceListQueryRspBO);
            // A failed query and an empty result both give an empty list rather than an exception,
            // so the supplier simply gets no bill.
            if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
                return new ArrayList<>();
            }
            if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
                return new ArrayList<>();
            }
            // Each transaction row becomes one relation carrying the inspection order id as accept
            // order id, the sale order id, supplier and purchaser fields, and the row's service
            // amount. Hutool's Convert.toLong yields null for a supplier number it cannot convert,
            // while a non-numeric proNo throws NumberFormatException from Long.valueOf.
            return fscUocProTransactionServiceListQueryRspBO.getRows().stream().map(inspectionDetailsBO -> {
                RelOrderBO relOrderBO = new RelOrderBO();
                if (null != inspectionDetailsBO.getInspOrderId()) {
                    relOrderBO.setAcceptOrderId(inspectionDetailsBO.getInspOrderId());
                }
                relOrderBO.setOrderId(inspectionDetailsBO.getSaleOrderId());
                if (null != inspectionDetailsBO.getSupNo()) {
                    relOrderBO.setSupId(Convert.toLong(inspectionDetailsBO.getSupNo()));
                }
                relOrderBO.setSupName(inspectionDetailsBO.getSupName());
                if (!StringUtils.isBlank(inspectionDetailsBO.getProNo())) {
                    relOrderBO.setProId(Long.valueOf(inspectionDetailsBO.getProNo()));
                }
                relOrderBO.setProName(inspectionDetailsBO.getProName());
                relOrderBO.setSerPriceMoney(inspectionDetailsBO.getSerPriceMoney());
                return relOrderBO;
            }).collect(Collectors.toList());
        }else if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            //年度生成服务费
            log.debug("组装年度服务费参数开始{}", supId);
            // A one-row page of inspection details serves two purposes. An empty result means the
            // supplier has no receipts in the window and stops here, and the first row supplies
            // the supplier and purchaser fields for the single yearly relation.
            FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
            fscUocInspectionDetailsListPageQueryReqBO.setSupNo(supId);
            fscUocInspectionDetailsListPageQueryReqBO.setPageNo(1);
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1);
            // The window strings are parsed with Hutool and passed on in DateTime's string form. A
            // month or day from the contract that does not form a parseable date makes
            // DateUtil.parse throw, ending the run.
            fscUocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeEff(DateUtil.parse(firstDay).toString());    //验收单创建（收货）时间开始时间
            fscUocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeExp(DateUtil.parse(lastDay).toString());    //验收单创建（收货）时间结束时间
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
                // The statistic was requested with the contract's yearReceiveNode, parsed as an
                // int, as search type over the same window. A null total is replaced with zero so
                // the comparison below has a value.
                fscPebExtOrdStatisticRspBO.setTotalFee(BigDecimal.ZERO);
            }
            // A zero total means there is nothing to bill, so the empty list is returned.
            if (BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0) {
                log.debug("组装年度服务费金额为0");
                return relOrderBOList;
            }
            // 金额不为0，生成一条服务费金额数据
            RelOrderBO relOrderBO = new RelOrderBO();
            // The fee amount and rate come from the same tier of the contract's yearly steps,
            // chosen by the total fee. When no tier matches, both are 0, and the caller's
            // positive-amount filter then drops the relation.
            relOrderBO.setSerPriceMoney(calServiceFee(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
            //成交服务费规则
            relOrderBO.setSerPriceRate(calServiceFeeRate(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
            // Supplier and purchaser fields come from the first inspection row only; a null
            // supplierId on that row leaves supId unset.
            relOrderBO.setSupName(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getSupplierName());
            relOrderBO.setProName(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProName());
            if (null != fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getSupplierId()) {
                relOrderBO.setSupId(Long.valueOf(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getSupplierId()));
            }
            if (null != fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProId()) {
                relOrderBO.setProId(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProId().longValue());
            }
            // The yearly result is one relation per supplier and window, with no order or
            // accept-order ids.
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
        // Purchaser, supplier and rate are read from the first relation only. The list is not
        // empty because dealPayServiceBillTask calls this method only after its emptiness check.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        // The task flag is set to true, with make type OPERTION and receive type SUPPLIER; the
        // inspection-based overload is the one that sends false.
        fscPayServiceBillCreateAbilityReqBO.setTaskFlag(true);
        fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        //订单类型 月度 年度
        fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
        //中心信息
        fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getProId());
        fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
        // The supplier id defaults to the directory supplier and is replaced by the relation's
        // supId when that is set.
        fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
        if (null != relOrderBO.getSupId()) {
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(relOrderBO.getSupId());
        }
        fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
        // The total charge sums every relation's amount. A yearly run has one entry, so the total
        // is that fee; monthly rows of 12.50 and 7.50 give 20.00. orElse supplies zero only for an
        // empty list.
        BigDecimal totalCharge = relOrderBOS.stream().map(RelOrderBO :: getSerPriceMoney).reduce(BigDecimal :: add).orElse(BigDecimal.ZERO);
        fscPayServiceBillCreateAbilityReqBO.setTotalCharge(totalCharge);
        fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);
        //成交服务费规则周期字段
        fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(serviceFeeCycle);
        //成交服务费规则
        if (null != relOrderBO.getSerPriceRate()) {
            // A rate is sent only when the first relation has one, which is the yearly case; the
            // monthly relations built in qryOrderList carry no rate.
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
        }
        fscPayServiceBillCreateAbilityReqBO.setName("自动生成");
        log.debug("定时任务成交服务费创建入参{}", fscPayServiceBillCreateAbilityReqBO );
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
        log.debug("定时任务成交服务费创建出参{}", fscPayServiceBillCreateAbilityRspBO );
        // A non-0000 answer is not thrown. It is written to the fail log with the remote
        // description, and dealPayServiceBillTask moves on to the next supplier.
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
            // The fail-log object id is the first relation's supId, which is null when the
            // relation carried no supplier id.
            fscOrderFailLogUpdateBusiReqBO.setObjId(relOrderBO.getSupId());
            fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
        }
    }

    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        log.debug("获取年度服务费参数开始{}", supId);
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        // searchType is passed through from the contract's yearReceiveNode, and both window bounds
        // are the raw strings built in dealPayServiceBillTask.
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        log.debug("查询年度服务费入参{}", JSON.toJSONString(fscPebExtOrdStatisticReqBO));
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        log.debug("查询年度服务费出参{}", JSON.toJSONString(fscPebExtOrdStatisticRspBO));
        // Unlike the list queries, which return empty lists, a failed statistic throws and stops
        // the whole task run.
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
        if(!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())){
                log.debug("年度成交服务费查询签约申请出参{}", JSON.toJSONString(fscDycUmcQuerySupplierListRspBO.getSignContractBOS().size()));
        }
        // Only a 0000 response that has contract rows builds a map; anything else gives an empty
        // map, never null.
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            // Keeps contracts that have a non-blank yearly receive node and a yearly service-fee
            // flag equal to YEAR_SERVICE_FEE. When one supplier has several such contracts, the
            // merge function keeps the first in response order.
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(signContractBO ->
                    StringUtils.isNotBlank(signContractBO.getYearReceiveNode())
                            &&
                    StringUtils.isNotBlank(signContractBO.getYearServiceFee())
                            &&
                            YEAR_SERVICE_FEE.equals(signContractBO.getYearServiceFee())

            ).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO, (first, second) -> first));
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
        // Same shape as qryContractSign, but it filters on monthReceiveNode and a monthly flag of
        // '1'; duplicates again keep the first contract in response order.
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(signContractBO ->
                    StringUtils.isNotBlank(signContractBO.getMonthReceiveNode())
                            &&
                            StringUtils.isNotBlank(signContractBO.getMonthServiceFee())
                            &&
                            "1".equals(signContractBO.getMonthServiceFee())
            ).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO, (first, second) -> first));
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Scans the contract's yearly tiers in list order and uses the first one whose bounds hold the
     * amount. salesQuotaExp is the inclusive lower bound, and salesQuotaEff, when present, is the
     * exclusive upper bound. For 500000 and a tier from 0 to 1000000 at rate 2, the fee is 500000
     * × 2 × 0.01 = 10000.00. An empty tier list or no matching tier gives 0.
     */
    private BigDecimal calServiceFee(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0 || (contractYearBO.getSalesQuotaEff() != null && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0)) {
                continue;
            }
            // The rate is a percentage. For 123456.78 at 1.5: 123456.78 × 1.5 = 185185.17, times
            // 0.01 is 1851.8517, which rounds to 1851.85 at TWO places half up.
            return orderAmt.multiply(contractYearBO.getAnnualStepRate()).multiply(BigDecimal.valueOf(0.01)).setScale(TWO, BigDecimal.ROUND_HALF_UP);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Uses the same tier selection as calServiceFee and returns the tier's annualStepRate
     * unscaled, so the rate sent with the bill is the one used for the amount; it returns 0 when
     * no tier matches.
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

    /**
     * calRuleMethod value that selects half-up rounding in the inspection-based
     * createPayServiceBill; any other value rounds up.
     */
    private static final String ROUND_HALF_UP = "1";

    private static final String BEGIN_TIME = " 00:00:00";

    private static final String END_TIME = " 23:59:59";

    private static final Integer TAB_ID = 30001;

    @Autowired
    private UocProTransactionServiceListQueryAbilityService uocProTransactionServiceListQueryAbilityService;

    /**
     * Configuration-center client queried by queryConfig.
     */
    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;

    /**
     * Reads fee configuration from the configuration center under relation id 'ser_fee' and center
     * 'FSC', for the parameter codes the caller passes. A null response, a null JSON object or an
     * empty object throws ZTBusinessException. Otherwise fastjson serialises the JSON and parses
     * it back into FscCfcUniteParamQryListDetailExternalRspBO, so only keys that match that
     * class's properties carry over.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscPayServiceBillCreateTaskAbilityReqBO reqBO, String cfcParamCodes) {
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
        cfcUniteParamQryListDetailAbilityReqBO.setRelId("ser_fee");
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        if (null == cfcUniteParamQryListDetailAbilityRspBO || null == cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() || cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            throw new ZTBusinessException("查询配置中心返回为空");
        }
        return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(), FscCfcUniteParamQryListDetailExternalRspBO.class);
    }

    /**
     * Turns a configuration string into an int. A NumberFormatException, which Integer.parseInt
     * also throws for null, becomes a ZTBusinessException with a conversion-error message.
     */
    private int string2Int(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ZTBusinessException("数据转换异常");
        }
    }

    /**
     * Builds a bill from inspection detail rows, with invoice and receipt data from the supplier's
     * main account. It needs a non-empty list, a configuration with calRuleMethod and frontDight,
     * and a non-null rate. Unlike the other overloads, it sends a task flag of false.
     */
    private void createPayServiceBill(List<UocInspectionDetailsListBO> uocInspectionDetailsListBOS, Integer orderFlow,
                                      FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO,
                                      FscUmcSupplierBO fscUmcSupplierBO, BigDecimal serviceFeeRate) {
        UocInspectionDetailsListBO relOrderBO = uocInspectionDetailsListBOS.get(0);
        //收票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The first row's supplier number is parsed with Long.valueOf and used as the organisation
        // id; a non-numeric value throws NumberFormatException.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(relOrderBO.getSupNo()));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // A bill is made only on a 0000 answer that has both the invoice address and the account
        // invoice part. Otherwise only an error is logged, with no bill and no fail-log entry.
        if ("0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode()) && null != fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()
                && null != fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
            fscPayServiceBillCreateAbilityReqBO.setTaskFlag(false);
            fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
            fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
            // The purchaser id comes from the row's companyId, while the purchaser name comes from
            // proName.
            fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getCompanyId());
            fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            // The row's supNo replaces the directory supplier id when the text is not empty.
            if (!org.springframework.util.StringUtils.isEmpty(relOrderBO.getSupNo())) {
                fscPayServiceBillCreateAbilityReqBO.setSupplierId(Long.valueOf(relOrderBO.getSupNo()));
            }
            fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
            // 4 and 0 are BigDecimal.ROUND_HALF_UP and ROUND_UP. A calRuleMethod of '1' rounds
            // half up, and any other value rounds away from zero.
            int roundingMode = 4;
            if (!ROUND_HALF_UP.equals(fscCfcUniteParamQryListDetailExternalRspBO.getCalRuleMethod())) {
                roundingMode = 0;
            }
            // The scale is frontDight, and rounding runs after every addition. With scale 0 and
            // half up, amounts of 1.4 and 1.4 give 1 after the first addition and 2 after the
            // second.
            BigDecimal totalCharge = BigDecimal.ZERO.setScale(string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getFrontDight()), roundingMode);
            for (UocInspectionDetailsListBO uocInspectionDetailsListBO : uocInspectionDetailsListBOS) {
                totalCharge = totalCharge.add(uocInspectionDetailsListBO.getSerPriceMoney()).setScale(string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getFrontDight()), roundingMode);
            }
            fscPayServiceBillCreateAbilityReqBO.setTotalCharge(totalCharge);
            // Each inspection row becomes a relation with its voucher id as accept order id, its
            // order id and its amount; purchaser and supplier are not set per relation.
            ArrayList<RelOrderBO> relOrderBOS = new ArrayList<>();
            uocInspectionDetailsListBOS.forEach(uocInspectionDetailsListBO -> {
                RelOrderBO relOrderBoModel = new RelOrderBO();
                relOrderBoModel.setAcceptOrderId(Long.valueOf(uocInspectionDetailsListBO.getInspectionVoucherId()));
                relOrderBoModel.setOrderId(Long.valueOf(uocInspectionDetailsListBO.getOrderId()));
                relOrderBoModel.setSerPriceMoney(uocInspectionDetailsListBO.getSerPriceMoney());
                relOrderBOS.add(relOrderBoModel);
            });
            fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);
            fscPayServiceBillCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
            fscPayServiceBillCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
            fscPayServiceBillCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
            fscPayServiceBillCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
            fscPayServiceBillCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
            fscPayServiceBillCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
            fscPayServiceBillCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
            fscPayServiceBillCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
            fscPayServiceBillCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
            fscPayServiceBillCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
            fscPayServiceBillCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
            fscPayServiceBillCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
            fscPayServiceBillCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
            fscPayServiceBillCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
            fscPayServiceBillCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
            fscPayServiceBillCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
            fscPayServiceBillCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
            fscPayServiceBillCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
            fscPayServiceBillCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
            fscPayServiceBillCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
            // The cycle is the configured yearly generation time, whatever the order flow.
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime());
            // 结算费率
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(serviceFeeRate.toString());
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
            // A failure is logged as a yearly task failure, keyed by the first row's supplier
            // number.
            if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
                FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
                fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(fscPayServiceBillCreateAbilityRspBO.getRespDesc());
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_YEAR_PAY_SERVICE_TASK_FAIL);
                fscOrderFailLogUpdateBusiReqBO.setObjId(Long.valueOf(relOrderBO.getSupNo()));
                fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
            }
        } else {
            log.error("供应商收票信息为空");
        }
    }

    /**
     * 创建收票单信息
     *
     * @param relOrderBOS 当前页信息
     */
    private void createPayServiceBill(List<RelOrderBO> relOrderBOS, Integer orderFlow, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscUmcSupplierBO fscUmcSupplierBO) {
        // Builds the bill from prepared relations, with invoice and receipt data for the first
        // relation's supplier. That relation also supplies the purchaser, the supplier and the
        // total charge, which is its own amount rather than a sum. The cycle is the configured
        // yearly generation time.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        //供应商收票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The invoice lookup passes the relation's supId, which is null for a monthly row whose
        // supplier number did not convert.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(relOrderBO.getSupId());
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO =
                fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // A non-0000 answer, or a missing invoice account or address, only logs an error; neither
        // a bill nor a fail-log entry is created.
        if ("0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode()) && null != fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()
                && null != fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
            //定时任务调用标志
            fscPayServiceBillCreateAbilityReqBO.setTaskFlag(true);
            //服务类型 运营
            fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            //服务对象 供应商
            fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
            //订单流向
            fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
            //采购商id
            fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getProId());
            //采购商名称
            fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
            //供应商id
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            //设置供应商id
            if(null != relOrderBO.getSupId()) {
                fscPayServiceBillCreateAbilityReqBO.setSupplierId(relOrderBO.getSupId());
            }
            //供应商名称
            fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
            //累计手续费
            fscPayServiceBillCreateAbilityReqBO.setTotalCharge(relOrderBO.getSerPriceMoney());
            //set参数 服务费订单信息
            fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);
            //发票抬头
            fscPayServiceBillCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
            //发票类型
            fscPayServiceBillCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
            //发票类别
            fscPayServiceBillCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
            //纳税人识别码
            fscPayServiceBillCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
            //开户银行
            fscPayServiceBillCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
            //开户账号
            fscPayServiceBillCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
            //开户地址
            fscPayServiceBillCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
            //电话
            fscPayServiceBillCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
            //收票人
            fscPayServiceBillCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
            //收票人地址
            fscPayServiceBillCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
            //收票人电话
            fscPayServiceBillCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
            //电子邮箱
            fscPayServiceBillCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
            //乡镇id
            fscPayServiceBillCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
            //乡镇
            fscPayServiceBillCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
            //区县id
            fscPayServiceBillCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
            //区县
            fscPayServiceBillCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
            //城市id
            fscPayServiceBillCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
            //城市
            fscPayServiceBillCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
            //省份id
            fscPayServiceBillCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
            //省份
            fscPayServiceBillCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
            //年度服务费生成时间
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime());
            //服务费比例 按月统一填入null
            if(null != relOrderBO.getSerPriceRate()) {
                fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
            }
            //调用服务
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
            // The fail-log type follows the order flow: monthly failures use the monthly type and
            // every other flow uses the yearly one.
            if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
                FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
                fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(fscPayServiceBillCreateAbilityRspBO.getRespDesc());
                if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderFlow)) {
                    fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_MONTH_PAY_SERVICE_TASK_FAIL);
                } else {
                    fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_YEAR_PAY_SERVICE_TASK_FAIL);
                }
                //业务数据id
                fscOrderFailLogUpdateBusiReqBO.setObjId(relOrderBO.getSupId());
                fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
            }
        } else {
            log.error("供应商收票信息为空");
        }
    }

    /**
     * Tenant-scoped form of qrySupList: the same all-rows paging and optional supplier filter plus
     * the system tenant id. A non-0000 answer raises the same 191204 exception.
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId,Long sysTenantId){
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        fscUmcSupplierInfoQryListReqBO.setSysTenantId(sysTenantId);
        if (null != supplierId){
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }

        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())){
            throw new FscBusinessException("191204",fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }

        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    private void createPayServiceBill(List<RelOrderBO> relOrderBOS,Integer orderFlow,FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO,FscUmcSupplierBO fscUmcSupplierBO,FscPayServiceBillCreateTaskAbilityReqBO reqBO){
        // Tenant-aware bill creation. It sums all relation amounts, looks up invoice data by the
        // directory supplier id within the tenant, and copies the tenant onto both the bill
        // request and any fail-log entry.
        log.info("创建成交服务费1");
        //将relOrderBOS中所有的serPriceMoney累加
        BigDecimal allSerPriceMoney = relOrderBOS.stream()
                .map(RelOrderBO::getSerPriceMoney)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // The sum above starts at zero, so an empty list totals 0, yet get(0) here throws
        // IndexOutOfBoundsException; callers must pass at least one relation.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        // 通过组织ID查询主账户及发票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // Unlike the other overloads, this invoice lookup uses the directory supplier id rather
        // than the relation's supId.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(fscUmcSupplierBO.getSupplierId());
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);

        // Missing invoice data returns early after an error log, without a bill or a fail-log
        // entry.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode()) ||
                null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO() ||
                null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()){
            log.error("供应商收票信息为空");
            return;
        }

        // 调用付款--服务费单创建服务
        FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        fscPayServiceBillCreateAbilityReqBO.setTaskFlag(true);
        fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
        fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getProId());
        fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
        fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
        if (null != relOrderBO.getSupId()){
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(relOrderBO.getSupId());
        }
        fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
        // The total is the full sum computed at the top, so monthly amounts 12.50 and 7.50 are
        // billed as 20.00.
        fscPayServiceBillCreateAbilityReqBO.setTotalCharge(allSerPriceMoney);
        fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);

        // 购方信息
        fscPayServiceBillCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscPayServiceBillCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        fscPayServiceBillCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscPayServiceBillCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        // 购方银行
        fscPayServiceBillCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        // 购方银行账号
        fscPayServiceBillCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscPayServiceBillCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscPayServiceBillCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());

        // 收方信息是 供应商
        fscPayServiceBillCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        fscPayServiceBillCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
        fscPayServiceBillCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
        fscPayServiceBillCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());

        //直接设置地址
        fscPayServiceBillCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
        fscPayServiceBillCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
        fscPayServiceBillCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
        fscPayServiceBillCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
        fscPayServiceBillCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
        fscPayServiceBillCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
        fscPayServiceBillCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
        fscPayServiceBillCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
        // 服务费账期
        fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime());
        // 服务费费率
        if (null != relOrderBO.getSerPriceRate()){
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
        }
        // The tenant id from the task request is copied onto the bill request.
        fscPayServiceBillCreateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());

        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
        //如果不成功，记录失败日志
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())){
            FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(fscPayServiceBillCreateAbilityRspBO.getRespDesc());
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderFlow)){
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_MONTH_PAY_SERVICE_TASK_FAIL);
            }else {
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_YEAR_PAY_SERVICE_TASK_FAIL);
            }
            fscOrderFailLogUpdateBusiReqBO.setObjId(relOrderBO.getSupId());
            // The fail-log entry also carries the tenant id and name from the task request.
            fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
        }
    }

    /**
     * 调用订单数及订单金额统计查询接口 获取订单
     * @param supId
     * @param searchType
     * @param effTime
     * @param expTime
     * @return
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType,String effTime,String expTime,Long sysTenantId){
        // Same statistic query as the four-argument qryYearOrdInfo with the tenant id added; a
        // non-0000 answer throws FscBusinessException 191204.
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        fscPebExtOrdStatisticReqBO.setSysTenantId(sysTenantId);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);

        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())){
            throw new FscBusinessException("191204",fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * 查询合同中该供应商的年度配置信息
     * @param supIds
     * @param sysTenantId
     * @return
     */
    private Map<Long,FscUmcSignContractBO> qryContractSign(List<Long> supIds,Long sysTenantId){
        // Tenant-scoped contract query without the yearly filters: every returned contract is
        // mapped by supplier id. Collectors.toMap is given no merge function, so two contracts for
        // the same supplier make it throw IllegalStateException.
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        fscDycUmcQuerySupplierListReqBO.setSysTenantId(sysTenantId);
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode())
            && (!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS()))){
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream()
                    .collect(Collectors.toMap(
                            FscUmcSignContractBO::getSupplierId,
                                    fscUmcSignContractBO -> fscUmcSignContractBO
                            ));
        }
        return new HashMap<>();
    }

    private List<RelOrderBO> qryOrderList(FscUmcSupplierBO fscUmcSupplierBO, String firstDay, String lastDay, FscPayServiceBillCreateTaskAbilityReqBO reqBO, Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap) {
        // Non-monthly flows go straight to yearRel, so only monthly requests reach the transaction
        // query below.
        if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            return yearRel(fscUmcSupplierBO, firstDay, lastDay, fscUmcSignContractBOMap);
        }
        FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
        // This variant filters by the numeric supplier id through setSupId instead of the supplier
        // number string.
        fscUocProTransactionServiceListQueryReqBO.setSupId(fscUmcSupplierBO.getSupplierId());
        fscUocProTransactionServiceListQueryReqBO.setObjTimeStart(firstDay);
        fscUocProTransactionServiceListQueryReqBO.setObjTimeEnd(lastDay);
        // 10000 is replaced by reqBO.getMaxPageSize() at the next check, which always holds here
        // because non-monthly flows have already returned.
        fscUocProTransactionServiceListQueryReqBO.setPageSize(10000);
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
        }
        fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
        FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
        // A failed query and empty rows both give an empty list; otherwise monthRel converts the
        // rows.
        if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
            return new ArrayList<>();
        }
        return monthRel(fscUocProTransactionServiceListQueryRspBO);
    }

    /**
     * Builds the single yearly relation from the order statistic. The map must hold a contract for
     * the supplier, whose yearReceiveNode is parsed as the search type. A zero total returns an
     * empty list; otherwise the amount and rate come from calServiceFee and calServiceFeeRate.
     * Supplier fields come from the directory record, and the purchaser is fixed to id 1 named as
     * system administrator.
     */
    private List<RelOrderBO> yearRel(FscUmcSupplierBO fscUmcSupplierBO, String firstDay, String lastDay, Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap) {
        List<RelOrderBO> relOrderBOList = new ArrayList<>();
        FscUmcSignContractBO fscUmcSignContractBO = fscUmcSignContractBOMap.get(fscUmcSupplierBO.getSupplierId());
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscUmcSupplierBO.getSupplierId(), Integer.parseInt(fscUmcSignContractBO.getYearReceiveNode()), firstDay, lastDay);
        if (BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0) {
            return relOrderBOList;
        }
        //合同配置
        RelOrderBO relOrderBO = new RelOrderBO();
        relOrderBO.setSerPriceMoney(calServiceFee(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
        relOrderBO.setSerPriceRate(calServiceFeeRate(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
        //供应商信息
        relOrderBO.setSupId(fscUmcSupplierBO.getSupplierId());
        relOrderBO.setSupName(fscUmcSupplierBO.getSupplierName());
        //默认系统管理员
        relOrderBO.setProId(1L);
        relOrderBO.setProName("系统管理员");
        relOrderBOList.add(relOrderBO);
        return relOrderBOList;
    }

    /**
     * Converts monthly transaction rows one to one into relations, with the same field mapping as
     * the monthly branch of the supplier-id qryOrderList; the caller has already checked that the
     * rows are not empty.
     */
    private List<RelOrderBO> monthRel(FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO) {
        return fscUocProTransactionServiceListQueryRspBO.getRows().stream().map(fscUocInspectionDetailsListBO -> {
            RelOrderBO relOrderBO = new RelOrderBO();
            if (null != fscUocInspectionDetailsListBO.getInspOrderId()) {
                relOrderBO.setAcceptOrderId(fscUocInspectionDetailsListBO.getInspOrderId());
            }
            relOrderBO.setOrderId(fscUocInspectionDetailsListBO.getSaleOrderId());
            if (null != fscUocInspectionDetailsListBO.getSupNo()) {
                // Convert.toLong yields null rather than throwing for a supplier number it cannot
                // convert, leaving supId unset.
                relOrderBO.setSupId(Convert.toLong(fscUocInspectionDetailsListBO.getSupNo()));
            }
            relOrderBO.setSupName(fscUocInspectionDetailsListBO.getSupName());
            if (!StringUtils.isBlank(fscUocInspectionDetailsListBO.getProNo())) {
                // proNo is parsed only when it is not blank, and non-numeric text throws
                // NumberFormatException from Long.valueOf.
                relOrderBO.setProId(Long.valueOf(fscUocInspectionDetailsListBO.getProNo()));
            }
            relOrderBO.setProName(fscUocInspectionDetailsListBO.getProName());
            relOrderBO.setSerPriceMoney(fscUocInspectionDetailsListBO.getSerPriceMoney());
            return relOrderBO;
        }).collect(Collectors.toList());
    }
}
