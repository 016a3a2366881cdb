/*
 * Handles a request to reduce the transaction service fee on a settlement order. It loads the
 * order by id, fetches the supplier's fee rules from the unified parameter service, checks that
 * those rules and the order's deadline allow a reduction, then passes the request and the loaded
 * order to the business service. When the business layer answers 0000, it starts an approval
 * workflow if the business layer asks for one, then triggers the order sync call. Any failed check
 * or failed external call throws a business exception instead of returning an error response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillProcessAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillProcessAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import java.util.Collections;
import java.util.List;
import java.math.BigDecimal;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService")
public class FscPayServiceBillProcessAbilityServiceImpl implements FscPayServiceBillProcessAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillProcessAbilityServiceImpl.class);

    @Autowired
    private FscPayServiceBillProcessBusiService fscPayServiceBillProcessBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * System code taken from the process.sysCode property and set on every workflow start request.
     */
    @Value("${process.sysCode}")
    private String processSysCode;
    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    private static final String NO_EXEMPTION = "2"; // 不免除服务费
    /**
     * Fee type codes chosen from the order flow in verifyIsCanExemption and looked for in the
     * configured deal fee business types.
     */
    private static final String CFC_MONTH_FEE = "1"; // 框月服务费
    private static final String CFC_YEAR_FEE = "2"; // 年度服务费

    /**
     * Steps run in a fixed order: order lookup, configuration query and exemption check, then the
     * request field checks, then the business call. A configuration error is therefore reported
     * before a missing credit amount.
     */
    @BigDecimalConvert
    @PostMapping("dealPayServiceBillProcess")
    public FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(@RequestBody FscPayServiceBillProcessAbilityReqBO abilityReqBO) {

        //查询当前结算单对应订单配置的
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(abilityReqBO.getFscOrderId());
        // The probe carries only the settlement order id, so the lookup is by that id alone.
        FscOrderPO rspPo = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == rspPo) {
            throw new FscBusinessException("191000", "查询主单为空！");
        }
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(rspPo);
        // 校验是否允许减免
        verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO, rspPo, abilityReqBO);

        if (null == abilityReqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "结算单id不能为空！");
        }

        if (null == abilityReqBO.getCreditAmount()) {
            throw new FscBusinessException("191000", "减免金额不能为空！");
        }

        FscPayServiceBillProcessBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayServiceBillProcessBusiReqBO.class);
        // The order loaded above is attached so the business layer receives the same record that
        // the checks were made against.
        busiReqBO.setFscOrderPO(rspPo);
        FscPayServiceBillProcessBusiRspBO busiRspBO = fscPayServiceBillProcessBusiService.dealPayServiceBillProcess(busiReqBO);

        // Only the success code 0000 triggers the workflow start and the sync; any other response
        // is converted and returned to the caller as is.
        if ("0000".equals(busiRspBO.getRespCode())) {
            // 单据流经过审批，才启动流程审批
            if (busiRspBO.getIsStartAuditFlow()) {
                //-----------------------------------------------调用流程审批启动 start---------------------------------------------------------------------
                startAuditFlow(abilityReqBO, busiRspBO.getFscAuditBaseBo());
                //-----------------------------------------------调用流程审批启动 end---------------------------------------------------------------------
            }

            // 增加调用mq同步es数据
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The business request's id came from the ability request through the JSON copy, so it
            // is the same settlement order id.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // The business response is mapped onto the ability response by matching JSON property
        // names.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServiceBillProcessAbilityRspBO.class);
    }

    /**
     * 流程审批启动
     *
     * @param reqBO        请求BO（必须以Mq形式启动）
     * @param fscAuditBaseBo 流程审批启动bo
     */
    private void startAuditFlow(FscPayServiceBillProcessAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
        // Request fields whose names match the workflow start request are carried over by the JSON
        // copy; the setters below then fill in the system code, the process data from the audit
        // bo, and the user name.
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), EacStartProjectAbilityReqBO.class);

        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        // A non-0000 answer throws with the returned code and description. Because this runs
        // before the sync call, a failed workflow start also skips the sync.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Derives a fee type from the order flow. For example, a monthly service fee flow gives "1".
     * If the configured deal fee business types contain "1", the configured reduce flag is "2",
     * and a credit amount is given, the request is rejected. Order flows outside the three listed
     * leave the type null and skip this rule, but the deadline check below still applies.
     */
    private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscOrderPO fscOrderPO, FscPayServiceBillProcessAbilityReqBO abilityReqBO) {
        String serviceFeeType = null; // 服务费类型
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            serviceFeeType = CFC_MONTH_FEE;
        } else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            serviceFeeType = CFC_YEAR_FEE;
        }

        if (null != serviceFeeType && fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType().contains(serviceFeeType) && NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce()) && abilityReqBO.getCreditAmount() != null) {
            throw new FscBusinessException("191205", "不允许减免成交服务费");
        }

        // 结算单配置最大减免时间
        if (null != fscOrderPO.getCreditDealDueDate() && System.currentTimeMillis() > fscOrderPO.getCreditDealDueDate().getTime()) {
            throw new FscBusinessException("191205", "超过减免时限，不允许减免成交服务费");
        }
    }

    /**
     * Queries the transaction_service_fee_rules parameter keyed by the order's supplier id in
     * string form, and returns the result only when it passes the checks below.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscOrderPO fscOrderPO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(fscOrderPO.getSupplierId().toString());
        //配置数据查询 -- 向【统一参数服务】请求
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A non-0000 response is raised with the parameter service's own description as the
        // message.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191205", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // A blank reduce flag is treated as no fee rule being configured for this supplier.
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
            throw new FscBusinessException("191205", "请配置成交服务费规则");
        }
        // 校验 减免成交服务费最大处理时限（自然日）
        if (fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime().contains(".")) {
            throw new FscBusinessException("191205", "减免成交服务费最大处理时限 单位（自然日），请配置正整数");
        }
        // 校验  减免后供应商确认时限（自然日）
        if (fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime().contains(".")) {
            throw new FscBusinessException("191205", "减免后供应商确认时限 单位（自然日），请配置正整数");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    /**
     * Builds a notify request for the given settlement order ids with the create-service-discount
     * send type and passes it to the message-send service.
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.CREATE_SERVICE_DISCOUNT);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;
}
