/*
 * Scheduled endpoint that builds service-fee payment bills for suppliers, in a monthly or a yearly
 * mode chosen by the request's order flow. dealPayServiceBillTask loads the suppliers and works
 * out a billing window, which is the previous calendar month by default or a per-supplier yearly
 * window taken from configuration. It then reads each supplier's fee rules and, for yearly flows,
 * the signed contract tiers. qryOrderList turns uncommitted service-invoice rows into RelOrderBO
 * entries: one per row in the monthly flow, or one entry computed from yearly order statistics and
 * contract tiers in the yearly flow. createPayServiceBill adds the supplier's invoice title and
 * mailing address, submits the bill and records a failure entry when creation is rejected;
 * suppliers are handled in sequence, and an exception from any lookup stops the remaining ones.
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
 * @Description: 定时生成服务费收票单 服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService")
public class FscPayServiceBillCreateTaskAbilityServiceImpl implements FscPayServiceBillCreateTaskAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateTaskAbilityServiceImpl.class);

    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;

    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;

    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    /**
     * Receives a record whenever the bill creation service rejects a bill, keyed by the supplier
     * id of the bill's first entry.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Per-supplier fee rule configuration, read by qryConfig with the parameter code
     * transaction_service_fee_rules.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Supplies the yearly order total that the contract tiers in calServiceFee are applied to.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    /**
     * Source of signed contracts with yearly fee tiers, queried once per run for all suppliers in
     * qryContractSign.
     */
    @Autowired
    private FscDycUmcQuerySupplierListAbilityService fscDycUmcQuerySupplierListAbilityService;

    /**
     * Serves as the integer 1 in the previous-month date arithmetic and as the single-row page
     * size in qryOrderList.
     */
    private final static Integer ONE = 1;
    /**
     * Scale used when rounding computed service fees to two decimal places.
     */
    private final static Integer TWO = 2;
    /**
     * December, used when the task runs in January so that the previous month rolls back into the
     * prior year.
     */
    private final static Integer TWELVE = 12;
    /**
     * Appended to the day strings so that a window covers whole days, from 00:00:00 on the first
     * day to 23:59:59 on the last.
     */
    private final static String YEAR_FIRST_TIME = "00:00:00";
    private final static String YEAR_LAST_TIME = "23:59:59";
    /**
     * Flag value meaning enabled; compared with the yearly and monthly auto-generate settings and
     * with a contract's yearly service fee switch.
     */
    public static final String YEAR_SERVICE_FEE = "1";


    /**
     * Runs the whole task for one request and returns an empty response object on every path, so
     * results show only through created bills, failure records and logs; a supplierId in the
     * request narrows the run to that one supplier.
     */
    @PostMapping("dealPayServiceBillTask")
    @Override
    public FscPayServiceBillCreateTaskAbilityRspBO dealPayServiceBillTask(@RequestBody FscPayServiceBillCreateTaskAbilityReqBO reqBO) {
        //获取供应商列表
        List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(reqBO.getSupplierId());
        // No suppliers means nothing to bill, so the date window and contract lookups are never
        // computed.
        if (CollectionUtils.isEmpty(fscUmcSupplierBOS)) {
            return new FscPayServiceBillCreateTaskAbilityRspBO();
        }
        //上月第一天日期
        LocalDate firstDay;
        String lastDayStr = reqBO.getLastDay();
        String firstDayStr = reqBO.getFirstDay();
        // Both request dates must be present to be used; if either one is blank, both are replaced
        // by the previous calendar month, so a lone firstDay is ignored.
        if (StringUtils.isBlank(lastDayStr) || StringUtils.isBlank(reqBO.getFirstDay())) {
            LocalDate localDate = LocalDate.now();
            // In January the previous month is December of the prior year, so the window becomes
            // the prior year's 12-01 to 12-31.
            if (ONE.equals(localDate.getMonthValue())) {
                firstDay = LocalDate.of(localDate.getYear() - ONE, TWELVE, ONE);
            } else {
                firstDay = LocalDate.of(localDate.getYear(), localDate.getMonthValue() - ONE, ONE);
            }
            // lastDayOfMonth handles month length and leap years; for example, a run in March
            // gives the first through the 28th or 29th of February.
            lastDayStr = firstDay.with(TemporalAdjusters.lastDayOfMonth()).toString();
            firstDayStr = firstDay.toString();
        }
        //配置年度服务费年应收节点
        Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap = null;
        // Contract tiers are needed only for yearly flows; in the monthly flow the map stays null
        // and qryOrderList never reads it.
        if(!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscUmcSignContractBOMap = qryContractSign(fscUmcSupplierBOS.stream().map(FscUmcSupplierBO::getSupplierId).distinct().collect(Collectors.toList()));
        }

        // Yearly windows are built in the calendar year in which the task runs, not the year of
        // the default month window.
        String currentYear = String.valueOf(LocalDate.now().getYear());
        //默认生成时间
        firstDayStr = firstDayStr + " " + YEAR_FIRST_TIME;
        lastDayStr = lastDayStr + " " + YEAR_LAST_TIME;
        //根据配置参数生成交易服务费
        for (FscUmcSupplierBO fscUmcSupplierBO : fscUmcSupplierBOS) {
            //查询供应商服务费配置
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBO.getSupplierId(),
                    reqBO, "transaction_service_fee_rules");
            // qryConfig reports blank required settings by rewriting the response code, so this
            // check skips suppliers whose rules are incomplete for the current flow without
            // failing the run; a failed configuration call itself throws and ends the whole loop.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                continue;
            }
            //生成时间不匹配直接结束跳过
            if(!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                //年度服务费未配置自动生成直接跳过
                if(!YEAR_SERVICE_FEE.equals(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate())) {
                    // Yearly bills are produced only for suppliers whose yearly auto-generate flag
                    // is "1".
                    continue;
                }
                //校验生成时间格式，格式错误时跳过该供应商
                //生成时间：起始月-开始日-结束月-结束日  此处用逗号分隔
                boolean configInvalid = false;
                // Expected form is start month, start day, end month, end day, for example
                // "1,1,12,31" for a whole-year cycle.
                String serviceYearFeeGenerateTime = fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime();
                // String.split drops trailing empty parts, so a value like "1,1,12," yields three
                // parts and is rejected by this count check.
                if(!serviceYearFeeGenerateTime.contains(",") || serviceYearFeeGenerateTime.split(",").length != 4) {
                    //格式错误跳过
                    log.error("年度服务费配置计费周日格式错误:{}", serviceYearFeeGenerateTime);
                    configInvalid = true;
                }
                String[] cycles = serviceYearFeeGenerateTime.split(",");
                for (String cycle : cycles) {
                    // A part made only of spaces, as in "1, ,12,31", passes the count check but is
                    // caught by this blank test.
                    if(StringUtils.isBlank(cycle)) {
                        log.error("年度服务费配置计费周期存在空值:{}", serviceYearFeeGenerateTime);
                        configInvalid = true;
                        break;
                    }
                }
                // Skipping before the indexing below ensures that cycles[0] to cycles[3] are read
                // only when exactly four non-blank parts exist.
                if(configInvalid) {
                    continue;
                }
                // Single-digit parts are left-padded to match yyyy-MM-dd, so "1,1,12,31" becomes
                // currentYear-01-01 00:00:00 through currentYear-12-31 23:59:59.
                String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
                String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
                String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
                String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];
                // These assignments overwrite the shared window variables; every yearly supplier
                // that reaches this point sets both again, so one supplier's cycle never carries
                // over to the next supplier that is queried.
                firstDayStr = currentYear + "-" + firstCycleMonth + "-" + firstCycleDay + " " + YEAR_FIRST_TIME;
                lastDayStr = currentYear + "-" + lastCycleMonth + "-" + lastCycleDay + " " + YEAR_LAST_TIME;
            }
            //配置项按月生成 且当日为配置的生成日
            if((FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !Long.valueOf(LocalDate.now().getDayOfMonth()).equals(Long.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime()))) ||
                    (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !YEAR_SERVICE_FEE.equals(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate()))) {
                    // Reached only in the monthly flow: either today's day of month differs from
                    // the configured generation day (a setting of "15" bills only on the 15th), or
                    // monthly auto-generation is not "1". Yearly flows never take this branch.
                    continue;
            }
            //根据参数查询数据
            List<RelOrderBO> relOrderBOS = qryOrderList(fscUmcSupplierBO.getSupplierId(), firstDayStr, lastDayStr, reqBO, fscUmcSignContractBOMap);
            // The rows are logged before and after the amount filter so that dropped entries can
            // be compared.
            log.info("relOrderBOS--1:{}", JSON.toJSONString(relOrderBOS));
            // Entries whose service fee is missing, zero or negative are dropped; in the yearly
            // flow this also removes a computed fee that rounded to 0.00.
            relOrderBOS = relOrderBOS.stream().filter(relOrderBO -> {
                if (null == relOrderBO.getSerPriceMoney() || relOrderBO.getSerPriceMoney().compareTo(BigDecimal.ZERO) <= 0) {
                    return false;
                }
                return true;
            }).collect(Collectors.toList());
            log.info("relOrderBOS--2:{}", JSON.toJSONString(relOrderBOS));
            // A bill is created for the supplier only when at least one positive-fee entry
            // remains.
            if (!CollectionUtils.isEmpty(relOrderBOS)) {
                //调用服务生成收票信息
                createPayServiceBill(relOrderBOS, reqBO.getOrderFlow(), fscCfcUniteParamQryListDetailExternalRspBO, fscUmcSupplierBO);
            }
        }
        return new FscPayServiceBillCreateTaskAbilityRspBO();
    }

    /**
     * Fetches the supplier's rule parameters and throws when the configuration service itself
     * fails. When the service answers but the settings the flow needs are blank, the code is
     * rewritten to 191204, which the caller treats as a skip. Yearly order and yearly acceptance
     * flows need the yearly auto-generate flag and generation time, and the monthly flow needs the
     * monthly pair; reqBO is read only for its order flow.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, FscPayServiceBillCreateTaskAbilityReqBO reqBO, String paramCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        //规则配置
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if ((FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) &&
                (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate()) || StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime()))) {
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("年度服务费配置参数返回为空");
        }
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) && (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeBillAutoGenerate()) || StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceMonthFeeGenerateTime()))) {
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("月度服务费配置参数返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 获取供应商列表
     *
     * @param supplierId
     * @return
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        // Requests the supplier list with -1 for both page number and page size, filtered to one
        // supplier only when an id is given; a non-0000 answer throws, which aborts the task
        // before any bill is made.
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
     * 根据参数查询交易服务费订单
     *
     * @param supId
     * @param firstDay
     * @param lastDay
     * @return
     */
    private List<RelOrderBO> qryOrderList(Long supId, String firstDay, String lastDay, FscPayServiceBillCreateTaskAbilityReqBO reqBO, Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap) {
        // Reads uncommitted service-invoice rows for the supplier within the window. In the
        // monthly flow, each row up to the request's maxPageSize becomes one entry. In the yearly
        // flow, a single row is fetched only to show there is unbilled activity and to supply
        // names and ids, while the amount comes from the yearly order statistics.
        FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
        fscUocProTransactionServiceListQueryReqBO.setSupId(supId);
        //时间范围
        fscUocProTransactionServiceListQueryReqBO.setObjTimeStart(firstDay);
        fscUocProTransactionServiceListQueryReqBO.setObjTimeEnd(lastDay);
        //查询一条
        fscUocProTransactionServiceListQueryReqBO.setPageSize(ONE);
        //月度服务费查询供应商下所有数据
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
        }
        //未提交
        fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
        //服务费发票
        fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
        FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
        // A failed or empty query yields no entries rather than an exception, so the supplier is
        // simply not billed.
        if (!"0000".equals(fscUocProTransactionServiceListQueryRspBO.getRespCode())) {
            return new ArrayList<>();
        }
        if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
            return new ArrayList<>();
        }
        //1.年度服务费计算，根据合同信息进行计算
        if(!FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            List<RelOrderBO> relOrderBOList = new ArrayList<>();
            // A supplier without a qualifying contract, meaning one with yearly service fee "1"
            // and a receive node, is absent from the map and gets no yearly bill.
            if(null == fscUmcSignContractBOMap.get(supId)) {
                return relOrderBOList;
            }
            //根据供应商编码查询年度服务费
            FscUmcSignContractBO fscUmcSignContractBO = fscUmcSignContractBOMap.get(supId);
            log.info("fscUmcSignContractBO:{}", JSON.toJSONString(fscUmcSignContractBO));
            // The contract's yearReceiveNode is parsed as the integer search type for the
            // statistics query; a non-numeric value throws NumberFormatException, and a failed
            // query throws inside qryYearOrdInfo.
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(supId, Integer.parseInt(fscUmcSignContractBO.getYearReceiveNode()), firstDay, lastDay);
            //获取信息
            if(BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0) {
                //处理金额为0时
                return relOrderBOList;
            }
            // Fee and rate come from the same tier search; for example, a yearly total of 500000
            // in a tier with rate 2 gives a fee of 10000.00 and a rate of 2.
            RelOrderBO relOrderBO = new RelOrderBO();
            //返回服务费
            relOrderBO.setSerPriceMoney(calServiceFee(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
            //设置服务费比例
            relOrderBO.setSerPriceRate(calServiceFeeRate(fscPebExtOrdStatisticRspBO.getTotalFee(), fscUmcSignContractBO));
            //供应商
            relOrderBO.setSupName(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupName());
            //采购商
            relOrderBO.setProName(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProName());
            // Ids are copied from the first row only when present; a missing supplier id here
            // makes createPayServiceBill fall back to the listed supplier's id.
            if (null != fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupNo()) {
                relOrderBO.setSupId(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getSupNo());
            }
            if (!StringUtils.isBlank(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProId())) {
                relOrderBO.setProId(Long.valueOf(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getProId()));
            }
            relOrderBOList.add(relOrderBO);
            return relOrderBOList;
        }
        // Monthly entries keep each row's own acceptance order, sale order and fee, and no rate is
        // set, so createPayServiceBill sends these bills without a service fee rate.
        return fscUocProTransactionServiceListQueryRspBO.getRows().stream().map(fscUocInspectionDetailsListBO -> {
            RelOrderBO relOrderBO = new RelOrderBO();
            //验收单id
            if (null != fscUocInspectionDetailsListBO.getInspOrderId()) {
                relOrderBO.setAcceptOrderId(fscUocInspectionDetailsListBO.getInspOrderId());
            }
            //销售订单id
            relOrderBO.setOrderId(fscUocInspectionDetailsListBO.getSaleOrderId());
            //供应商id
            if (null != fscUocInspectionDetailsListBO.getSupNo()) {
                relOrderBO.setSupId(fscUocInspectionDetailsListBO.getSupNo());
            }
            //供应商
            relOrderBO.setSupName(fscUocInspectionDetailsListBO.getSupName());
            //采购商id
            if (!StringUtils.isBlank(fscUocInspectionDetailsListBO.getProNo())) {
                // The purchaser number arrives as a string and is parsed to a Long only when it is
                // not blank.
                relOrderBO.setProId(Long.valueOf(fscUocInspectionDetailsListBO.getProNo()));
            }
            //采购商
            relOrderBO.setProName(fscUocInspectionDetailsListBO.getProName());
            //服务费
            relOrderBO.setSerPriceMoney(fscUocInspectionDetailsListBO.getSerPriceMoney());
            return relOrderBO;
        }).collect(Collectors.toList());
    }

    /**
     * 创建收票单信息
     *
     * @param relOrderBOS 当前页信息
     */
    private void createPayServiceBill(List<RelOrderBO> relOrderBOS, Integer orderFlow, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscUmcSupplierBO fscUmcSupplierBO) {
        // The first entry supplies the supplier, purchaser and charge fields for the whole bill,
        // and the full list is attached as the related orders; the caller passes only non-empty
        // lists. The invoice lookup uses this entry's supplier id.
        RelOrderBO relOrderBO = relOrderBOS.get(0);
        //供应商收票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(relOrderBO.getSupId());
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO =
                fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Both the account invoice data and the invoice address are needed to fill the bill; if
        // either is missing or the lookup fails, only an error is logged and no failure record is
        // written.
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
                // The supplier id from the order rows takes precedence over the id from the
                // supplier list when present.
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
                // Only yearly entries carry a rate; it is sent in the string form given by
                // BigDecimal.toString.
                fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(relOrderBO.getSerPriceRate().toString());
            }
            //调用服务
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
            // A rejected bill is not retried here; a failure record typed as a monthly or yearly
            // task failure is inserted, with the entry's supplier id as the object id.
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
     * 获取年度服务费信息
     * @param supId
     * @param searchType
     * @param effTime
     * @param expTime
     * @return
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        // Queries the supplier's order statistics in the window, using the contract receive node
        // as the search type; qryOrderList uses only the total fee from the answer. A non-0000
        // answer throws, which ends the task for all remaining suppliers.
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if(!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }


    /**
     * 获取合同签署信息
     * @param supIds
     * @return
     */
    private Map<Long, FscUmcSignContractBO> qryContractSign(List<Long> supIds) {
        //获取合同签约信息
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        // Maps supplier id to the contract that enables yearly service fees (yearServiceFee "1")
        // and has a non-blank receive node; a failed or empty answer gives an empty map.
        // Collectors.toMap throws IllegalStateException if two qualifying contracts share a
        // supplier id.
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        if("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(fscUmcSignContractBO -> {
                if(StringUtils.isNotBlank(fscUmcSignContractBO.getYearReceiveNode()) &&  StringUtils.isNotBlank(fscUmcSignContractBO.getYearServiceFee())
                        && YEAR_SERVICE_FEE.equals(fscUmcSignContractBO.getYearServiceFee())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO));
        }
        return new HashMap<>();
    }

    /**
     * 计算服务费
     *
     * @param orderAmt
     * @param fscUmcSignContractBO
     * @return
     */
    private BigDecimal calServiceFee(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        //获取合同服务费占比
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            // A tier matches when its salesQuotaExp is at most the amount and its salesQuotaEff is
            // null or above the amount. Exp therefore acts as an inclusive lower bound and Eff as
            // an exclusive upper bound, with null meaning unbounded; the first matching tier in
            // list order is used.
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0
                    || null != contractYearBO.getSalesQuotaEff() && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0) {
                continue;
            }
            // The rate is a percentage: fee = amount × rate × 0.01, rounded half-up to two places,
            // so 500000 at rate 2 gives 10000.00.
            return orderAmt.multiply(contractYearBO.getAnnualStepRate()).multiply(BigDecimal.valueOf(0.01)).setScale(TWO, BigDecimal.ROUND_HALF_UP);
        }
        // With no matching tier, the fee falls back to one percent of the amount; for example,
        // 1234.56 gives 12.3456, which rounds to 12.35.
        return orderAmt.multiply(BigDecimal.valueOf(0.01)).setScale(TWO, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 计算服务费比例
     *
     * @param orderAmt
     * @param fscUmcSignContractBO
     * @return
     */
    private BigDecimal calServiceFeeRate(BigDecimal orderAmt, FscUmcSignContractBO fscUmcSignContractBO) {
        //获取合同服务费占比
        for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
            // Applies the same tier test as calServiceFee, so the rate recorded on the entry is
            // the one the fee was computed with whenever a tier matches.
            if (contractYearBO.getSalesQuotaExp().compareTo(orderAmt) > 0
                    || null != contractYearBO.getSalesQuotaEff() && contractYearBO.getSalesQuotaEff().compareTo(orderAmt) <= 0) {
                continue;
            }
            return contractYearBO.getAnnualStepRate();
        }
        // When no tier matches, the rate is zero.
        return BigDecimal.ZERO;
    }
}
