/*
 * Generates transaction service fee bills for each supplier. The monthly flow bills individual
 * acceptance rows; the yearly flow bills one fee computed from the supplier's order total and its
 * contract tiers. dealPayServiceBillTask loads the tenant's suppliers and works out the billing
 * window. For each supplier it reads the fee configuration with qryConfig, gathers fee rows with
 * qryOrderList, and passes the positive-fee rows to createPayServiceBill. On the yearly flow,
 * qryContractSign loads contract tiers once up front, and qryOrderList then uses qryYearOrdInfo
 * plus the two tier lookups to build a single fee row. firstDayStr and lastDayStr live across loop
 * iterations, and the yearly flow rewrites them for each supplier.
 */
package com.zenronix.fsc.pay.ability.impl;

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
 * Exposed as a POST endpoint under the service-path mapping. Holds no per-request state; all
 * working values stay local to dealPayServiceBillTask and are passed down as arguments.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService")
public class FscPayServiceBillCreateTaskAbilityServiceImpl implements FscPayServiceBillCreateTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateTaskAbilityServiceImpl.class);

    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;

    /**
     * Called once per supplier whose filtered fee rows are non-empty and whose invoice data is
     * complete, to create the actual bill.
     */
    @Autowired
    private FscPayServiceBillCreateAbilityService       fscPayServiceBillCreateAbilityService;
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

    /**
     * ONE is used as a month or day number, as a page size, and through toString() as the "1"
     * enabled flag in the configuration; TWO is the rounding scale for fees.
     */
    private static final Integer ONE = 1;
    private static final Integer TWO = 2;
    private static final Integer TWELVE = 12;
    /**
     * Appended to plain yyyy-MM-dd strings so the window runs from the start of the first day to
     * the end of the last day.
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";
    private static final String YEAR_LAST_TIME = "23:59:59";

    /**
     * Runs the whole batch in one call; a supplierId in the request narrows it to that supplier,
     * otherwise the tenant's full list is processed. Exceptions from the supplier, config,
     * contract-statistic or yearly lookups are not caught here, so they end the run for every
     * remaining supplier; only createPayServiceBill is wrapped.
     */
    @PostMapping("dealPayServiceBillTask")
    @Override
    public FscPayServiceBillCreateTaskAbilityRspBO dealPayServiceBillTask(@RequestBody FscPayServiceBillCreateTaskAbilityReqBO reqBO){
        // Overrides any caller value; qryOrderList uses this as the page size for the monthly
        // acceptance query, so at most 10000 rows are billed per supplier per run.
        reqBO.setMaxPageSize(10000);
        log.info("生成月成交服务费开始------------入参:{}",reqBO);
        // 查询供应商列表
        List<FscUmcSupplierBO> fscUmcSupplierBOS =  qrySupList(reqBO.getSupplierId(),reqBO.getSysTenantId());

        // With no suppliers, nothing else is queried and an empty response is returned.
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)){
            return new FscPayServiceBillCreateTaskAbilityRspBO();
        }

        String lastDayStr = reqBO.getLastDay();
        String firstDayStr = reqBO.getFirstDay();
        // If either bound is missing, both are recomputed as the previous calendar month, for
        // example a run in March gives first day March's predecessor day 1 and last day the end of
        // February, leap years included via lastDayOfMonth.
        if (StringUtils.isBlank(lastDayStr) || StringUtils.isBlank(reqBO.getFirstDay())){
            // 当前日期
            LocalDate localDate = LocalDate.now();
            LocalDate firstDay;
            // January is handled apart because withMonth(0) would throw a DateTimeException;
            // instead the window becomes December 1 of the previous year.
            if (ONE.equals(localDate.getMonthValue())){
                // 上一年12月
                firstDay = LocalDate.of((localDate.getYear()-ONE),TWELVE,ONE);
            }else {
                  // 获取上个月份的一号
                 firstDay = localDate
                        .withYear((localDate.getYear()))
                        .withMonth((localDate.getMonthValue()-ONE))
                        .withDayOfMonth(ONE);
            }
            // 上月末
            lastDayStr = firstDay.with(TemporalAdjusters.lastDayOfMonth()).toString();
            // 上月初
            firstDayStr =firstDay.toString();
        }

        // Stays null on the monthly flow; only the yearly branch of qryOrderList reads it, so that
        // branch must never be reached with a monthly orderFlow.
        Map<Long,FscUmcSignContractBO> fscUmcSignContractBOMap = null;
        // 如果是年度服务费
        if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            //查询合同中该供应商的年度配置信息
            fscUmcSignContractBOMap = qryContractSign(fscUmcSupplierBOS.stream().map(FscUmcSupplierBO::getSupplierId).collect(Collectors.toList()),reqBO.getSysTenantId());
        }
        //本年度
        String y = String.valueOf(LocalDate.now().getYear());
        // These suffixed values are the monthly window; on the yearly flow they are replaced per
        // supplier with the current-year cycle from configuration.
        firstDayStr = firstDayStr + " " + YEAR_FIRST_TIME;
        lastDayStr = lastDayStr + " " + YEAR_LAST_TIME;

        // 逐条供应商生成成交服务费
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS){
            // 查询配置
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(),reqBO,"transaction_service_fee_rules");
            log.info("fscCfcUniteParamQryListDetailExternalRspBO出参：{}",fscCfcUniteParamQryListDetailExternalRspBO);
            // qryConfig rewrites the code to 191204 when the fields needed for this flow are
            // blank, so such suppliers are skipped here rather than failing; a failed remote call
            // throws instead.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
                continue;
            }
            // 如果选择的是年度服务
            if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
                // Yearly billing runs only when the configuration flag is exactly the string "1".
                if (!ONE.toString().equals(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate())){
                    continue;
                }
                    boolean ct = false;
                    // 年度服务费规则不判断创建时间
                    String serviceYearFeeGenerateTime = fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime();
                    // The cycle must be four comma-separated parts, start month, start day, end
                    // month, end day. split drops trailing empty strings, so "1,1,12," yields
                    // three parts and is caught here.
                    if (!serviceYearFeeGenerateTime.contains(",") || serviceYearFeeGenerateTime.split(",").length != 4){
                        log.error("年度服务费配置计费周日格式错误:{}",serviceYearFeeGenerateTime);
                        ct = true;
                    }
                    String[] cycles = serviceYearFeeGenerateTime.split(",");

                    // Catches whitespace-only parts such as "1, ,12,31", which pass the count
                    // check above.
                    for (String cycle : cycles){
                        if (StringUtils.isBlank(cycle)){
                            log.error("年度服务费配置计费周期存在空值:{}",serviceYearFeeGenerateTime);
                            ct = true;
                            break;
                        }
                    }
                    // 配置格式错误时跳过该供应商，避免下标越界
                    if (ct){
                        continue;
                    }
                    // Pads one-digit values so the string is a valid yyyy-MM-dd form: cycles
                    // 1,1,12,31 become start month 01 day 01 and end month 12 day 31 of the
                    // current year y.
                    String firstCycleMonth = cycles[0].length() < 2 ? "0"+cycles[0] : cycles[0];
                    String firstCycleDay = cycles[1].length() < 2 ? "0"+cycles[1] : cycles[1];
                    String lastCycleMonth = cycles[2].length() < 2 ? "0"+cycles[2] : cycles[2];
                    String lastCycleDay = cycles[3].length() < 2 ? "0"+cycles[3] : cycles[3];

                    // The yearly window always uses the current calendar year, independent of the
                    // request's firstDay and lastDay.
                    firstDayStr = y+ "-" +firstCycleMonth+"-"+firstCycleDay+" "+ YEAR_FIRST_TIME;
                    lastDayStr = y+ "-" +lastCycleMonth+"-"+lastCycleDay+" "+ YEAR_LAST_TIME;

                    log.info("22222:{}",ct);
                    if (ct){
                        continue;
                    }
            }

            // 1. 判断计费日期配置是否等于当前执行日期要求
            log.info("33333333333:{}",LocalDate.now().getDayOfMonth());
            // The monthly flow only bills on the configured day of month: with a configured value
            // of 5, suppliers are processed only when the task runs on the 5th. The configured
            // text must parse as a number for Long.valueOf.
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
                if (!Long.valueOf(LocalDate.now().getDayOfMonth()).equals(Long.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime()))){
                    continue;
                }
            }
            log.info("1111:{}",fscUmcSupplierBO.getSupplierId());
            // 2. 判断是否自动生成月成交服务费账单
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !ONE.toString().equals(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate())){
                continue;
            }

            // 查询验收单数据
            List<RelOrderBO> relOrderBOS = qryOrderList(fscUmcSupplierBO.getSupplierId(),firstDayStr,lastDayStr,reqBO,fscUmcSignContractBOMap);

            // On the monthly flow, rows without a positive serPriceMoney are not billed. On the
            // yearly flow, the single computed row is dropped when no contract tier matched,
            // because calServiceFee then returns zero.
            log.info("验收单查询完成:{}",fscUmcSupplierBO.getSupplierId());
            // 过滤出serPriceMoney不为空且大于0的订单，没有则进入下一条供应商
            relOrderBOS = relOrderBOS.stream()
                    .filter(relOrderBO -> {
                        if (null != relOrderBO.getSerPriceMoney()
                                && relOrderBO.getSerPriceMoney().compareTo(BigDecimal.ZERO) > 0){
                            return true;
                        }
                        return false;
                    }).collect(Collectors.toList());
            log.info("过滤完成:{}",CollectionUtils.isEmpty(relOrderBOS));
            // Suppliers with nothing billable are skipped before the invoice lookup in
            // createPayServiceBill.
            if (CollectionUtils.isEmpty(relOrderBOS)){
                continue;
            }
            // Failures while building or creating one supplier's bill are logged and the loop
            // moves on to the next supplier.
            try {
                createPayServiceBill(relOrderBOS,reqBO.getOrderFlow(),fscCfcUniteParamQryListDetailExternalRspBO,fscUmcSupplierBO,reqBO);
            }catch (Exception e){
                e.printStackTrace();
                log.info("成交服务费定时任务报错：{}",e.getMessage());
            }
        }
        // The response carries no counts or per-supplier results; outcomes are visible only in
        // logs and the failure log table.
        return new FscPayServiceBillCreateTaskAbilityRspBO();
    }

    /**
     * Fetches the supplier's fee rule parameters under paramCode. A failed call throws. A
     * successful call whose flow-specific fields are blank is returned with code 191204 so the
     * caller skips the supplier. Flows other than the two yearly and one monthly constant get no
     * blank-field check.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId,FscPayServiceBillCreateTaskAbilityReqBO reqBO,String paramCode){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(reqBO.getSysTenantId());

        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191204",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // Yearly flows need both the auto-generate flag and the cycle string, since the caller
        // parses the cycle without a null check.
        if ((FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) &&
                (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate())
                        || StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime()))){
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("年度服务费配置参数返回为空");
        }

        // The monthly flow needs both its flag and its generation day, which the caller turns into
        // a number.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) &&
                (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate())
                        || StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime()))){
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("月度服务费配置参数返回为空");
        }

        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Returns the tenant's suppliers in a single request; a failed query throws and stops the
     * batch. The returned rows may be null or empty, which the caller checks.
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId,Long sysTenantId){
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        fscUmcSupplierInfoQryListReqBO.setSysTenantId(sysTenantId);
        // A null supplierId leaves the filter unset so the query is not restricted to one
        // supplier.
        if (null != supplierId){
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }

        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())){
            throw new FscBusinessException("191204",fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }

        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    /**
     * Returns the billable rows for one supplier in the window. Unlike the other lookups, a failed
     * or empty acceptance query yields an empty list instead of throwing.
     */
    private List<RelOrderBO> qryOrderList(Long supId,String firstDay,String lastDay,FscPayServiceBillCreateTaskAbilityReqBO reqBO,Map<Long,FscUmcSignContractBO> fscUmcSignContractBOMap){
        log.info("生成成交服务费：{}",reqBO);
        FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
        fscUocProTransactionServiceListQueryReqBO.setSupId(supId);
        fscUocProTransactionServiceListQueryReqBO.setObjTimeStart(firstDay);
        fscUocProTransactionServiceListQueryReqBO.setObjTimeEnd(lastDay);
        // The yearly flow reads only the first row for names and ids, so one row is enough; the
        // monthly flow bills every row and needs the large page.
        fscUocProTransactionServiceListQueryReqBO.setPageSize(ONE);
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
        }
        // Only uncommitted service-invoice relations are requested, so rows are not returned again
        // once they are tied to a bill.
        fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
        fscUocProTransactionServiceListQueryReqBO.setSysTenantId(reqBO.getSysTenantId());

        FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
        if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())){
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())){
            return new ArrayList<>();
        }

        // The yearly flow builds one synthetic row whose fee comes from the order total and
        // contract tiers, not from the acceptance rows' own amounts. It still requires at least
        // one acceptance row above, and uses that row for names.
        if (!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            List<RelOrderBO> relOrderBOList = new ArrayList<>();
            // 年度服务费：按合同年度配置统计该供应商周期内的订单金额并计算服务费
            // 获取合同年度周期以及接收节点
            FscUmcSignContractBO fscUmcSignContractBO = fscUmcSignContractBOMap.get(supId);
            // A supplier without a contract entry is skipped with an empty list.
            if (null == fscUmcSignContractBO){
                return relOrderBOList;
            }
            // YearReceiveNode must parse as an integer. Otherwise this line throws, and the
            // supplier loop does not catch it.
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(supId,Integer.parseInt(fscUmcSignContractBO.getYearReceiveNode()),firstDay,lastDay,reqBO.getSysTenantId());
            // A zero order total produces no row, so nothing is billed.
            if (BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0){
                return relOrderBOList;
            }
            // Fee and rate use the same tier selection: a total of 200000 against a tier with
            // SalesQuotaExp 100000, SalesQuotaEff 500000 and rate 1.5 gives fee 3000.00 and rate
            // 1.5.
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setSerPriceMoney(calServiceFee(fscPebExtOrdStatisticRspBO.getTotalFee(),fscUmcSignContractBO));
            relOrderBO.setSerPriceRate(calServiceFeeRate(fscPebExtOrdStatisticRspBO.getTotalFee(),fscUmcSignContractBO));
            relOrderBO.setSupName(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupName());
            relOrderBO.setProName(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProName());
            if (null != fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupNo()){
                relOrderBO.setSupId(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupNo());
            }
            if (!StringUtils.isBlank(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProId())){
                relOrderBO.setProId(Long.valueOf(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProId()));
            }
            relOrderBOList.add(relOrderBO);
            return relOrderBOList;
        }

        // Monthly rows copy the acceptance detail one to one, keeping the per-row serPriceMoney
        // that the caller filters and then sums.
        return fscUocProTransactionServiceListQueryRspBO.getRows().stream()
                .map(fscUocInspectionDetailsListBO -> {
                    RelOrderBO relOrderBO = new RelOrderBO();
                    // acceptOrderId is left unset when the row has no inspection order id.
                    if (null != fscUocInspectionDetailsListBO.getInspOrderId()){
                        relOrderBO.setAcceptOrderId(fscUocInspectionDetailsListBO.getInspOrderId());
                    }
                    relOrderBO.setOrderId(fscUocInspectionDetailsListBO.getSaleOrderId());
                    if (null != fscUocInspectionDetailsListBO.getSupNo()){
                        relOrderBO.setSupId(fscUocInspectionDetailsListBO.getSupNo());
                    }
                    relOrderBO.setSupName(fscUocInspectionDetailsListBO.getSupName());
                    if (!StringUtils.isBlank(fscUocInspectionDetailsListBO.getProId())){
                        relOrderBO.setProId(Long.valueOf(fscUocInspectionDetailsListBO.getProId()));
                    }
                    relOrderBO.setProName(fscUocInspectionDetailsListBO.getProName());
                    relOrderBO.setSerPriceMoney(fscUocInspectionDetailsListBO.getSerPriceMoney());
                    return relOrderBO;
                }).collect(Collectors.toList());
    }

    /**
     * Sums the row fees, takes supplier and purchaser names from the first row, and fills buyer
     * and recipient details from the supplier's main account and invoice address. It then calls
     * the bill creation service. A missing invoice or address record ends quietly with only an
     * error log and no failure-log entry. The service fee cycle is copied from the yearly
     * configuration field on both flows.
     */
    private void createPayServiceBill(List<RelOrderBO> relOrderBOS,Integer orderFlow,FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO,FscUmcSupplierBO fscUmcSupplierBO,FscPayServiceBillCreateTaskAbilityReqBO reqBO){
        log.info("创建成交服务费1");
        //将relOrderBOS中所有的serPriceMoney累加
        BigDecimal allSerPriceMoney = relOrderBOS.stream()
                .map(RelOrderBO::getSerPriceMoney)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // The caller guarantees a non-empty list, so get(0) is always valid here.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        // 通过组织ID查询主账户及发票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(fscUmcSupplierBO.getSupplierId());
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);

        // Both the invoice address and the account invoice objects are dereferenced many times
        // below, so both must be present.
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
        // The row's supNo, when present, replaces the supplier id used for the lookup as the
        // supplier on the bill.
        if (null != relOrderBO.getSupId()){
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(relOrderBO.getSupId());
        }
        fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
        fscPayServiceBillCreateAbilityReqBO.setTotalCharge(allSerPriceMoney);
        fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);

        // 购方信息
        fscPayServiceBillCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscPayServiceBillCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        // The invoice class arrives as text and must be numeric; otherwise Integer.valueOf throws
        // and the caller's catch logs it.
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
            // Only the yearly row carries a rate; monthly rows built in qryOrderList never set
            // one, so the bill's rate stays unset for them.
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
        }
        fscPayServiceBillCreateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());

        // Any non-0000 result is recorded in the failure log rather than thrown, so the task loop
        // continues either way.
        FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
        //如果不成功，记录失败日志
        if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())){
            // The failure type records which flow failed, and the description stores the service's
            // own message.
            FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(fscPayServiceBillCreateAbilityRspBO.getRespDesc());
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(orderFlow)){
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_MONTH_PAY_SERVICE_TASK_FAIL);
            }else {
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_YEAR_PAY_SERVICE_TASK_FAIL);
            }
            // The failure is keyed by the row's supNo, which on rows without a supNo is not set.
            fscOrderFailLogUpdateBusiReqBO.setObjId(relOrderBO.getSupId());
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
        // searchType comes from the contract's YearReceiveNode, and effTime and expTime are the
        // yearly window strings with times appended. A failed call throws, and nothing in the
        // supplier loop catches it.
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
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        fscDycUmcQuerySupplierListReqBO.setSysTenantId(sysTenantId);
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        // An empty map is returned on failure or no data, so suppliers without a contract are
        // skipped later. If two contracts share a supplier id, the first one is kept.
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode())
            && (!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS()))){
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream()
                    .collect(Collectors.toMap(
                            FscUmcSignContractBO::getSupplierId,
                                    fscUmcSignContractBO -> fscUmcSignContractBO,
                                    (first, second) -> first
                            ));
        }
        return new HashMap<>();
    }

    // 根据金额计算服务费
    private BigDecimal calServiceFee(BigDecimal orderAmt,FscUmcSignContractBO fscUmcSignContractBO){
        // Tiers are checked in list order, and the first tier with SalesQuotaExp <= orderAmt <
        // SalesQuotaEff wins; a null SalesQuotaEff leaves the tier open-ended. When no tier
        // matches, the result is zero.
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()){
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0){
                continue;
            }
            if (null != contractYearBO.getSalesQuotaEff() && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0){
                continue;
            }
            // AnnualStepRate is a percentage, so it is multiplied by 0.01, and the result is
            // rounded half up to two decimals: 200000 × 1.5 × 0.01 = 3000.00.
            return orderAmt.multiply(contractYearBO.getAnnualStepRate()).multiply(BigDecimal.valueOf(0.01)).setScale(TWO,BigDecimal.ROUND_HALF_UP);
        }
        return BigDecimal.ZERO;
    }
    // 根据金额拿服务费费率
    private BigDecimal calServiceFeeRate(BigDecimal orderAmt,FscUmcSignContractBO fscUmcSignContractBO){
        // Uses the same tier selection as calServiceFee, so the stored rate always belongs to the
        // tier that produced the fee.
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()){
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0){
                continue;
            }
            if (null != contractYearBO.getSalesQuotaEff() && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0){
                continue;
            }
            // Returns the raw percentage, for example 1.5, which createPayServiceBill stores as
            // text.
            return contractYearBO.getAnnualStepRate();
        }
        return BigDecimal.ZERO;
    }
}
