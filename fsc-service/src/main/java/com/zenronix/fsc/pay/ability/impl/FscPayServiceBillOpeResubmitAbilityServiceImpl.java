/*
 * Handles a POST that resubmits a service-fee bill. It validates the request, copies it into the
 * business request and calls the business service. Only when that returns code "0000" does it sync
 * the order via dealComOrderSyncEs and then run the to-do and SMS handling. That handling reloads
 * the order and either creates an approval to-do and sends an SMS, or, for four service-fee order
 * flows, completes the order's existing to-do process with a new task. The response carries only
 * the business service's code and description.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillOpeResubmitAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeResubmitAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeResubmitAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillOpeResubmitBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeResubmitBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeResubmitBusiRspBO;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.api.UmcRegionManageAbilityService;
import com.zenronix.umc.general.ability.bo.AddrTownsBO;
import com.zenronix.umc.general.ability.bo.UmcQueryRegionAbilityReqBO;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose base path is the ability interface's qualified name, so
 * remote callers reach the implementation through this route.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillOpeResubmitAbilityService")
public class FscPayServiceBillOpeResubmitAbilityServiceImpl implements FscPayServiceBillOpeResubmitAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillOpeResubmitAbilityServiceImpl.class);
    @Autowired
    private FscPayServiceBillOpeResubmitBusiService fscPayServiceBillOpeResubmitBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private UmcRegionManageAbilityService umcRegionManageAbilityService;
    @Autowired
    private FscSendMessageBusiService fscSendMessageBusiService;
    @Autowired
    private FscExtUtdCreateAbilityService fscExtUtdCreateAbilityService;
    /**
     * Used only by dealUtdAndSms to reload the order after the business update, so the to-do logic
     * reads the stored proOrgId, orderNo and orderFlow.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Looked up only in the non-approval branch to find the to-do configuration matching the order
     * flow.
     */
    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;
    /**
     * Finds the existing to-do process for the order, whose id is handed on as processIdOld.
     */
    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    /**
     * Validation runs first, so a bad request throws before any business change. Business failures
     * are returned as a response code rather than thrown. Exceptions raised in dealUtdAndSms reach
     * the caller after the business update and the sync have already run.
     */
    @PostMapping("dealPayServiceBillOpeResubmit")
    public FscPayServiceBillOpeResubmitAbilityRspBO dealPayServiceBillOpeResubmit(@RequestBody FscPayServiceBillOpeResubmitAbilityReqBO reqBo) {
        //校验
        parameterVerification(reqBo);

        FscPayServiceBillOpeResubmitAbilityRspBO rspBo = new FscPayServiceBillOpeResubmitAbilityRspBO();
        // The JSON round trip copies properties with matching names into the business request.
        // WriteMapNullValue writes nulls explicitly, and properties the business BO lacks are
        // dropped.
        FscPayServiceBillOpeResubmitBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue), FscPayServiceBillOpeResubmitBusiReqBO.class);
        //处理业务
        FscPayServiceBillOpeResubmitBusiRspBO busiRspBo = fscPayServiceBillOpeResubmitBusiService.dealPayServiceBillOpeResubmit(busiReqBo);
        // Success here is the literal "0000", not FscRspUtil. Any other code skips both the sync
        // and the to-do/SMS step but is still passed back to the caller.
        if ("0000".equals(busiRspBo.getRespCode())){
            //同步至es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The sync uses the order id from the request, while dealUtdAndSms reloads the order
            // by the id the business response returns.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBo.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

            //待办+短信场景处理
            dealUtdAndSms(reqBo, busiRspBo);
        }


        rspBo.setRespCode(busiRspBo.getRespCode());
        rspBo.setRespDesc(busiRspBo.getRespDesc());
        return rspBo;
    }

    /**
     * Chooses between two paths by approveFlag. "1" creates an approval to-do and sends an SMS.
     * Any other value ends the current to-do process with a new task, but only for the four
     * service-fee order flows; other flows do nothing.
     */
    private void dealUtdAndSms(FscPayServiceBillOpeResubmitAbilityReqBO reqBo, FscPayServiceBillOpeResubmitBusiRspBO busiRspBo) {
        FscOrderPO fscOrderQry = new FscOrderPO();
        fscOrderQry.setFscOrderId(busiRspBo.getFscOrderId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderQry);

        String reqJson = JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue);
        // Parsing the request JSON into FscReqBaseBO keeps only the properties that base BO
        // declares. That base BO seeds both the to-do request and the SMS requests.
        FscReqBaseBO fscReqBaseBo = JSON.parseObject(reqJson, FscReqBaseBO.class);
        boolean isToApproval = "1".equals(busiRspBo.getApproveFlag());
        if (isToApproval) {
            // 需要审批,生成审批待办

            FscExtUtdTaskCreateAbilityReqBO abilityReqBo = new FscExtUtdTaskCreateAbilityReqBO();
            BeanUtils.copyProperties(fscReqBaseBo,abilityReqBo);
            abilityReqBo.setFscOrderId(modelBy.getFscOrderId());

            if ("2".equals(reqBo.getServiceFeeTypeFlag())) {
                abilityReqBo.setDataCode(FscUtdDataType.TODO_PL_FEE_APPROVE.getCode());
                abilityReqBo.setRoleOrgId(modelBy.getProOrgId());
            }
            if ("1".equals(reqBo.getServiceFeeTypeFlag())) {
                abilityReqBo.setDataCode(FscUtdDataType.TODO_FEE_APPROVE.getCode());
                abilityReqBo.setRoleOrgId(modelBy.getProOrgId());
            }
            // A failed to-do creation is only logged, so the SMS below is still logged and sent.
            FscExtUtdTaskCreateAbilityRspBO abilityRspBo = fscExtUtdCreateAbilityService.dealUtdResubmitApprovalCreateTask(abilityReqBo);
            if (FscRspUtil.isFailed(abilityRspBo.getRespCode())) {
                log.error("待办预处理异常:{}", abilityRspBo.getRespDesc());
            }

            // 新增短信日志并发送
            sendSmsMessage(fscReqBaseBo, modelBy,reqBo.getServiceFeeTypeFlag());

        } else {
            // Order flows outside these four get no to-do action when no approval is needed.
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(modelBy.getOrderFlow()) ||
                    FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(modelBy.getOrderFlow())||
                    FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(modelBy.getOrderFlow())) {
                //结束过程并新增待办
                FscExtUtdConfigPO fscExtUtdConfig = null;
                if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(modelBy.getOrderFlow())) {
                    //待办配置信息
                    fscExtUtdConfig = new FscExtUtdConfigPO();
                    fscExtUtdConfig.setDataType(FscUtdDataType.TODO_FEE_APPROVE.getType());
                    fscExtUtdConfig.setDataCode(FscUtdDataType.TODO_FEE_APPROVE.getCode());
                }

                if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow())||
                        FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(modelBy.getOrderFlow())||
                        FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(modelBy.getOrderFlow())) {
                    //待办配置信息
                    fscExtUtdConfig = new FscExtUtdConfigPO();
                    fscExtUtdConfig.setDataType(FscUtdDataType.TODO_PL_FEE_APPROVE.getType());
                    fscExtUtdConfig.setDataCode(FscUtdDataType.TODO_PL_FEE_APPROVE.getCode());
                }

                // Configuration is matched by both data type and data code. A missing row throws
                // code 193305, which aborts the to-do step after the business update has
                // succeeded.
                FscExtUtdConfigPO fscExtUtdConfigRsp = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfig);
                if (fscExtUtdConfigRsp == null) {
                    throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
                }

                //流程
                FscExtUtdProcessPO fscExtUtdProcess = new FscExtUtdProcessPO();
                // The process is keyed by the request's order id together with the type and code
                // read back from the configuration row. No match throws code 198888.
                fscExtUtdProcess.setOnlyMarkId(reqBo.getFscOrderId());
                fscExtUtdProcess.setDataType(fscExtUtdConfigRsp.getDataType());
                fscExtUtdProcess.setDataCode(fscExtUtdConfigRsp.getDataCode());
                FscExtUtdProcessPO fscExtUtdProcessRsp = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcess);
                if (fscExtUtdProcessRsp == null) {
                    throw new FscBusinessException("198888", "流程查询为空");
                }
                //调过程
                FscExtUtdProcessCompleteWithTaskAbilityReqBO abilityReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdProcessCompleteWithTaskAbilityReqBO.class);
                abilityReqBo.setFscOrderId(modelBy.getFscOrderId());
                // processIdOld carries the id of the process found above into
                // dealOnProcessCompleteWithTask.
                abilityReqBo.setProcessIdOld(fscExtUtdProcessRsp.getProcessId());
                FscExtUtdProcessCompleteWithTaskAbilityRspBO fscExtUtdProcessCompleteWithTaskAbilityRspBO = fscExtUtdCreateAbilityService.dealOnProcessCompleteWithTask(abilityReqBo);
                // As with task creation, a failed response is logged and not thrown.
                if (FscRspUtil.isFailed(fscExtUtdProcessCompleteWithTaskAbilityRspBO.getRespCode())) {
                    log.error("待办预处理异常:{}", fscExtUtdProcessCompleteWithTaskAbilityRspBO.getRespDesc());
                }
            }
        }
    }

    /**
     * 短信服务日志及发送
     * @param fscReqBaseBo 请求基础信息
     * @param fscOrderPo 结算单
     * @param serviceFeeTypeFlag 服务费类型标识
     */
    private void sendSmsMessage(FscReqBaseBO fscReqBaseBo, FscOrderPO fscOrderPo, String serviceFeeTypeFlag) {

        // The base BO is serialized once. The same JSON seeds both the log request and, later, the
        // send request, so both carry the same base properties.
        String reqJson = JSON.toJSONString(fscReqBaseBo);
        FscSendMessageAddLogReqBO reqBo = JSON.parseObject(reqJson, FscSendMessageAddLogReqBO.class);
        // The order's proOrgId serves as the base org for the log and is copied into the send
        // request.
        reqBo.setBaseOrgId(fscOrderPo.getProOrgId());

        // Flag "1" maps to SMS_FEE_APPROVE and "2" to SMS_PL_FEE_APPROVE. Any other value would
        // leave sendType unset, though validation admits only these two.
        if ("1".equals(serviceFeeTypeFlag)) {
            reqBo.setSendType(FscUtdDataType.SMS_FEE_APPROVE.getCode());
        } else if ("2".equals(serviceFeeTypeFlag)) {
            reqBo.setSendType(FscUtdDataType.SMS_PL_FEE_APPROVE.getCode());
        }
        reqBo.setFscOrderId(fscOrderPo.getFscOrderId());
        reqBo.setFscOrderNo(fscOrderPo.getOrderNo());
        // The log entry is written first. The MQ send happens only if logging succeeds, and takes
        // the log id, recipient user ids, data and open flag from the log response. A failed log
        // silently skips the send.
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
     * Checks run from top to bottom, so the first failing rule decides the error the caller sees.
     * The two explicit enum checks both throw code 191143 and differ only in message.
     */
    private void parameterVerification(FscPayServiceBillOpeResubmitAbilityReqBO reqBo) {
        ValUtil.isEmptyParam("参数不能为空").exception(reqBo);
        ValUtil.isEmptyParam("单据ID[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isBlankParam("是否优惠减免[creditOpt]不能为空").exception(reqBo.getCreditOpt());

        // creditOpt must be exactly "1" or "0". serviceFeeTypeFlag has no separate blank check: a
        // null is rejected here because the list does not contain null.
        if (!Arrays.asList("1", "0").contains(reqBo.getCreditOpt())) {
            throw new FscBusinessException("191143", "是否优惠减免未知值");
        }
        if (!Arrays.asList("1", "2").contains(reqBo.getServiceFeeTypeFlag())) {
            throw new FscBusinessException("191143", "服务费类型标识未知值");
        }
        ValUtil.isEmptyParam("减免金额[creditAmount]不能为空").exception(reqBo.getCreditAmount());
        ValUtil.isBlankParam("线外合同号不能为空").exception(reqBo.getExtContractNo());
        ValUtil.isBlankParam("线外合同文本名不能为空").exception(reqBo.getExtContractName());
        ValUtil.isBlankParam("销售办公室不能为空").exception(reqBo.getExtSaleOrgCode());
        ValUtil.isBlankParam("CM合同号不能为空").exception(reqBo.getExtCmContractNo());

        ValUtil.isBlankParam("发票抬头[buyName]不能为空").exception(reqBo.getBuyName());
        ValUtil.isBlankParam("发票类型[invoiceType]不能为空").exception(reqBo.getInvoiceType());
        ValUtil.isEmptyParam("发票类别[invoiceCategory]不能为空").exception(reqBo.getInvoiceCategory());
        ValUtil.isBlankParam("开户银行[bank]不能为空").exception(reqBo.getBank());
        ValUtil.isBlankParam("开户账号[account]不能为空").exception(reqBo.getAccount());
        ValUtil.isBlankParam("地址[address]不能为空").exception(reqBo.getAddress());
        ValUtil.isBlankParam("电话[phone]不能为空").exception(reqBo.getPhone());
        ValUtil.isBlankParam("收票人[receiveName]不能为空").exception(reqBo.getReceiveName());
        ValUtil.isBlankParam("省份[province]不能为空").exception(reqBo.getProvince());
        ValUtil.isBlankParam("省份编号[provinceCode]不能为空").exception(reqBo.getProvinceCode());
        ValUtil.isBlankParam("市[city]不能为空").exception(reqBo.getCity());
        ValUtil.isBlankParam("市编号[cityCode]不能为空").exception(reqBo.getCityCode());
        ValUtil.isBlankParam("区县[area]不能为空").exception(reqBo.getArea());
        ValUtil.isBlankParam("区县编码[areaCode]不能为空").exception(reqBo.getAreaCode());

        //区县下存在乡镇时，乡镇必传
        UmcQueryRegionAbilityReqBO umcQueryRegionAbilityReqBO=new UmcQueryRegionAbilityReqBO();
        umcQueryRegionAbilityReqBO.setAreaCode(reqBo.getAreaCode());
        UmcRspListBO<AddrTownsBO> addrTownsBOUmcRspListBO = umcRegionManageAbilityService.queryTownList(umcQueryRegionAbilityReqBO);
        // An empty or null rows list from the region service leaves town and townCode optional.
        if(!CollectionUtils.isEmpty(addrTownsBOUmcRspListBO.getRows())){
            ValUtil.isEmptyParam("乡镇[town]不能为空").exception(reqBo.getTown());
            ValUtil.isEmptyParam("乡镇编码[townCode]不能为空").exception(reqBo.getTownCode());
        }

        // These receiving-address and contact checks run after the town check, so a missing town
        // is reported before a missing receiveAddr.
        ValUtil.isBlankParam("详细地址[receiveAddr]不能为空").exception(reqBo.getReceiveAddr());
        ValUtil.isBlankParam("收票联系电话[receivePhone]不能为空").exception(reqBo.getReceivePhone());
        ValUtil.isBlankParam("收票邮箱[receiveEmail]不能为空").exception(reqBo.getReceiveEmail());
    }
}
