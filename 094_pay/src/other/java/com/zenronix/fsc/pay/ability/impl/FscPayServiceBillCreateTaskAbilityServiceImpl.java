/*
 * Builds transaction service-fee bills for suppliers as a batch task, either monthly from
 * uncommitted per-order fee rows or yearly from one fee computed over a supplier's order total.
 * dealPayServiceBillTask loads suppliers and works out the billing window. For any flow other than
 * the monthly one it keeps only suppliers with a qualifying yearly contract. Then, per supplier,
 * it reads the fee rules from the parameter service, decides whether this run should bill, gathers
 * fee rows through qryOrderList, and passes the positive ones to createPayServiceBill. That method
 * adds invoice and delivery details, calls the bill-creation service, and writes a fail-log row
 * when creation is rejected. The contract map built once per call is read by yearRel and the tier
 * calculations, and every remote call signals success with response code "0000".
 */
package com.zenronix.fsc.pay.ability.impl;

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
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSignContractBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSupplierInfoQryListAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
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
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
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
 * Handles POST requests at the mapped path. Each normal exit returns an empty response object, so
 * per-supplier outcomes show only in logs and fail-log rows. A FscBusinessException from
 * qrySupList, qryConfig or qryYearOrdInfo ends the whole run, including any suppliers not yet
 * handled.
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

    /**
     * Receives a row whenever the bill-creation service rejects a supplier's bill, typed as a
     * monthly or yearly task failure.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Supplies each supplier's "transaction_service_fee_rules" settings; qryConfig turns a failed
     * call into an exception.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Gives the order total that a yearly fee is charged on, filtered by supplier, search type and
     * time window.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    /**
     * Returns signed contracts; qryContractSign keeps only those with the yearly fee enabled.
     */
    @Autowired
    private FscDycUmcQuerySupplierListAbilityService fscDycUmcQuerySupplierListAbilityService;

    /**
     * Serves as the January month number, the one-year step back and the first day of a month in
     * the default window.
     */
    private static final Integer ONE = 1;

    /**
     * Scale of every computed fee, so amounts carry two decimal places.
     */
    private static final Integer TWO = 2;

    private static final Integer TWELVE = 12;

    /**
     * Appended to start dates so a window bound covers its whole first day, giving "yyyy-MM-dd
     * HH:mm:ss".
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";

    /**
     * Appended to end dates so a window bound covers its whole last day.
     */
    private static final String YEAR_LAST_TIME = "23:59:59";

    /**
     * The value "1" acts as the enabled flag for both auto-generate settings and for a contract's
     * yearServiceFee.
     */
    public static final String YEAR_SERVICE_FEE = "1";

    /**
     * Runs one billing pass; the request's orderFlow selects monthly versus yearly handling, and
     * firstDay and lastDay are expected as yyyy-MM-dd when given.
     */
    @PostMapping("dealPayServiceBillTask")
    public FscPayServiceBillCreateTaskAbilityRspBO dealPayServiceBillTask(@RequestBody FscPayServiceBillCreateTaskAbilityReqBO reqBO) {
        // A null supplierId leaves the supplier filter unset, so the pass covers every supplier
        // the query returns.
        List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(reqBO.getSupplierId());
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)) {
            return new FscPayServiceBillCreateTaskAbilityRspBO();
        }
        String lastDayStr = reqBO.getLastDay();
        String firstDayStr = reqBO.getFirstDay();
        // If either bound is blank, both are replaced, so a firstDay given without a lastDay is
        // discarded.
        if (StringUtils.isBlank(lastDayStr) || StringUtils.isBlank(reqBO.getFirstDay())) {
            LocalDate localDate = LocalDate.now();
            LocalDate firstDay;
            // 如果是1月
            if (ONE.equals(localDate.getMonthValue())) {
                firstDay = LocalDate.of(localDate.getYear() - ONE, TWELVE, ONE);
            } else {
                firstDay = LocalDate.of(localDate.getYear(), localDate.getMonthValue() - ONE, ONE);
            }
            // The last day comes from the month itself, so it follows month length and leap years,
            // such as the 29th of a leap-year February.
            lastDayStr = firstDay.with(TemporalAdjusters.lastDayOfMonth()).toString();
            firstDayStr = firstDay.toString();
        }
        Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap = new HashMap<>();
        // For the monthly flow the map stays empty; qryOrderList never reads it on that path.
        if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // 查询签订年度服务费合同的供应商，过滤掉未签订的
            fscUmcSignContractBOMap = qryContractSign(fscUmcSupplierBOS.stream().map(FscUmcSupplierBO::getSupplierId).distinct().collect(Collectors.toList()));
            // The lambda below needs an effectively final variable, and the map variable is
            // reassigned above, hence this copy.
            Map<Long, FscUmcSignContractBO> finalFscUmcSignContractBOMap1 = fscUmcSignContractBOMap;
            // Dropping unsigned suppliers here also guarantees that yearRel's lookup in the map
            // finds a contract for every supplier it gets.
            fscUmcSupplierBOS.removeIf(e -> !finalFscUmcSignContractBOMap1.containsKey(e.getSupplierId()));
        }

        // Yearly windows always use the year of the run, whatever days the request supplied.
        String currentYear = String.valueOf(LocalDate.now().getYear());
        // These strings keep their values for the monthly flow; yearly suppliers overwrite them
        // with their own configured cycle below.
        firstDayStr = firstDayStr + " " + YEAR_FIRST_TIME;
        lastDayStr = lastDayStr + " " + YEAR_LAST_TIME;
        // 循环处理供应商
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS) {
            // Throws if the parameter service fails, so the code checked on the next line is only
            // ever the "191204" that qryConfig sets for blank settings.
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(), reqBO, "transaction_service_fee_rules");
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                continue;
            }
            // 判断按年度还是月度
            if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                // 判断是否自动生成年度服务费账单
                if (!YEAR_SERVICE_FEE.equals(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate())) {
                    continue;
                }
                // 处理年度账单计费周期
                boolean cycleInvalid = false;
                String serviceYearFeeGenerateTime = fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime();

                // split drops trailing empty pieces, so "1,1,12," gives three parts and is
                // rejected; a value with no comma is rejected as well.
                if (!serviceYearFeeGenerateTime.contains(",") || serviceYearFeeGenerateTime.split(",").length != 4) {
                    log.error("年度服务费配置计费周日格式错误:{}", serviceYearFeeGenerateTime);
                    cycleInvalid = true;
                }
                String[] cycles = serviceYearFeeGenerateTime.split(",");
                for (String cycle : cycles) {
                    // Catches blank middle pieces such as "1,,12,31", which split into four parts
                    // and would pass the count check.
                    if (StringUtils.isBlank(cycle)) {
                        log.error("年度服务费配置计费周期存在空值:{}", serviceYearFeeGenerateTime);
                        cycleInvalid = true;
                        break;
                    }
                }
                if (cycleInvalid) {
                    continue;
                }
                // Single-digit parts get a leading zero, so "3" becomes "03"; longer parts are
                // used unchanged.
                String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
                String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
                String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
                String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];
                // With the cycle "1,1,12,31", the window becomes the run year from "-01-01
                // 00:00:00" to "-12-31 23:59:59".
                firstDayStr = currentYear + "-" + firstCycleMonth + "-" + firstCycleDay + " " + YEAR_FIRST_TIME;
                lastDayStr = currentYear + "-" + lastCycleMonth + "-" + lastCycleDay + " " + YEAR_LAST_TIME;
            }
            // A monthly supplier is billed only when today's day of month equals the configured
            // generate day and its auto-generate flag is "1". The generate day must parse as a
            // whole number.
            if ((FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !Long.valueOf(LocalDate.now().getDayOfMonth()).equals(Long.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime())))
                    || (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !YEAR_SERVICE_FEE.equals(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate()))) {
                continue;
            }
            // 查询订单数据
            List<RelOrderBO> relOrderBOS = qryOrderList(fscUmcSupplierBO, firstDayStr, lastDayStr, reqBO, fscUmcSignContractBOMap);
            // Rows with a null, zero or negative fee are dropped, so the sum in
            // createPayServiceBill never meets a null.
            relOrderBOS = relOrderBOS.stream().filter(relOrderBO -> {
                if (null != relOrderBO.getSerPriceMoney() && relOrderBO.getSerPriceMoney().compareTo(BigDecimal.ZERO) > 0) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(relOrderBOS)) {
                // Each supplier gets at most one bill per run, covering all of its kept rows.
                createPayServiceBill(relOrderBOS, reqBO.getOrderFlow(), fscCfcUniteParamQryListDetailExternalRspBO, fscUmcSupplierBO);
            }
        }
        return new FscPayServiceBillCreateTaskAbilityRspBO();
    }

    /**
     * Fetches one supplier's parameter set by code. A failed call throws, while missing settings
     * for the requested flow are reported by setting code "191204" on the response, which the
     * caller then skips.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, FscPayServiceBillCreateTaskAbilityReqBO reqBO, String paramCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Only the two named yearly flows are checked here, and both the auto-generate flag and
        // the cycle string must be non-blank.
        if ((FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow()))
                && (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate()) || StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime()))) {
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("年度服务费配置参数返回为空");
        }
        // The monthly flow needs both the auto-generate flag and the generate day; without either,
        // the supplier is skipped.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
                && (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate()) || StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime()))) {
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("月度服务费配置参数返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Lists suppliers, or one supplier when an id is given; a failed call throws. The rows may be
     * null, which CollectionUtils.isEmpty in the caller also treats as empty.
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    /**
     * Dispatches on flow: non-monthly flows get one computed row from yearRel, while the monthly
     * flow lists the supplier's uncommitted service-invoice rows in the window.
     */
    private List<RelOrderBO> qryOrderList(FscUmcSupplierBO fscUmcSupplierBO, String firstDay, String lastDay, FscPayServiceBillCreateTaskAbilityReqBO reqBO, Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap) {
        if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            return yearRel(fscUmcSupplierBO, firstDay, lastDay, fscUmcSignContractBOMap);
        }
        FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
        fscUocProTransactionServiceListQueryReqBO.setSupId(fscUmcSupplierBO.getSupplierId());
        fscUocProTransactionServiceListQueryReqBO.setObjTimeStart(firstDay);
        fscUocProTransactionServiceListQueryReqBO.setObjTimeEnd(lastDay);
        fscUocProTransactionServiceListQueryReqBO.setPageSize(10000);
        // On this path the flow is always monthly, so the request's maxPageSize is the page size
        // the query finally carries.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
        }
        fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
        FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
        // Unlike the other queries, a failed or empty listing yields an empty list, so the
        // supplier is skipped without stopping the run.
        if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
            return new ArrayList<>();
        }
        return monthRel(fscUocProTransactionServiceListQueryRspBO);
    }

    /**
     * Builds a single fee row from the supplier's order total in the window. It returns an empty
     * list when that total is zero, so no bill is made.
     */
    private List<RelOrderBO> yearRel(FscUmcSupplierBO fscUmcSupplierBO, String firstDay, String lastDay, Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap) {
        List<RelOrderBO> relOrderBOList = new ArrayList<>();
        FscUmcSignContractBO fscUmcSignContractBO = fscUmcSignContractBOMap.get(fscUmcSupplierBO.getSupplierId());
        // The contract's yearReceiveNode string becomes the statistic search type and must parse
        // as an integer.
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscUmcSupplierBO.getSupplierId(), Integer.parseInt(fscUmcSignContractBO.getYearReceiveNode()), firstDay, lastDay);
        if (BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0) {
            return relOrderBOList;
        }
        //合同配置
        RelOrderBO relOrderBO = new RelOrderBO();
        // Fee and rate come from the same tier match over the contract's year bands, so the rate
        // recorded on the bill is the one used for the fee.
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
     * Converts each listed row into a bill row. Missing ids leave the matching field unset rather
     * than failing, and no fee rate is set on this path.
     */
    private List<RelOrderBO> monthRel(FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO) {
        return fscUocProTransactionServiceListQueryRspBO.getRows().stream().map(fscUocInspectionDetailsListBO -> {
            RelOrderBO relOrderBO = new RelOrderBO();
            if (null != fscUocInspectionDetailsListBO.getInspOrderId()) {
                relOrderBO.setAcceptOrderId(fscUocInspectionDetailsListBO.getInspOrderId());
            }
            relOrderBO.setOrderId(fscUocInspectionDetailsListBO.getSaleOrderId());
            if (null != fscUocInspectionDetailsListBO.getSupNo()) {
                relOrderBO.setSupId(fscUocInspectionDetailsListBO.getSupNo());
            }
            relOrderBO.setSupName(fscUocInspectionDetailsListBO.getSupName());
            // proNo is a string and must be numeric when non-blank, since it becomes the purchaser
            // org id.
            if (!StringUtils.isBlank(fscUocInspectionDetailsListBO.getProNo())) {
                relOrderBO.setProId(Long.valueOf(fscUocInspectionDetailsListBO.getProNo()));
            }
            relOrderBO.setProName(fscUocInspectionDetailsListBO.getProName());
            relOrderBO.setSerPriceMoney(fscUocInspectionDetailsListBO.getSerPriceMoney());
            return relOrderBO;
        }).collect(Collectors.toList());
    }

    /**
     * Sends one bill request for the list, then logs a failure row if creation is refused. A
     * supplier without invoice data returns early with neither a bill nor a fail-log row.
     */
    private void createPayServiceBill(List<RelOrderBO> relOrderBOS, Integer orderFlow, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscUmcSupplierBO fscUmcSupplierBO) {
        log.info("创建成交服务费relOrderBOS:{}     fscUmcSupplierBO:{}", JSON.toJSONString(relOrderBOS), JSON.toJSONString(fscUmcSupplierBO));
        // The header fields of the bill (pro org, supplier) come only from the first
        // row. The total charge is the sum of the fees over the list.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(fscUmcSupplierBO.getSupplierId());
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Both the invoice title record and the delivery address record are required, because
        // every field below reads from them.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())
                || null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO() || null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            log.error("供应商{}-{}收票信息为空", fscUmcSupplierBO.getSupplierName(), fscUmcSupplierBO.getSupplierId());
            return;
        }
        FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
        fscPayServiceBillCreateAbilityReqBO.setTaskFlag(true);
        fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
        fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getProId());
        fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
        fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
        // A supplier id on the first row takes precedence over the looped supplier's id; yearly
        // rows always carry the same id.
        if (null != relOrderBO.getSupId()) {
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(relOrderBO.getSupId());
        }
        fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
        // The total is the sum of all row fees: rows of 10.50 and 4.25 give 14.75.
        fscPayServiceBillCreateAbilityReqBO.setTotalCharge(relOrderBOS.stream().map(RelOrderBO::getSerPriceMoney).reduce(BigDecimal.ZERO, BigDecimal::add));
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

        // The yearly cycle string is passed for every flow, including the monthly one.
        fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime());

        fscPayServiceBillCreateAbilityReqBO.setOrgId(1L);
        fscPayServiceBillCreateAbilityReqBO.setOrgName("系统管理员");
        fscPayServiceBillCreateAbilityReqBO.setUserId(1L);
        fscPayServiceBillCreateAbilityReqBO.setName("系统管理员");

        // Only yearly rows carry a rate, so the field is set only when the first row has one.
        if (null != relOrderBO.getSerPriceRate()) {
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
        }
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
        // A rejected bill does not throw; the loop in dealPayServiceBillTask goes on with the next
        // supplier after the fail log is written.
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
            FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(fscPayServiceBillCreateAbilityRspBO.getRespDesc());
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderFlow)) {
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_MONTH_PAY_SERVICE_TASK_FAIL);
            } else {
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_YEAR_PAY_SERVICE_TASK_FAIL);
            }
            // The fail log is keyed by the first row's supplier id, which a monthly row may lack
            // when the listing gave no supplier number.
            fscOrderFailLogUpdateBusiReqBO.setObjId(relOrderBO.getSupId());
            fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
        }
    }

    /**
     * Fetches order statistics for a supplier and window; any failure throws, stopping the run,
     * and the caller reads the total fee.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * Maps supplier id to a contract whose yearReceiveNode is set and whose yearServiceFee is "1".
     * A failed call or no contracts yields an empty map, which removes every supplier in the
     * yearly flows.
     */
    private Map<Long, FscUmcSignContractBO> qryContractSign(List<Long> supIds) {
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            // Collectors.toMap throws IllegalStateException if two kept contracts share a supplier
            // id.
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(fscUmcSignContractBO -> StringUtils.isNotBlank(fscUmcSignContractBO.getYearReceiveNode())
                    && StringUtils.isNotBlank(fscUmcSignContractBO.getYearServiceFee())
                    && YEAR_SERVICE_FEE.equals(fscUmcSignContractBO.getYearServiceFee())).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO));
        }
        return new HashMap<>();
    }

    /**
     * Bands are tried in list order, and the first with salesQuotaExp at or below the amount and
     * salesQuotaEff above it, or absent, wins. The fee is the amount times the band rate as a
     * percentage.
     */
    private BigDecimal calServiceFee(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            // A total of 200000 in a band from 100000 up to 500000 at rate 3 gives 200000 × 3 ×
            // 0.01 = 6000.00.
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) <= 0 && (null == contractYearBO.getSalesQuotaEff() || contractYearBO.getSalesQuotaEff().compareTo(orderAmt) > 0)) {
                return orderAmt.multiply(contractYearBO.getAnnualStepRate()).multiply(BigDecimal.valueOf(0.01)).setScale(TWO, BigDecimal.ROUND_HALF_UP);
            }
        }
        // With no matching band, one percent is charged: 50000 gives 500.00.
        return orderAmt.multiply(BigDecimal.valueOf(0.01)).setScale(TWO, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Uses the same band test as calServiceFee and returns the matched band's rate as stored.
     */
    private BigDecimal calServiceFeeRate(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) <= 0 && (null == contractYearBO.getSalesQuotaEff() || contractYearBO.getSalesQuotaEff().compareTo(orderAmt) > 0)) {
                return contractYearBO.getAnnualStepRate();
            }
        }
        // No matching band gives a recorded rate of zero, even though calServiceFee charges one
        // percent in that case.
        return BigDecimal.ZERO;
    }
}
