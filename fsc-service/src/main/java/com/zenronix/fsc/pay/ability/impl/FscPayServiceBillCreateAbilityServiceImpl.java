/*
 * Creates a service-fee master bill from a REST request. The request first passes val, which
 * checks fields by order flow. A platform-fee request that already has a bill for its supplier
 * gets an empty response. The supplier's fee rule comes from queryConfig and gates any credit
 * amount in verifyIsCanExemption. For non-platform, non-task requests the linked orders are
 * fetched from the order center and checked by checkOrderParam. The request is then copied into a
 * busi request, which gets an order number from getSerial and due-date fields from dealChargeRule
 * before the busi service creates the bill. On success, links are committed, dealComOrderSyncEs is
 * called, and a to-do and SMS may follow.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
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
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.api.UmcRegionManageAbilityService;
import com.zenronix.umc.general.ability.bo.AddrTownsBO;
import com.zenronix.umc.general.ability.bo.UmcQueryRegionAbilityReqBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.bo.FscServiceFeeItemExtBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProInspectionDetailsListBO;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.api.CrcQrySupCorporationAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupCorporationAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupCorporationAbilityRspBO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Value;
/**
 * 支付 服务费主单创建
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService")
public class FscPayServiceBillCreateAbilityServiceImpl  implements FscPayServiceBillCreateAbilityService {

    /**
     * Written to by dealUtdAndSms when to-do creation fails and by startAuditFlow around the
     * approval call.
     */
    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateAbilityServiceImpl.class);
    @Autowired
    private FscPayServiceBillCreateBusiService fscPayServiceBillCreateBusiService;
    /**
     * Supplies the serial numbers that getSerial turns into the bill's order number.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Used only to look up an existing platform-fee bill for the same supplier and order flow.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    /**
     * Looks up the towns of an area code in val, which decides whether town fields are required.
     */
    @Autowired
    private UmcRegionManageAbilityService UmcRegionManageAbilityService;
    /**
     * Creates the approval to-do in dealUtdAndSms when the new bill needs approval.
     */
    @Autowired
    private FscExtUtdCreateAbilityService fscExtUtdCreateAbilityService;
    /**
     * Writes the SMS log record and then queues the SMS itself, in that order, in
     * dealSmsSendAddLog.
     */
    @Autowired
    private FscSendMessageBusiService fscSendMessageBusiService;
    /**
     * 不豁免
     */
    private static final String NO_EXEMPTION = "2";

    /**
     * Codes searched for in the config's dealFeeBusiType by verifyIsCanExemption. The monthly flow
     * maps to the first code and both yearly flows map to the second.
     */
    private static final String CFC_MONTH_FEE = "1";
    private static final String CFC_YEAR_FEE = "2";

    /**
     * Returns a response with the new fscOrderId and code "0000" when the busi service reports
     * "0000". When a platform-fee bill already exists, it returns an empty response with no id or
     * code. Every other failure is thrown as FscBusinessException. The steps run in order:
     * validate, deduplicate, load and check the config, check orders, number the bill, apply the
     * charge rule, create, then run the follow-up actions.
     */
    @Override
    @PostMapping("dealPayServiceOrdCreate")
    @FscDuplicateCommitLimit
    @BigDecimalConvert
    public FscPayServiceBillCreateAbilityRspBO dealPayServiceOrdCreate(@RequestBody FscPayServiceBillCreateAbilityReqBO reqBO) {
        //1. 入参校验
        val(reqBO);
        // A null list is replaced before the order query, because the query streams the list and
        // compares its size with the returned rows. The list is also serialized into the busi
        // request.
        if (reqBO.getRelOrderBOList() == null) {
            reqBO.setRelOrderBOList(new ArrayList<>());
        }

        //1.1 校验平台服务费单据是否重复创建
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())&&!"FSC".equals(reqBO.getCreateSource())){
            // Applies to platform-fee requests whose createSource is not "FSC". Only supplierId
            // and orderFlow are used to search, so a second request for the same supplier returns
            // early without creating anything.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setSupplierId(reqBO.getSupplierId());
            fscOrderPO.setOrderFlow(reqBO.getOrderFlow());
            fscOrderPO = fscOrderMapper.selectPlFeeData(fscOrderPO);
            if(null!=fscOrderPO){
                return new FscPayServiceBillCreateAbilityRspBO();
            }
        }
        //2.查询服务费减免配置
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig(reqBO);
        //3.根据是否允许减免校验是否允许减免
        verifyIsCanExemption(fscCfcUniteParamQryListDetailExternalRspBO, reqBO);

        //4. 查询服务费子单
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !reqBO.getTaskFlag()) {
            // Runs only for non-platform flows where taskFlag is false. taskFlag is unboxed here,
            // so it must be non-null for non-platform flows.
            List<Long> acceptOrderIdList = new ArrayList<>();
            List<Long> orderIdList = new ArrayList<>();
            // val has already required orderId and acceptOrderId on every linked order in this
            // branch, so both lists end up with one entry per linked order.
            reqBO.getRelOrderBOList().stream().forEach(relOrderBO -> {
                if (null != relOrderBO.getAcceptOrderId()) {
                    acceptOrderIdList.add(relOrderBO.getAcceptOrderId());
                }
                orderIdList.add(relOrderBO.getOrderId());
            });
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            // The inspection-voucher filter is added only when at least one accept order id was
            // collected; order ids are always sent.
            if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
                fscUocProTransactionServiceListQueryReqBO.setInspectionVoucherIdList(acceptOrderIdList);
            }
            fscUocProTransactionServiceListQueryReqBO.setOrderIdList(orderIdList);
            // Only uncommitted service-invoice relations are fetched, up to maxPageSize rows, so
            // an order whose relation was already committed by an earlier bill is not returned.
            fscUocProTransactionServiceListQueryReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
            fscUocProTransactionServiceListQueryReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscUocProTransactionServiceListQueryReqBO.setPageSize(reqBO.getMaxPageSize());
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO = fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            // One row is required per linked order. For example, 3 linked orders with only 2
            // uncommitted rows fail. An empty linked-order list always fails: either no rows come
            // back, or the row count differs from zero.
            if (CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())
                    || fscUocProTransactionServiceListQueryRspBO.getRows().size() != reqBO.getRelOrderBOList().size()) {
                throw new FscBusinessException("191203", "调用订单中心查询订单信息为空");
            }
            // Runs only after the count check, so the row list is known to be non-empty when
            // checkOrderParam reads its first element.
            checkOrderParam(fscUocProTransactionServiceListQueryRspBO.getRows(), reqBO);
        }

        //5. 调用支付服务费建单bath
        FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayServiceBillCreateBusiReqBO.class);
        //5.1 订单编号
        StringBuffer keySb = new StringBuffer();
        // Picks the encoding rule for the order number by flow. Monthly, the two yearly flows and
        // the platform flow each map to their own rule key.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            keySb.append("MONTH_DEAL_SERVICE_FEE_ORDER_NO");
        } else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            keySb.append("YEAR_DEAL_SERVICE_FEE_ORDER_NO");
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            keySb.append("PLATFORM_SERVICE_FEE_ORDER_NO");
        }
        // getSerial has already rejected an empty list or a blank first entry, so the first serial
        // can be used directly as the order number.
        List<String> orderNos = getSerial(keySb.toString());
        fscPayServiceBillCreateBusiReqBO.setOrderNo(orderNos.get(0));
        //5.2.计算收费规则相关数据
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())|| FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // Covers the same four flows that have numbering rules. This two-argument overload
            // parses isAllowReduce into allowCreditEnable and adds due dates only when credit is
            // allowed.
            dealChargeRule(fscPayServiceBillCreateBusiReqBO, fscCfcUniteParamQryListDetailExternalRspBO);
        }
        // orderFlow and taskFlag are set explicitly on the busi request after the JSON copy.
        fscPayServiceBillCreateBusiReqBO.setOrderFlow(reqBO.getOrderFlow());
        // The total is rounded to two decimals, half up, before creation; for example 12.345
        // becomes 12.35 and 12.344 becomes 12.34.
        fscPayServiceBillCreateBusiReqBO.setTotalCharge(reqBO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
        fscPayServiceBillCreateBusiReqBO.setTaskFlag(reqBO.getTaskFlag());
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = fscPayServiceBillCreateBusiService.dealPayServiceOrdCreate(fscPayServiceBillCreateBusiReqBO);
        // "0000" is the only success code checked. Any other code skips all follow-up actions and
        // ends in the exception below, carrying the busi service's description.
        if ("0000".equals(fscPayServiceBillCreateBusiRspBO.getRespCode())) {
            // 如果不是平台服务费 同步订单
            if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
                // Sets the order relations of the new bill to COMMITTED, the counterpart of the
                // UNCOMMITTED filter used when querying orders. A failure here throws after the
                // busi service has already reported success.
                syncOrderStatus(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            }
            // Called for every flow, platform fees included, with just the new bill id.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

            // To-do and SMS are skipped whenever platformFeeAutoCreateFlag has any non-blank
            // value. Both later steps also act only when the busi response has approveFlag "1".
            if(StrUtil.isBlank(reqBO.getPlatformFeeAutoCreateFlag())){
                //7.需要审批时创建待办任务
                dealUtdAndSms(reqBO, fscPayServiceBillCreateBusiRspBO);
                //8.短信通知
                sendSmsMessage(fscPayServiceBillCreateBusiReqBO, fscPayServiceBillCreateBusiRspBO);
            }
            // A new response is built rather than reusing the busi response, so only the bill id,
            // code and description reach the caller.
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = new FscPayServiceBillCreateAbilityRspBO();
            fscPayServiceBillCreateAbilityRspBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            fscPayServiceBillCreateAbilityRspBO.setRespCode("0000");
            fscPayServiceBillCreateAbilityRspBO.setRespDesc("成功");
            return fscPayServiceBillCreateAbilityRspBO;
        }
        // Reached only when the busi response code is not "0000".
        throw new FscBusinessException("191203", fscPayServiceBillCreateBusiRspBO.getRespDesc());
    }

    /**
     * Builds a to-do creation request when approveFlag is "1" and sends it. Serializing with
     * WriteMapNullValue and parsing into FscReqBaseBO keeps only the base request fields, which
     * are then copied into the to-do request. A failed to-do is only logged and does not undo or
     * fail the bill, which has already been created.
     */
    private void dealUtdAndSms(FscPayServiceBillCreateAbilityReqBO reqBo, FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBo) {
        String reqJson = JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue);
        FscReqBaseBO fscReqBaseBo = JSON.parseObject(reqJson, FscReqBaseBO.class);
        FscExtUtdCreateAbilityReqBO utdCreateAbilityReqBo = new FscExtUtdCreateAbilityReqBO();
        BeanUtils.copyProperties(fscReqBaseBo, utdCreateAbilityReqBo);
        utdCreateAbilityReqBo.setFscOrderId(fscPayServiceBillCreateBusiRspBo.getFscOrderId());
        boolean isToApproval = "1".equals(fscPayServiceBillCreateBusiRspBo.getApproveFlag());
        if (isToApproval) {
            //平台服务费点提交时
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBo.getOrderFlow())) {
                // The platform flow and the three deal-fee flows get different to-do data codes.
                // Both use proOrgId as the role org.
                utdCreateAbilityReqBo.setDataCode(FscUtdDataType.TODO_PL_FEE_APPROVE.getCode());
                utdCreateAbilityReqBo.setRoleOrgId(reqBo.getProOrgId());
            }
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBo.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBo.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBo.getOrderFlow())) {
                utdCreateAbilityReqBo.setDataCode(FscUtdDataType.TODO_FEE_APPROVE.getCode());
                utdCreateAbilityReqBo.setRoleOrgId(reqBo.getProOrgId());
            }
            // For a flow outside these four, the call is still made but without a data code or
            // role org.
            FscExtUtdCreateAbilityRspBO utdCreateAbilityRspBo = fscExtUtdCreateAbilityService.dealUtdCreateProcessAndTask(utdCreateAbilityReqBo);
            if (FscRspUtil.isFailed(utdCreateAbilityRspBo.getRespCode())) {
                log.error("待办预处理异常:{}", utdCreateAbilityRspBo.getRespDesc());
            }
        }

    }


    /**
     * Sends at most one approval SMS per bill, since the order flows tested below are exclusive,
     * and only when approveFlag is "1". The log request is built from the busi request's JSON, so
     * it carries orgId and orderNo as they were set before creation.
     */
    private void sendSmsMessage(FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO, FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO) {
        //是不是平台服务费或者是月度服务费、年度服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow()) || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow())||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow())) {
            boolean isToApproval = "1".equals(fscPayServiceBillCreateBusiRspBO.getApproveFlag());//状态为待审批状态时调用短信
            String reqJson = JSON.toJSONString(fscPayServiceBillCreateBusiReqBO);
            FscSendMessageAddLogReqBO reqBo = JSON.parseObject(reqJson, FscSendMessageAddLogReqBO.class);
            reqBo.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            reqBo.setFscOrderNo(fscPayServiceBillCreateBusiReqBO.getOrderNo());
            // Platform fees use the platform SMS type and the deal-fee flows use the fee SMS type.
            // In both cases the base org is the busi request's orgId, not proOrgId.
            if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow())&&isToApproval) {
                reqBo.setBaseOrgId(fscPayServiceBillCreateBusiReqBO.getOrgId());
                reqBo.setSendType(FscUtdDataType.SMS_PL_FEE_APPROVE.getCode());
                dealSmsSendAddLog(reqJson, reqBo);
            }
            if ((FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow())||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscPayServiceBillCreateBusiReqBO.getOrderFlow())) && isToApproval) {
                reqBo.setBaseOrgId(fscPayServiceBillCreateBusiReqBO.getOrgId());
                reqBo.setSendType(FscUtdDataType.SMS_FEE_APPROVE.getCode());
                dealSmsSendAddLog(reqJson, reqBo);
            }
        }

    }

    /**
     * Writes a send-log record first. Only when that succeeds does it build the queued SMS request
     * from the same JSON, adding the base org, the log id, the open flag, the recipient list and
     * the data returned by the log step. If logging fails, nothing is sent and no error is raised.
     */
    private void dealSmsSendAddLog(String reqJson, FscSendMessageAddLogReqBO reqBo) {
        FscSendMessageAddLogRspBO fscSendMessageAddLogRspBo = fscSendMessageBusiService.dealSmsSendAddLog(reqBo);
        if (FscRspUtil.isSuccess(fscSendMessageAddLogRspBo.getRespCode())) {
            FscSendMessageReqBO fscSendMessageReqBo = JSON.parseObject(reqJson, FscSendMessageReqBO.class);
            fscSendMessageReqBo.setBaseOrgId(reqBo.getBaseOrgId());
            fscSendMessageReqBo.setOpenFlag(fscSendMessageAddLogRspBo.getOpenFlag());
            fscSendMessageReqBo.setLogId(fscSendMessageAddLogRspBo.getLogId());
            fscSendMessageReqBo.setSendUserIdList(fscSendMessageAddLogRspBo.getSendUserIdList());
            fscSendMessageReqBo.setData(fscSendMessageAddLogRspBo.getData());
            fscSendMessageBusiService.dealSmsSendMq(fscSendMessageReqBo);
        }
    }


    /**
     * Marks the bill's order relations as committed through the comb service. Any code other than
     * "0000" is thrown with the service's description embedded in the message.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        if (!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())) {
            throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
        }
    }

    /**
     * 查询服务费配置
     * @param reqBO
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(FscPayServiceBillCreateAbilityReqBO reqBO) {
        // Reads the "transaction_service_fee_rules" parameter for this supplier, keyed by the
        // supplier id as a string.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("transaction_service_fee_rules");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(reqBO.getSupplierId().toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191203", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank isAllowReduce means no rule is configured for the supplier, so creation stops
        // here.
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
            throw new FscBusinessException("191203", "请配置成交服务费规则");
        }
        // maxDealTime and supConfirmationTime must be non-null here. A value such as "7.5" gets a
        // specific message. A value that is not a number, such as "abc", passes this check and
        // fails later in string2Int, but only when credit is allowed.
        if (fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime().contains(".")) {
            throw new FscBusinessException("191203", "减免成交服务费最大处理时限 单位（自然日），请配置正整数");
        }
        if (fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime().contains(".")) {
            throw new FscBusinessException("191203", "减免后供应商确认时限 单位（自然日），请配置正整数");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 校验减免成交服务费数据
     * 根据减免成交服务费配置校验，如果是不允许减免，却下发了减免金额，则报错
     * @param fscCfcUniteParamQryListDetailExternalRspBO
     * @param reqBO
     */
    private void verifyIsCanExemption(FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO, FscPayServiceBillCreateAbilityReqBO reqBO) {
        // Platform flows get no fee type and skip the check. For the deal flows, the check applies
        // when dealFeeBusiType contains the mapped code as a substring and isAllowReduce equals
        // NO_EXEMPTION. The check then rejects any non-zero credit amount. For example, with a
        // monthly flow, dealFeeBusiType "1,2" and isAllowReduce "2", a credit of 5 throws. A
        // credit of 0.00 passes, because compareTo ignores scale.
        String serviceFeeType = null;
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            serviceFeeType = CFC_MONTH_FEE;
        } else if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            serviceFeeType = CFC_YEAR_FEE;
        }
        if (null != serviceFeeType && fscCfcUniteParamQryListDetailExternalRspBO.getDealFeeBusiType().contains(serviceFeeType)
                && NO_EXEMPTION.equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
            if (reqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(reqBO.getCreditAmount()) != 0) {
                throw new FscBusinessException("191203", "不允许减免成交服务费");
            }
        }
    }

    /**
     * Requests serials for the given rule key in the "FSC" center. Any exception from the encoding
     * service becomes a business exception. A null response, an empty list or a blank first serial
     * is rejected, so callers can always read index 0.
     */
    private List<String> getSerial(String key) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(key);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = null;
        try {
            encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        } catch (Exception e) {
            throw new FscBusinessException("191203", "获取编码异常，请检查编码是否配置正确");
        }
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191203", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * Checks the request field by field and throws on the first problem, so the caller sees one
     * message per call. Platform-fee requests skip the invoice and linked-order checks. The three
     * deal-fee flows additionally need the operating-unit flag, contract fields and a full
     * address.
     */
    private void val(FscPayServiceBillCreateAbilityReqBO reqBO) {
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
        // Zero is allowed and only a negative total is rejected; for example -0.01 fails and 0
        // passes.
        if (BigDecimal.ZERO.compareTo(reqBO.getTotalCharge()) > 0) {
            throw new FscBusinessException("191000", "服务费主单创建Api入参[totalCharge]不能小于0");
        }
        // The invoice and receiver fields are required for every flow except the platform flow.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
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
            if (null == reqBO.getReceiveName()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[receiveName]为空");
            }
            if (null == reqBO.getReceiveEmail()) {
                throw new FscBusinessException("191000", "服务费主单创建Api入参[recrviceEmail]为空");
            }
        }
        // Only for non-platform, non-task requests with linked orders, matching the branch that
        // later queries the order center. Each linked order needs both ids. taskFlag is unboxed
        // here, so it must be non-null for non-platform flows.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow()) && !reqBO.getTaskFlag() && !CollectionUtils.isEmpty(reqBO.getRelOrderBOList())) {
            reqBO.getRelOrderBOList().forEach(relOrderBO -> {
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191000", "服务费主单创建Api入参[orderId]为空");
                }
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191000", "服务费主单创建Api入参[acceptOrderId]为空");
                }
            });
        }
        // The credit amount is optional. When present, it may be zero but not negative.
        if (reqBO.getCreditAmount() != null) {
            if (BigDecimal.ZERO.compareTo(reqBO.getCreditAmount()) > 0) {
                throw new FscBusinessException("191000", "减免金额不能小于0");
            }
        }
        //如果是成交服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // Only an isProfessionalOrgExt of exactly "0" passes; null or any other value is
            // rejected.
            if (!"0".equals(reqBO.getIsProfessionalOrgExt())) {
                throw new FscBusinessException("191000", "成交服务费只能由运营单位创建");
            }
            //判断内容是否为空
            ValUtil.isBlankParam("线外合同号不能为空").exception(reqBO.getExtContractNo());
            ValUtil.isBlankParam("线外合同文本名不能为空").exception(reqBO.getExtContractName());
            ValUtil.isBlankParam("销售办公室不能为空").exception(reqBO.getExtSaleOrgCode());
            ValUtil.isBlankParam("CM合同号不能为空").exception(reqBO.getExtCmContractNo());

            //判断内容是否为空
            ValUtil.isBlankParam("省份[province]不能为空").exception(reqBO.getProvince());
            ValUtil.isBlankParam("省份编号[provinceCode]不能为空").exception(reqBO.getProvinceCode());
            ValUtil.isBlankParam("市[city]不能为空").exception(reqBO.getCity());
            ValUtil.isBlankParam("市编号[cityCode]不能为空").exception(reqBO.getCityCode());
            ValUtil.isBlankParam("区县[area]不能为空").exception(reqBO.getArea());
            ValUtil.isBlankParam("区县编码[areaCode]不能为空").exception(reqBO.getAreaCode());

            //乡镇可以为空 地区管理查询一下乡镇
            UmcQueryRegionAbilityReqBO umcQueryRegionAbilityReqBO = new UmcQueryRegionAbilityReqBO();
            // The area code was checked just above, so the town lookup always has a value to query
            // with.
            umcQueryRegionAbilityReqBO.setAreaCode(reqBO.getAreaCode());

            UmcRspListBO<AddrTownsBO> addrTownsBOUmcRspListBO = UmcRegionManageAbilityService.queryTownList(umcQueryRegionAbilityReqBO);
            // Town and town code are required only when the area has towns. When the lookup
            // returns no rows, both may be left empty.
            if (!CollectionUtils.isEmpty(addrTownsBOUmcRspListBO.getRows())) {
                ValUtil.isEmptyParam("乡镇[town]不能为空").exception(reqBO.getTown());
                ValUtil.isEmptyParam("乡镇编码[townCode]不能为空").exception(reqBO.getTownCode());
            }

            // Required for the deal-fee flows whether or not a town was needed.
            ValUtil.isBlankParam("详细地址[receiveAddr]不能为空").exception(reqBO.getReceiveAddr());
            ValUtil.isBlankParam("收票联系电话[receivePhone]不能为空").exception(reqBO.getReceivePhone());
        }

    }

    /**
     * Uses the first returned row as the reference for the rows that follow. With receiver type
     * SUPPLIER, every row must share its proNo. Every row's serPriceMoney must be positive. Unless
     * makeType is OPERTION, every row must share its supNo.
     */
    private void checkOrderParam(List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOS, FscPayServiceBillCreateAbilityReqBO reqBO) {
        FscUocInspectionDetailsListBO fscUocInspectionDetailsListBO = fscUocInspectionDetailsListBOS.get(0);
        if (null == fscUocInspectionDetailsListBO) {
            throw new FscBusinessException("191203", "查询订单验收单信息为空");
        }
        fscUocInspectionDetailsListBOS.forEach(fscUocInspectionDetails -> {
            if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(reqBO.getReceiveType())) {
                if (!fscUocInspectionDetails.getProNo().equals(fscUocInspectionDetailsListBO.getProNo())) {
                    throw new FscBusinessException("191203", "收票方为供应商时，只能选择相同运营方的订单");
                }
            }
            if (null == fscUocInspectionDetails.getSerPriceMoney()) {
                throw new FscBusinessException("191000", "服务费主单创建服务费金额[serPriceMoney]为空");
            }
            // Zero is rejected as well as negatives, so 0.00 fails and 0.01 passes.
            if (BigDecimal.ZERO.compareTo(fscUocInspectionDetails.getSerPriceMoney()) >= 0) {
                throw new FscBusinessException("191000", "服务费主单创建订单orderId[" + fscUocInspectionDetails.getOrderId() + "]服务费金额[serPriceMoney]不能小于0");
            }
            if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscUocInspectionDetails.getSupNo().equals(fscUocInspectionDetailsListBO.getSupNo())) {
                throw new FscBusinessException("191203", "开票方为运营方时，只能选择相同供应商的订单");
            }
        });
    }


    /**
     * 设置收费规则服务费
     *
     * @param fscPayServiceBillCreateBusiReqBO
     * @param fscCfcUniteParamQryListDetailExternalRspBO
     */
    private void dealChargeRule(FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO,
                                FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
        // isAllowReduce is parsed as an integer into allowCreditEnable. Only when that equals YES
        // are the supplier-confirmation and processing due dates derived from the current time and
        // the configured day counts. The raw day count is kept as the confirm due day.
        fscPayServiceBillCreateBusiReqBO.setAllowCreditEnable(string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce()));
        if (FscConstants.AllowCreditEnable.YES.equals(fscPayServiceBillCreateBusiReqBO.getAllowCreditEnable())) {
            fscPayServiceBillCreateBusiReqBO.setCreditConfirmDueDate(DateUtils.getDate(new Date(), string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime())));//供应商确认期限
            fscPayServiceBillCreateBusiReqBO.setCreditConfirmDueDay(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime());
            fscPayServiceBillCreateBusiReqBO.setCreditDealDueDate(DateUtils.getDate(new Date(), string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime())));//处理期限
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, blank, decimal or padded input such
     * as " 7". Each of these becomes the same business exception.
     */
    private Integer string2Int(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191203", "服务费规则参数转换异常");
        }
    }

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    /**
     * 查询是否为集团内部供应商
     */
    @Autowired
    private CrcQrySupCorporationAbilityService crcQrySupCorporationAbilityService;

    /**
     * 更新服务单状态  服务单关联订单状态
     *
     * @param fscOrderId
     * @param reqBO
     */
    private void syncOrderStatus(Long fscOrderId, FscPayServiceBillCreateAbilityReqBO reqBO) {
        // Same as the one-argument overload, except that the request also carries the tenant id
        // and tenant name from reqBO.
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
     * 获取流水号
     *
     * @return
     */
    private List<String> getSerial(String key, Long sysTenantId) {
        // Same as the single-key getSerial, but the request also carries the tenant id; the same
        // rejection rules apply to the result.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(key);
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = null;

        try {
            encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        } catch (Exception e) {
            throw new FscBusinessException("191203", "获取编码异常，请检查编码是否配置正确");
        }
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191203", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

	/**
	 * If the property is not set, the topic and tag fall back to their own names as literal
	 * values.
	 */
	@Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
	private String fscTodoSyncTopic;

	@Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
	private String fscTodoSyncTag;

	/**
	 * Has no default, so the property must be defined for the bean to be created.
	 */
	@Value("${process.sysCode}")
	private String processSysCode;

	@Autowired
	private EacProjectAbilityService eacProjectAbilityService;

	/**
	 * 发起审批
	 *
	 * @param reqBO
	 * @param fscAuditBaseBo
	 */
	private void startAuditFlow(FscPayServiceBillCreateAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
		// Fields shared with reqBO are copied via a JSON round trip. The process key, partition
		// key, variables and business ids from fscAuditBaseBo then override them, and the user
		// name comes from reqBO. Failure is thrown as ZTBusinessException, not
		// FscBusinessException, with the service's code in the message.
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
		if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
			throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
		}
	}

	/**
	 * 设置是否允许减免及减免确认、处理时限
	 *
	 * @param reqBO
	 * @param fscPayServiceBillCreateBusiReqBO
	 * @param fscCfcUniteParamQryListDetailExternalRspBO
	 */
	private void dealChargeRule(FscPayServiceBillCreateAbilityReqBO reqBO, FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO,
								FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO) {
		// Only the three deal-fee flows set allowCreditEnable. "2" gives NO and every other value,
		// blank included, gives YES. Other flows keep whatever value the busi request already had.
		if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
				|| FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
			if ("2".equals(fscCfcUniteParamQryListDetailExternalRspBO.getIsAllowReduce())) {
				fscPayServiceBillCreateBusiReqBO.setAllowCreditEnable(FscConstants.AllowCreditEnable.NO);
			} else {
				fscPayServiceBillCreateBusiReqBO.setAllowCreditEnable(FscConstants.AllowCreditEnable.YES);
			}
		}

		// When credit is allowed, the due dates are derived as in the two-argument overload. A day
		// count that does not parse throws from string2Int.
		if (FscConstants.AllowCreditEnable.YES.equals(fscPayServiceBillCreateBusiReqBO.getAllowCreditEnable())) {
			fscPayServiceBillCreateBusiReqBO.setCreditConfirmDueDate(DateUtils.getDate(new Date(), string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime())));
			fscPayServiceBillCreateBusiReqBO.setCreditConfirmDueDay(fscCfcUniteParamQryListDetailExternalRspBO.getSupConfirmationTime());
			//计算减免处理时限的日期
			fscPayServiceBillCreateBusiReqBO.setCreditDealDueDate(DateUtils.getDate(new Date(), string2Int(fscCfcUniteParamQryListDetailExternalRspBO.getMaxDealTime())));
		}
	}
}
