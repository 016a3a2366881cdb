/*
 * Generates annual service-fee payment bills for suppliers from uncommitted service settlement
 * rows, exposed as a POST endpoint. dealPayServiceBillTask pulls the rows from the order center.
 * For each row it looks up the supplier, its signed contract tiers and its fee-cycle
 * configuration, totals the supplier's order sales inside this year's cycle, picks the matching
 * tier rate, and writes rounded service money back onto the row. Accepted rows feed three maps
 * keyed by supplier number. Only after every row is done are the rows grouped by supplier and
 * passed to createPayServiceBill, which sends one bill request per supplier with invoice and
 * address details and records a failure log when the bill service rejects it.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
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
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSupplierInfoQryListAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocProTransactionServiceListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryReqBo;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryRspBo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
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
 * One POST endpoint backed by injected service clients. The class keeps no per-request state in
 * fields: the working maps are local to each call of dealPayServiceBillTask.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService")
public class FscPayServiceBillCreateTaskAbilityServiceImpl implements FscPayServiceBillCreateTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateTaskAbilityServiceImpl.class);

    /**
     * Compared with the configured calRuleMethod. "1" selects half-up rounding; any other value,
     * including null, selects rounding away from zero.
     */
    private static final String ROUND_HALF_UP = "1";

    private static final String BEGIN_TIME = " 00:00:00";

    private static final String END_TIME = " 23:59:59";

    private static final Integer TAB_ID = 30001;

    /**
     * Passed as the search type of the yearly order statistics query.
     */
    private static final Integer ONE = 1;

    private static final Integer TWO = 2;

    private static final Integer TWELVE = 12;

    /**
     * Appended, with YEAR_LAST_TIME, to the padded month-day pairs so the statistics window covers
     * the whole first and last day of the cycle.
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";

    private static final String YEAR_LAST_TIME = "23:59:59";

    @Autowired
    private FscUmcSupplierInfoQryListAbilityService fscUmcSupplierInfoQryListAbilityService;

    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;

    @Autowired
    private UocProTransactionServiceListQueryAbilityService uocProTransactionServiceListQueryAbilityService;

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
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;

    /**
     * Throws when the order-center query fails and returns an empty response when nothing is
     * uncommitted. Otherwise it always returns an empty response, so results show only as created
     * bills and failure logs. Billing starts only after every row has been processed, so a row
     * that throws (bad cycle format, blank cycle part, non-numeric digit config) aborts the whole
     * run, including suppliers that had already passed their checks.
     */
    @Override
    @PostMapping("dealPayServiceBillTask")
    public FscPayServiceBillCreateTaskAbilityRspBO dealPayServiceBillTask(@RequestBody FscPayServiceBillCreateTaskAbilityReqBO reqBO) {
        //查询未提交的服务费结算数据
        UocProTransactionServiceListQueryReqBo uocProTransactionServiceListQueryReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocProTransactionServiceListQueryReqBo.class);
        // The JSON round trip copies same-named fields from the task request into the query. State
        // and type are set afterwards, so the caller's values can't override them.
        uocProTransactionServiceListQueryReqBo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        uocProTransactionServiceListQueryReqBo.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
        UocProTransactionServiceListQueryRspBo uocProTransactionServiceListQueryRspBo = uocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(uocProTransactionServiceListQueryReqBo);
        // "0000" is the success code checked on every downstream response in this class.
        if (!"0000".equals(uocProTransactionServiceListQueryRspBo.getRespCode())) {
            throw new ZTBusinessException(uocProTransactionServiceListQueryRspBo.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocProTransactionServiceListQueryRspBo.getRows())) {
            return new FscPayServiceBillCreateTaskAbilityRspBO();
        }
        // The three maps are filled together and only for rows that pass every check below, keyed
        // by supplier number. A later row of the same supplier overwrites the values left by an
        // earlier one.
        Map<String, List<FscUmcSupplierBO>> fscUmcSupplierBoMap = new HashMap<>();
        Map<String, FscCfcUniteParamQryListDetailExternalRspBO> configMap = new HashMap<>();
        Map<String, BigDecimal> annualStepRateMap = new HashMap<>();
        // Each row is evaluated on its own, re-running every lookup. A return inside this lambda
        // skips just the current row, like a continue.
        uocProTransactionServiceListQueryRspBo.getRows().forEach(row -> {
            //1.查询供应商及其签约合同
            List<FscUmcSupplierBO> fscUmcSupplierBOS = qrySupList(Long.valueOf(row.getSupNo()));
            // Contracts are fetched for every supplier returned by the lookup, but only the first
            // supplier's contract is read below, and this step needs that list to be non-empty.
            Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap = qryContractSign(fscUmcSupplierBOS.stream().map(FscUmcSupplierBO::getSupplierId).collect(Collectors.toList()));
            // 用于计算本年度订单信息统计
            String year = String.valueOf(LocalDate.now().getYear());
            // 查询项目配置的供应商年度服务费规则
            FscCfcUniteParamQryListDetailExternalRspBO cfcUniteParamQryListDetailExternalRspBO = qryConfig(fscUmcSupplierBOS.get(0).getSupplierId(), reqBO, "transaction_service_fee_rules");
            // The cycle string must be four comma-separated parts: start month, start day, end
            // month, end day. String.split drops trailing empty parts, so "1,1,12," yields three
            // parts and falls to the format error in the else branch.
            String serviceYearFeeGenerateTime = cfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime();
            if (serviceYearFeeGenerateTime.contains(",") && serviceYearFeeGenerateTime.split(",").length == 4) {
                String[] cycles = serviceYearFeeGenerateTime.split(",");
                for(String cycle : cycles) {
                    // Whitespace-only parts such as "1, ,12,31" pass the part count but are
                    // rejected here.
                    if (StringUtils.isBlank(cycle)) {
                        log.error("年度服务费配置计费周期存在空值:{}", serviceYearFeeGenerateTime);
                        throw new ZTBusinessException("年度服务费配置计费周期存在空值");
                    }
                }
                // Single-digit parts are left-padded to two digits. For "1,1,12,31" the window
                // runs from month 01 day 01 at 00:00:00 to month 12 day 31 at 23:59:59 of the
                // current year, taken from the system clock when the task runs.
                String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
                String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
                String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
                String lastCycleDay = cycles[3].length() < 2 ? "0" +cycles[3] : cycles[3];
                String firstDayStr = year + "-" + firstCycleMonth + "-" + firstCycleDay + " " + YEAR_FIRST_TIME;
                String lastDayStr = year + "-"  + lastCycleMonth + "-" + lastCycleDay + " " + YEAR_LAST_TIME;
                //2.查询计费周期内订单销售总额，确定年度阶梯费率
                FscUmcSignContractBO fscUmcSignContractBO = fscUmcSignContractBOMap.get(fscUmcSupplierBOS.get(0).getSupplierId());
                // qryContractSign returns an empty map when its query fails, so a failed contract
                // lookup also ends up here and the row is skipped rather than billed.
                if (null == fscUmcSignContractBO) {
                    log.error("供应商未查询到签约合同:{}", row.getSupNo());
                    return;
                }
                // Sums the supplier's orders created inside the cycle window. A failed statistics
                // query throws and stops the whole run.
                FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscUmcSupplierBOS.get(0).getSupplierId(), ONE, firstDayStr, lastDayStr);
                // A total of exactly zero skips the row, which keeps the supplier out of the maps
                // and so out of billing. A null total is treated as zero and still goes through
                // tier matching.
                if (fscPebExtOrdStatisticRspBO.getTotalFee() != null) {
                    if (BigDecimal.ZERO.compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) == 0) {
                        return;
                    }
                } else {
                    fscPebExtOrdStatisticRspBO.setTotalFee(BigDecimal.ZERO);
                }
                // The first tier whose range contains the yearly total wins. salesQuotaExp is the
                // inclusive lower bound and salesQuotaEff the exclusive upper bound, with null
                // meaning open-ended. Example: tiers [0, 1000000) at 3 and [1000000, open) at 2
                // with a total of 1200000 match the second tier.
                BigDecimal annualStepRate = null;
                for (FscUmcContractYearBO contractYearBO : fscUmcSignContractBO.getContractYearBOS()) {
                    if (contractYearBO.getSalesQuotaExp().compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) <= 0 && (null == contractYearBO.getSalesQuotaEff()
                            || contractYearBO.getSalesQuotaEff().compareTo(fscPebExtOrdStatisticRspBO.getTotalFee()) > 0)) {
                        BigDecimal bigDecimal = new BigDecimal(100);
                        // The tier rate is a percentage turned into a fraction at scale 2,
                        // half-up. 2 becomes 0.02, while 2.5 becomes 0.03 because 0.025 rounds up
                        // at two places.
                        annualStepRate = contractYearBO.getAnnualStepRate().divide(bigDecimal, 2, RoundingMode.HALF_UP);
                        break;
                    }
                }
                if (null == annualStepRate) {
                    log.error("供应商年度销售总额未匹配到阶梯费率:{}", row.getSupNo());
                    return;
                }
                // The money-digit config uses a fixed relation id (see queryConfig), so it is the
                // same for every supplier but is still fetched once per row.
                FscCfcUniteParamQryListDetailExternalRspBO config = queryConfig(reqBO, "settle_money_digit");
                // CalRuleMethod 为 1 时四舍五入，否则向上进位
                int roundingMode = 4;
                if (!ROUND_HALF_UP.equals(config.getCalRuleMethod())) {
                    roundingMode = 0;
                }
                // 按配置的精度与取整方式处理金额
                if (null != row.getInspTotalSaleMoney()) {
                    // Service money is computed from the unrounded sale amount, before the sale
                    // amount itself is rescaled further down. Example: 1000.10 × 0.03 = 30.0030.
                    // With frontDight "2" that is 30.00 under half-up and 30.01 under round-up.
                    row.setSerPriceMoney(row.getInspTotalSaleMoney().multiply(annualStepRate).setScale(string2Int(config.getFrontDight()), roundingMode));
                }
                if (null != row.getInspTotalPurchaseMoney()) {
                    row.setInspTotalPurchaseMoney(row.getInspTotalPurchaseMoney().setScale(string2Int(config.getFrontDight()), roundingMode));
                }
                if (null != row.getInspTotalSaleMoney()) {
                    row.setInspTotalSaleMoney(row.getInspTotalSaleMoney().setScale(string2Int(config.getFrontDight()), roundingMode));
                }
                // Written only after every check has passed. The presence of a supplier in
                // configMap is what later decides whether its group is billed at all.
                fscUmcSupplierBoMap.put(row.getSupNo(), fscUmcSupplierBOS);
                configMap.put(row.getSupNo(), config);
                annualStepRateMap.put(row.getSupNo(), annualStepRate);
            } else {
                // Any cycle string that is not four comma-separated parts, including an empty one,
                // stops the whole run.
                log.error("年度服务费配置计费周日格式错误:{}", serviceYearFeeGenerateTime);
                throw new ZTBusinessException("年度服务费配置计费周日格式错误");
            }
        });
        //按供应商分组的结算数据
        Map<String, List<UocInspectionDetailsListBO>> uocBySupMap = uocProTransactionServiceListQueryRspBo.getRows().stream()
                .collect(Collectors.groupingBy(UocInspectionDetailsListBO::getSupNo));
        // 跳过本年度销售总额为零而未计费的供应商
        uocBySupMap.keySet().stream().filter(configMap::containsKey).forEach(supplierId -> createPayServiceBill(uocBySupMap.get(supplierId), 5,configMap.get(supplierId),
                fscUmcSupplierBoMap.get(supplierId).get(0), annualStepRateMap.get(supplierId)));
        // Reached after each supplier group has been handed to createPayServiceBill. A rejected
        // bill is recorded as a failure log instead of thrown, so it does not stop billing of the
        // remaining suppliers.
        return new FscPayServiceBillCreateTaskAbilityRspBO();
    }

    /**
     * Reads the fee-rule parameters bound to one supplier id. A failed query throws with code
     * 191204. Blank auto-generate or cycle values only overwrite the response code and text. The
     * response is still returned, and the caller never reads that code.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryConfig(Long supplierId, FscPayServiceBillCreateTaskAbilityReqBO reqBO, String paramCode) {
        // 查询项目配置的供应商扣费规则
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(paramCode);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // 年度服务费参数缺失时标记失败
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeBillAutoGenerate()) ||
                StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime())) {
            // The caller ignores this code, so an empty cycle string is stopped only by the
            // caller's comma-count check.
            fscCfcUniteParamQryListDetailExternalRspBO.setRespCode("191204");
            fscCfcUniteParamQryListDetailExternalRspBO.setRespDesc("年度服务费配置参数返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Both paging fields are sent as -1. A null id leaves the filter unset. The caller reads
     * element 0 of the result and so relies on at least one row coming back.
     */
    private List<FscUmcSupplierBO> qrySupList(Long supplierId) {
        FscUmcSupplierInfoQryListReqBO fscUmcSupplierInfoQryListReqBO = new FscUmcSupplierInfoQryListReqBO();
        fscUmcSupplierInfoQryListReqBO.setPageNo(-1);
        fscUmcSupplierInfoQryListReqBO.setPageSize(-1);
        if (null != supplierId) {
            fscUmcSupplierInfoQryListReqBO.setSupplierId(supplierId);
        }
        //查询供应商集合
        FscUmcSupplierInfoQryListRspBO fscUmcSupplierInfoQryListRspBO = fscUmcSupplierInfoQryListAbilityService.qrySupplierList(fscUmcSupplierInfoQryListReqBO);
        if (!"0000".equals(fscUmcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("191204", fscUmcSupplierInfoQryListRspBO.getRespDesc());
        }
        return fscUmcSupplierInfoQryListRspBO.getRows();
    }

    /**
     * Uses a fixed relation id "ser_fee" and center "FSC", so the result does not depend on the
     * supplier. The returned JSON object is re-parsed into the external response type so
     * calRuleMethod and frontDight are read through the same getters as the supplier config. A
     * missing or empty JSON object throws.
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
     * Both null and non-numeric input, for example "2.0", raise NumberFormatException in
     * Integer.parseInt and surface as a business exception. The value is parsed again at every
     * call.
     */
    private int string2Int(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ZTBusinessException("数据转换异常");
        }
    }

    /**
     * Builds and submits one bill for all rows of one supplier. The list is never empty because it
     * comes from grouping, and its first row supplies the company, project name and supplier name.
     */
    private void createPayServiceBill(List<UocInspectionDetailsListBO> uocInspectionDetailsListBOS, Integer orderFlow,
                                      FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO,
                                      FscUmcSupplierBO fscUmcSupplierBO, BigDecimal serviceFeeRate) {
        UocInspectionDetailsListBO relOrderBO = uocInspectionDetailsListBOS.get(0);
        //收票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The supplier number doubles as the organisation id for the invoice-title and
        // mailing-address lookup.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(relOrderBO.getSupNo()));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Both the invoice-title object and the address object must be present. Otherwise the
        // supplier gets neither a bill nor a failure log, only the log line in the else branch.
        if ("0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode()) && null != fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()
                && null != fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = new FscPayServiceBillCreateAbilityReqBO();
            fscPayServiceBillCreateAbilityReqBO.setTaskFlag(false);
            fscPayServiceBillCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscPayServiceBillCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
            fscPayServiceBillCreateAbilityReqBO.setOrderFlow(orderFlow);
            fscPayServiceBillCreateAbilityReqBO.setProOrgId(relOrderBO.getCompanyId());
            fscPayServiceBillCreateAbilityReqBO.setProOrgName(relOrderBO.getProName());
            fscPayServiceBillCreateAbilityReqBO.setSupplierId(fscUmcSupplierBO.getSupplierId());
            // The supplier number was already parsed by Long.valueOf above, so it is non-empty
            // here, and the id from the supplier record is always replaced by it.
            if (!org.springframework.util.StringUtils.isEmpty(relOrderBO.getSupNo())) {
                fscPayServiceBillCreateAbilityReqBO.setSupplierId(Long.valueOf(relOrderBO.getSupNo()));
            }
            fscPayServiceBillCreateAbilityReqBO.setSupplierName(relOrderBO.getSupName());
            // Same rounding choice as in the row loop, taken from the config stored for the last
            // accepted row of this supplier.
            int roundingMode = 4;
            if (!ROUND_HALF_UP.equals(fscCfcUniteParamQryListDetailExternalRspBO.getCalRuleMethod())) {
                roundingMode = 0;
            }
            // Starts at the configured scale and rescales after each addition. Example with two
            // places: 0.00 + 30.01 + 12.50 = 42.51. Row amounts were already rounded at this
            // scale, so the rescale does not change them.
            BigDecimal totalCharge = BigDecimal.ZERO.setScale(string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getFrontDight()), roundingMode);
            for (UocInspectionDetailsListBO uocInspectionDetailsListBO : uocInspectionDetailsListBOS) {
                totalCharge = totalCharge.add(uocInspectionDetailsListBO.getSerPriceMoney()).setScale(string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getFrontDight()), roundingMode);
            }
            fscPayServiceBillCreateAbilityReqBO.setTotalCharge(totalCharge);
            // One related-order entry per settlement row, carrying that row's own service money.
            ArrayList<RelOrderBO> relOrderBOS = new ArrayList<>();
            uocInspectionDetailsListBOS.forEach(uocInspectionDetailsListBO -> {
                RelOrderBO relOrderBoModel = new RelOrderBO();
                // The inspection voucher id becomes the acceptance order id. Both ids go through
                // Long.valueOf, so a non-numeric id throws.
                relOrderBoModel.setAcceptOrderId(Long.valueOf(uocInspectionDetailsListBO.getInspectionVoucherId()));
                relOrderBoModel.setOrderId(Long.valueOf(uocInspectionDetailsListBO.getOrderId()));
                relOrderBoModel.setSerPriceMoney(uocInspectionDetailsListBO.getSerPriceMoney());
                relOrderBOS.add(relOrderBoModel);
            });
            fscPayServiceBillCreateAbilityReqBO.setRelOrderBOList(relOrderBOS);
            fscPayServiceBillCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
            fscPayServiceBillCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
            // The invoice class arrives as text and is parsed to an Integer.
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
            // The raw configured cycle string, for example "1,1,12,31", is passed on unchanged.
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeCycle(fscCfcUniteParamQryListDetailExternalRspBO.getServiceYearFeeGenerateTime());
            // 结算费率
            fscPayServiceBillCreateAbilityReqBO.setServiceFeeRate(serviceFeeRate.toString());
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
            // A rejection is recorded against the supplier number as a yearly service-fee task
            // failure and not rethrown.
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
     * Wraps the order statistics call with the supplier id as text and the window bounds as
     * formatted date-time strings. A non-success response throws with code 191204.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo (Long supId, Integer searchType, String effTime, String expTime) {
        // 查询订单统计信息:年度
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
     * Maps contracts by supplier id. A failed or empty response yields an empty map, which makes
     * the caller skip the row. Two contracts with the same supplier id make Collectors.toMap throw
     * IllegalStateException.
     */
    private Map<Long, FscUmcSignContractBO> qryContractSign(List<Long> supIds) {
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode())) {
            if (!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
                Map<Long, FscUmcSignContractBO> fscUmcSignContractBOMap = fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO));
                return fscUmcSignContractBOMap;
            }
        }
        return new HashMap<>();
    }
}
