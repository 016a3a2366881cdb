package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscServiceFeeItemExtBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.CrcQrySupCorporationAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupCorporationAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupCorporationAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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
 * 服务费结算单创建
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService")
public class FscPayServiceBillCreateAbilityServiceImpl implements FscPayServiceBillCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateAbilityServiceImpl.class);

    /**
     * Persists the bill; it is called once per request, after all checks and field filling are
     * done.
     */
    @Autowired
    private FscPayServiceBillCreateBusiService fscPayServiceBillCreateBusiService;

    /**
     * Gives the bill number through getSerial; the rule code depends on the order flow.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Called only after a successful create, to push the new bill by its id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Source of the supplier's fee-rule configuration read by queryConfig, including the reduction
     * switch and the day limits.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Order-centre query for uncommitted service-fee relation rows; used only on the
     * order-checking path.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    /**
     * Used only for the platform-fee existence lookup, which is keyed on supplier, flow and
     * tenant.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Flips the new bill's relations to committed in syncOrderStatus.
     */
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    /**
     * Compared with the config's isAllowReduce in verifyIsCanExemption. The constants below it are
     * the fee-type codes searched for in dealFeeBusiType: "1" for monthly flows and "2" for both
     * yearly flows.
     */
    private static final String NO_EXEMPTION = "2";//不可减免成交服务费
    //1：月度成交服务费
    private static final String CFC_MONTH_FEE = "1";
    //2：年度成交服务费
    private static final String CFC_YEAR_FEE = "2";
    /**
     * 查询是否为集团内部供应商
     */
    @Autowired
    private CrcQrySupCorporationAbilityService crcQrySupCorporationAbilityService;

    /**
     * The steps run in a fixed order: validate, check the role, check for an existing platform
     * fee, load the config, check the credit, check the orders, copy, number, enrich and create.
     * Each failed check throws FscBusinessException before anything is persisted.
     */
    @FscDuplicateCommitLimit
    @BigDecimalConvert
    @Override
    @PostMapping("dealPayServiceOrdCreate")
    public FscPayServiceBillCreateAbilityRspBO dealPayServiceOrdCreate(@RequestBody FscPayServiceBillCreateAbilityReqBO reqBO) {
        //参数校验
        val(reqBO);
        //验证运营人员
        if (!"0".equals(reqBO.getIsProfessionalOrgExt())) {
            // Only an isProfessionalOrgExt equal to "0" passes; null or any other value throws.
            throw new FscBusinessException("191203", "非运营人员，无权操作！");
        }
        //平台服务费已存在则不再新增
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !"FSC".equals(reqBO.getCreateSource())) {
            // Applies only to platform fees whose createSource is not "FSC". If a matching row
            // exists, the caller gets an empty response with no fscOrderId, and no config lookup,
            // creation or sync happens. FSC-sourced platform fees skip this lookup entirely.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setSupplierId(reqBO.getSupplierId());
            fscOrderPO.setOrderFlow(reqBO.getOrderFlow());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The probe object is replaced by the query result, so a null here means there is no
            // existing record.
            fscOrderPO = fscOrderMapper.selectPlFeeData(fscOrderPO);
            if (null != fscOrderPO) {
                return new FscPayServiceBillCreateAbilityRspBO();
            }
        }
        //根据供应商id查询成交服务费规则配置
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(reqBO);
        //验证是否可以减免
        verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO, reqBO);
        //平台服务费、汇总任务及批量操作不需要校验订单
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !reqBO.getTaskFlag() && !reqBO.getIsBatchOper()) {
            // acceptOrderId is collected only when present, while orderId is always added. val has
            // already rejected null orderIds for non-task requests that have related orders.
            List<Long> acceptOrderIdList = new ArrayList<>();
            List<Long> orderIdList = new ArrayList<>();
            reqBO.getRelOrderBOList().stream().forEach((relOrderBO) -> {
                if (null != relOrderBO.getAcceptOrderId()) {
                    acceptOrderIdList.add(relOrderBO.getAcceptOrderId());
                }
                orderIdList.add(relOrderBO.getOrderId());
            });
            //查询未提交的成交服务费流水
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            // Inspection ids are set only when at least one related order has an acceptOrderId, so
            // requests with sale orders only are filtered by sale order ids alone.
            if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
                fscUocProTransactionServiceListQueryReqBO.setInspOrderIdList(acceptOrderIdList);
            }
            fscUocProTransactionServiceListQueryReqBO.setSaleOrderIdList(orderIdList);
            fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
            fscUocProTransactionServiceListQueryReqBO.setRelStatus(FscConstants.FscRelStatus.UNCOMMITTED);
            // The fetched rows are limited by the page size taken from the request's maxPageSize.
            fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            // The row count must equal the number of related orders. For example, 3 related orders
            // with only 2 uncommitted rows throws, and so does an empty result.
            if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())
                    || fscUocProTransactionServiceListQueryRspBO.getRows().size() != reqBO.getRelOrderBOList().size()) {
                throw new FscBusinessException("191203", "调用订单中心查询订单信息为空");
            }
            // Fills orderCurrency, orderTotalCharge, purCompany and each related order's details
            // on reqBO. These are then carried by the JSON copy below.
            checkOrderParam(fscUocProTransactionServiceListQueryRspBO.getRows(), reqBO);
        }

        // 相关信息转化
        FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayServiceBillCreateBusiReqBO.class);
        //唯一性编号
        StringBuffer keySb = new StringBuffer();
        // The encoding rule code is picked by flow: the monthly flow gets the month key, either
        // yearly flow gets the year key, and the platform flow gets the platform key. Any other
        // flow appends nothing.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            keySb.append("MONTH_DEAL_SERVICE_FEE_ORDER_NO");
        } else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            keySb.append("YEAR_DEAL_SERVICE_FEE_ORDER_NO");
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            keySb.append("PLATFORM_SERVICE_FEE_ORDER_NO");
        }
        // getSerial guarantees a non-blank first element, so only index 0 is used.
        List<String> orderNos = getSerial(keySb.toString(), reqBO.getSysTenantId());
        //设置服务费单号
        fscPayServiceBillCreateBusiReqBO.setOrderNo(orderNos.get(0));

        // Only these four flows copy the reduction switch into allowCreditEnable; any other flow
        // leaves it unset on the busi request.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            //减免配置的处理
            dealChargeRule(fscPayServiceBillCreateBusiReqBO, fscCfcUniteParamQryListDetailExternalRspBO);
        }
        //流程类型
        fscPayServiceBillCreateBusiReqBO.setOrderFlow(reqBO.getOrderFlow());
        //合计金额
        fscPayServiceBillCreateBusiReqBO.setTotalCharge(reqBO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
        //服务费汇总单标识
        fscPayServiceBillCreateBusiReqBO.setTaskFlag(reqBO.getTaskFlag());
        //采购组织id/名称
        fscPayServiceBillCreateBusiReqBO.setPurCompanyId(reqBO.getProOrgId().toString());
        // These purCompany values come from the request's proOrgId and proOrgName. They replace
        // whatever purCompany values the JSON copy carried over from checkOrderParam.
        fscPayServiceBillCreateBusiReqBO.setPurCompanyName(reqBO.getProOrgName());
        //协议品种类型
        fscPayServiceBillCreateBusiReqBO.setAgreementVariety(reqBO.getAgreementVariety());

        // The corporation lookup uses the supplierId copied from reqBO. When getCorPorationBO is
        // empty, servicePurType falls back to "2" and the settlement-entity and related-party
        // codes fall back to empty strings.
        CrcQrySupCorporationAbilityReqBO crcQrySupCorporationAbilityReqBO = new CrcQrySupCorporationAbilityReqBO();
        //供应商id
        crcQrySupCorporationAbilityReqBO.setSupplierId(fscPayServiceBillCreateBusiReqBO.getSupplierId());
        log.info("查询是否为集团内部供应商入参:{}", JSON.toJSONString(crcQrySupCorporationAbilityReqBO));
        //查询关联法人
        CrcQrySupCorporationAbilityRspBO crcQrySupCorporationAbilityRspBO = crcQrySupCorporationAbilityService.qrySupCorporation(crcQrySupCorporationAbilityReqBO);
        log.info("查询是否为集团内部供应商出参:{}", JSON.toJSONString(crcQrySupCorporationAbilityRspBO));
        //集团采购标识，无关联法人时默认"2"
        fscPayServiceBillCreateBusiReqBO.setServicePurType(ObjectUtil.isNotEmpty(crcQrySupCorporationAbilityRspBO.getCorPorationBO()) ? crcQrySupCorporationAbilityRspBO.getCorPorationBO().getExtField5() : "2");
        //结算主体编号
        fscPayServiceBillCreateBusiReqBO.setServiceFmsCode(ObjectUtil.isNotEmpty(crcQrySupCorporationAbilityRspBO.getCorPorationBO()) ? crcQrySupCorporationAbilityRspBO.getCorPorationBO().getAccountSystemCode() : "");
        //关联方编号
        fscPayServiceBillCreateBusiReqBO.setServiceRelCode(ObjectUtil.isNotEmpty(crcQrySupCorporationAbilityRspBO.getCorPorationBO()) ? crcQrySupCorporationAbilityRspBO.getCorPorationBO().getRelatedPartyCode() : "");

        //创建服务费单
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = fscPayServiceBillCreateBusiService.dealPayServiceOrdCreate(fscPayServiceBillCreateBusiReqBO);
        log.info("成交服务费结算单返回参数:{}", fscPayServiceBillCreateBusiRspBO);
        if ("0000".equals(fscPayServiceBillCreateBusiRspBO.getRespCode())) {
            // Platform flows skip the relation update, just as they skipped the order checks
            // above.
            if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                //更新有关服务单状态为已提交
                syncOrderStatus(fscPayServiceBillCreateBusiRspBO.getFscOrderId(), reqBO);
            }
            //同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

            //发送待办
            FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
            fscSendTodoBusiReqBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            fscSendTodoBusiReqBO.setCreateUserId(reqBO.getUserId());
            fscSendTodoBusiReqBO.setCreateUserName(reqBO.getUserName());
            fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.CREATE_SERVICE_FEE);
            fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.WAIT);
            fscSendTodoBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            log.info("通知待办入参:{}", fscSendTodoBusiReqBO);
            fscSyncSendTodoAbilityService.syncSendTodo(fscSendTodoBusiReqBO);

            // The response carries only the new bill id.
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = new FscPayServiceBillCreateAbilityRspBO();
            fscPayServiceBillCreateAbilityRspBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());

            return fscPayServiceBillCreateAbilityRspBO;
        } else {
            throw new FscBusinessException("191203", fscPayServiceBillCreateBusiRspBO.getRespDesc());
        }
    }

    /**
     * 更新服务单状态  服务单关联订单状态
     *
     * @param fscOrderId
     * @param reqBO
     */
    private void syncOrderStatus(Long fscOrderId, FscPayServiceBillCreateAbilityReqBO reqBO) {
        // Commits every relation of the new bill, addressed by bill id with the FSC_ORDER
        // operation type, in the request's tenant. Any response code other than "0000" throws with
        // error 193207 and the downstream description.
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscUocOrderRelUpdateCombReqBO.setSysTenantName(reqBO.getSysTenantName());
        FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        if (!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())) {
            throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
        }
    }

    /**
     * 查询是否配置成交服务费规则 没有配置 直接提示
     *
     * @param reqBO
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscPayServiceBillCreateAbilityReqBO reqBO) {
        //根据供应商id查询成交服务费规则配置
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        //参数编码：成交服务费规则
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        //PK参数ID 供应商ID
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(reqBO.getSupplierId().toString());
        // The rule is looked up per supplier and tenant under the fixed parameter code set above.
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A failed query is reported with the config service's own description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191203", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        } else {
            //如果未获取则返回提示信息
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
                // A blank isAllowReduce is treated as meaning no rule has been configured for this
                // supplier.
                throw new FscBusinessException("191203", "请配置成交服务费规则");
            }
            // Both limits are day counts, so a value containing "." such as "7.5" is rejected
            // while "7" passes. Other non-integer text is not caught by these checks.
            if (fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime().contains(".")) {
                throw new FscBusinessException("191203", "减免成交服务费最大处理时限 单位（自然日），请配置正整数");
            }
            if (fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime().contains(".")) {
                throw new FscBusinessException("191203", "减免后供应商确认时限 单位（自然日），请配置正整数");
            }
        }
        // The same config object is reused later by verifyIsCanExemption and dealChargeRule.
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 验证是否可以减免
     *
     * @param fscCfcUniteParamQryListDetailExternalRspBO
     * @param reqBO
     */
    private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscPayServiceBillCreateAbilityReqBO reqBO) {
        //验证成交服务费是否可以减免
        String serviceFeeType = null;
        // The monthly flow maps to "1" and both yearly flows map to "2". The platform flow and any
        // other flow leave the type null, which skips the check below.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            serviceFeeType = CFC_MONTH_FEE;
        } else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            serviceFeeType = CFC_YEAR_FEE;
        }

        // Uses contains, so any dealFeeBusiType string holding the code matches. For example, a
        // monthly flow with "1" in dealFeeBusiType, isAllowReduce "2" and creditAmount 100 throws.
        // The same request with a null creditAmount passes.
        if (null != serviceFeeType && fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType().contains(serviceFeeType) &&
                NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce()) && reqBO.getCreditAmount() != null) {
            throw new FscBusinessException("191203", "不允许减免成交服务费");
        }
    }


    /**
     * 获取流水号
     *
     * @return
     */
    private List<String> getSerial(String key, Long sysTenantId) {
        // The center and org type are fixed; only the rule code and the tenant vary per call.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(key);
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = null;

        // Any exception from the generator is replaced by a business exception with a fixed
        // message, and the original cause is not passed on.
        try {
            encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        } catch (Exception e) {
            throw new FscBusinessException("191203", "获取编码异常，请检查编码是否配置正确");
        }
        // A null response, an empty list or a blank first serial all throw, so callers can safely
        // read element 0.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191203", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void val(FscPayServiceBillCreateAbilityReqBO reqBO) {
        // Only null is rejected; empty strings pass every check in this method.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[makeType]为空");
        }

        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[receiveType]为空");
        }
        if (null == reqBO.getOrderFlow()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[orderFlow]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[supplierId]为空");
        }
        if (null == reqBO.getSupplierName()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[supplierName]为空");
        }
        if (null == reqBO.getProOrgId()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[proOrgId]为空");
        }
        if (null == reqBO.getProOrgName()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[proOrgName]为空");
        }
        if (null == reqBO.getTotalCharge()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[totalCharge]为空");
        }
        if (null == reqBO.getCurrency()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[currency]为空");
        }
        if (null == reqBO.getExchangeRate()) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[exchangeRate]为空");
        }

        // 非平台服务费需校验开票信息
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // The invoice and bank fields are required only for non-platform flows.
            if (null == reqBO.getBuyName()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[buyName]为空");
            }
            if (null == reqBO.getTaxNo()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[taxNo]为空");
            }
            if (null == reqBO.getInvoiceType()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[invoiceType]为空");
            }

            if (null == reqBO.getInvoiceCategory()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[invoiceCategory]为空");
            }
            if (null == reqBO.getBank()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[bank]为空");
            }
            if (null == reqBO.getAccount()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[account]为空");
            }
            if (null == reqBO.getAddress()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[address]为空");
            }
            if (null == reqBO.getPhone()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[phone]为空");
            }
            if (null == reqBO.getReceiveEmail()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[recrviceEmail]为空");
            }
        }


        // The orderId check runs only for non-platform, non-task requests that have at least one
        // related order. Batch requests are still checked here.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !reqBO.getTaskFlag() && !CollectionUtils.isEmpty(reqBO.getRelOrderBOList())) {
            reqBO.getRelOrderBOList().forEach((relOrderBO) -> {

                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191000", "服务费主单创建Api入参[orderId]为空");
                }
            });
        }
        // The comparison also rejects zero: a creditAmount of 0 or -5 throws, 0.01 passes, and
        // null means no credit was requested.
        if (reqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(reqBO.getCreditAmount()) >= 0) {
            throw new FscBusinessException("191000", "减免金额不能小于0");
        }
    }

    /**
     * 校验订单信息并回填关联订单数据
     */
    private void checkOrderParam(List<FscUocProInspectionDetailsListBO> fscUocProInspectionDetailsListBOS, FscPayServiceBillCreateAbilityReqBO reqBO) {
        // 取第一条作为比对基准
        FscUocProInspectionDetailsListBO fscUocInspectionDetailsListBO = fscUocProInspectionDetailsListBOS.get(0);

        // The first row is the baseline for the supplier and currency comparisons and for the
        // currency and short name stored on reqBO.
        if (null == fscUocInspectionDetailsListBO) {
            throw new FscBusinessException("191203", "查询订单验收单信息为空");
        }
        // 验收单对象， rows 中验收单提取
        reqBO.setOrderCurrency(fscUocInspectionDetailsListBO.getCurrency());
        // 初始化总金额
        reqBO.setOrderTotalCharge(BigDecimal.ZERO);
        reqBO.setShorName(fscUocInspectionDetailsListBO.getSupplierShortName());

        // Each row must share the baseline's supNo, unless makeType is OPERTION, and must always
        // share its currency; either mismatch throws.
        fscUocProInspectionDetailsListBOS.forEach((fscUocInspectionDetails) -> {

            if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscUocInspectionDetails.getSupNo().equals(fscUocInspectionDetailsListBO.getSupNo())) {
                throw new FscBusinessException("191203", "开票方为运营方时，只能选择相同供应商的订单");
            }
            if (!fscUocInspectionDetailsListBO.getCurrency().equals(fscUocInspectionDetails.getCurrency())) {
                throw new FscBusinessException("191203", "货币不同的订单不能合并生成");
            }
            // orderTotalCharge starts at zero and sums serPriceMoney, so rows of 10.00 and 5.50
            // give 15.50.
            reqBO.setOrderTotalCharge(reqBO.getOrderTotalCharge().add(fscUocInspectionDetails.getSerPriceMoney()));
            // Overwritten on every row, so the last row's purchasing company is the one left on
            // reqBO.
            reqBO.setPurCompanyId(fscUocInspectionDetails.getPurCompanyId());
            reqBO.setPurCompanyName(fscUocInspectionDetails.getPurCompanyName());
            // A row is matched to the first related order whose acceptOrderId equals its
            // inspection id. Related orders without an acceptOrderId are never filled here.
            for (RelOrderBO item : reqBO.getRelOrderBOList()) {
                if (fscUocInspectionDetails.getInspOrderId().equals(item.getAcceptOrderId())) {
                    // The order items are converted into FscServiceFeeItemExtBO by a JSON round
                    // trip, which copies fields by name.
                    List<FscServiceFeeItemExtBO> ls =
                            JSON.parseArray(
                                    JSON.toJSONString(fscUocInspectionDetails.getOrderItem()),
                                    FscServiceFeeItemExtBO.class
                            );
                    item.setOrderItem(ls);
                    item.setSysTenantId(fscUocInspectionDetails.getSysTenantId());
                    item.setSysTenantName(fscUocInspectionDetails.getSysTenantName());
                    item.setOrderTotalCharge(fscUocInspectionDetails.getSaleFee());
                    // purCompanyId and purUserId are parsed to Long only when non-empty;
                    // non-numeric text throws NumberFormatException.
                    item.setPurchaserId(ObjectUtil.isNotEmpty(fscUocInspectionDetails.getPurCompanyId()) ? Long.parseLong(fscUocInspectionDetails.getPurCompanyId()) : null);
                    item.setPurchaserName(fscUocInspectionDetails.getPurCompanyName());
                    item.setAcceptOrderNo(fscUocInspectionDetails.getInspOrderNo());
                    item.setOrderNo(fscUocInspectionDetails.getSaleOrderNo());
                    item.setExtOrderNo(fscUocInspectionDetails.getSaleOrderNoExt());
                    item.setSupId(fscUocInspectionDetails.getSupNo());
                    item.setSupName(fscUocInspectionDetails.getSupName());
                    item.setSerPriceMoney(fscUocInspectionDetails.getSerPriceMoney());
                    item.setOrderCreateTime(fscUocInspectionDetails.getCreateTime());
                    item.setOrderCreateOperId(ObjectUtil.isNotEmpty(fscUocInspectionDetails.getPurUserId()) ? Long.parseLong(fscUocInspectionDetails.getPurUserId()) : null);
                    // For example, a purName of "Buyer" with a purUserName of "Ops" gives
                    // "Buyer(Ops)"; an empty user name gives just "Buyer".
                    item.setOrderCreateOperName(fscUocInspectionDetails.getPurName() + (ObjectUtil.isNotEmpty(fscUocInspectionDetails.getPurUserName()) ? "(" + fscUocInspectionDetails.getPurUserName() + ")" : ""));
                    break;
                }
            }
        });
        // Applies only when the baseline currency differs from the request currency. For example,
        // orders totalling 100.00 at a rate of 7.1 require a totalCharge comparing equal to
        // 710.00; compareTo ignores scale, so 710 also matches.
        if (!fscUocInspectionDetailsListBO.getCurrency().equals(reqBO.getCurrency()) &&
                reqBO.getOrderTotalCharge().multiply(reqBO.getExchangeRate()).compareTo(reqBO.getTotalCharge()) != 0) {
            throw new FscBusinessException("191203", "服务费总金额汇率计算不正确，原服务费：" + reqBO.getOrderTotalCharge());
        }
    }

    /**
     * 处理减免规则
     *
     * @param fscPayServiceBillCreateBusiReqBO
     * @param fscCfcUniteParamQryListDetailExternalRspBO
     */
    private void dealChargeRule(FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO, FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
        //减免成交服务费开关状态
        fscPayServiceBillCreateBusiReqBO.setAllowCreditEnable(string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce()));
    }


    /**
     * Used by dealChargeRule to turn isAllowReduce into allowCreditEnable. Text that is not an
     * integer, such as "Y" or "1.0", throws a business exception instead of NumberFormatException.
     */
    private Integer string2Int(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191203", "服务费规则参数转换异常");
        }
    }
}
