/*
 * Handles two steps of the to-do workflow for fee-settlement orders. Both endpoints load the order
 * by fscOrderId and act only when its orderFlow is one of four service-fee flows; any other flow
 * returns success without doing anything. The first endpoint creates a to-do process, choosing the
 * data code from the flow, and only logs a failure. The second resolves the stored config and the
 * existing process for the same flow and order, then asks FscExtUtdCreateAbilityService to
 * complete it with a new task, throwing on failure. This means the second call expects a process
 * record that the first call's create step produced.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdSendMqAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeePaymentConfirmProcessCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdSendMqAbilityService")
public class FscExtUtdSendMqAbilityServiceImpl implements FscExtUtdSendMqAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdSendMqAbilityServiceImpl.class);
    @Resource(name = "fscUtdSyncMqServiceProvider")
    private ProxyMessageProducer fscUtdSyncMqServiceProvider;

    @Value("${FSC_UTD_SYNC_TOPIC:FSC_UTD_SYNC_TOPIC}")
    private String fscUtdSyncTopic;
    @Value("${FSC_UTD_SYNC_TAG:*}")
    private String fscUtdSyncTag;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;
    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;
    @Autowired
    private FscExtUtdCreateAbilityService fscExtUtdCreateAbilityService;

    /**
     * Creates the to-do process for a fee-settlement order. A downstream failure is only logged,
     * so the caller always gets success once the order is found.
     */
    @PostMapping("dealUtdFeeNoticeProcessCompleteWithTask")
    public FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityRspBO dealUtdFeeNoticeProcessCompleteWithTask(@RequestBody FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO reqBo) {
        //1.参数校验

        ValUtil.isEmptyParam("入参[fscOrderId]为空").exception(reqBo.getFscOrderId());

        //查询主单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // Only the id is set on the probe object, so getModelBy looks the order up by fscOrderId
        // alone and returns the stored row or null.
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("198888","根据主单ID未查询到主单信息");
        }
        // Built before the flow check, so orders in other flows return this success response
        // without any to-do being created.
        FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityRspBO.class);

        //2,判断主单类型,项目管理产生费用结算通知单，月度，年度运维自行确认费用发起含税结算单均触发
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
            //调用待办创建预处理能力
            FscExtUtdCreateAbilityReqBO utdCreateAbilityReqBo = new FscExtUtdCreateAbilityReqBO();
            // The request's matching properties are copied first. fscOrderId is then overwritten
            // with the stored order's id, and dataCode and roleOrgId are set per flow below.
            BeanUtils.copyProperties(reqBo, utdCreateAbilityReqBo);
            utdCreateAbilityReqBo.setFscOrderId(fscOrderPo.getFscOrderId());
            //项目管理
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
                // PL_SERVICE_FEE orders use the project-management data code. The other three
                // flows share the generic fee code. All four take roleOrgId from proOrgId.
                utdCreateAbilityReqBo.setDataCode(FscUtdDataType.TODO_PL_FEE_PAYMENT_CONFIRM.getCode());
                utdCreateAbilityReqBo.setRoleOrgId(fscOrderPo.getProOrgId());
            }
            //月度，年度运维自行确认费用
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
                utdCreateAbilityReqBo.setDataCode(FscUtdDataType.TODO_FEE_PAYMENT_CONFIRM.getCode());
                utdCreateAbilityReqBo.setRoleOrgId(fscOrderPo.getProOrgId());
            }

            FscExtUtdCreateAbilityRspBO fscExtUtdCreateAbilityRspBO = fscExtUtdCreateAbilityService.dealUtdCreateProcessAndTask(utdCreateAbilityReqBo);

            // Only logged: rspBo is not updated, so the endpoint still reports success.
            if (FscRspUtil.isFailed(fscExtUtdCreateAbilityRspBO.getRespCode())) {
                log.error("待办预处理异常:{}", fscExtUtdCreateAbilityRspBO.getRespDesc());
            }
        }
        return rspBo;
    }

    /**
     * Completes the existing to-do for a fee-settlement order and opens the next task. Unlike the
     * create endpoint, every failure here is thrown to the caller.
     */
    @PostMapping("dealUtdFeePaymentConfirmProcessComplete")
    public FscExtUtdFeePaymentConfirmProcessCompleteAbilityRspBO dealUtdFeePaymentConfirmProcessComplete(@RequestBody FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO reqBo) {
        // Both fscOrderId and userName are required before any lookup runs.
        ValUtil.isEmptyParam("入参[fscOrderId]为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("入参[userName]为空").exception(reqBo.getUserName());

        //查询主单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("198888","根据主单ID未查询到主单信息");
        }
        FscExtUtdFeePaymentConfirmProcessCompleteAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdFeePaymentConfirmProcessCompleteAbilityRspBO.class);

        //项目管理，月度，年度运维自行确认费用
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {

            //1.查询配置
            FscExtUtdConfigPO fscExtUtdConfig = null;
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
                fscExtUtdConfig = new FscExtUtdConfigPO();
                fscExtUtdConfig.setDataType(FscUtdDataType.TODO_PL_FEE_PAYMENT_CONFIRM.getType());
                fscExtUtdConfig.setDataCode(FscUtdDataType.TODO_PL_FEE_PAYMENT_CONFIRM.getCode());
            }


            //月度，年度运维自行确认费用
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
                fscExtUtdConfig = new FscExtUtdConfigPO();
                fscExtUtdConfig.setDataType(FscUtdDataType.TODO_FEE_PAYMENT_CONFIRM.getType());
                fscExtUtdConfig.setDataCode(FscUtdDataType.TODO_FEE_PAYMENT_CONFIRM.getCode());
            }
            // The probe carries only dataType and dataCode. The stored config row replaces it, and
            // its type and code then key the process lookup.
            fscExtUtdConfig = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfig);
            if (fscExtUtdConfig == null) {
                throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
            }
            //待办流程查询
            FscExtUtdProcessPO fscExtUtdProcess = new FscExtUtdProcessPO();
            // The process is found by the order id stored as onlyMarkId plus the config's type and
            // code. This is the same key used when the create endpoint set the matching data code.
            fscExtUtdProcess.setOnlyMarkId(reqBo.getFscOrderId());
            fscExtUtdProcess.setDataType(fscExtUtdConfig.getDataType());
            fscExtUtdProcess.setDataCode(fscExtUtdConfig.getDataCode());
            fscExtUtdProcess = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcess);
            if (fscExtUtdProcess == null) {
                throw new FscBusinessException("198888","流程查询为空");
            }
            // A JSON round trip copies every same-named field from the request into the other BO
            // type, which has no shared class with it.
            FscExtUtdProcessCompleteWithTaskAbilityReqBO abilityReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdProcessCompleteWithTaskAbilityReqBO.class);
            abilityReqBo.setFscOrderId(fscOrderPo.getFscOrderId());
            // The found process id is passed as processIdOld so the downstream call knows which
            // process to complete before it creates the new task.
            abilityReqBo.setProcessIdOld(fscExtUtdProcess.getProcessId());
            //调用待办创建并关闭旧待办能力
            FscExtUtdProcessCompleteWithTaskAbilityRspBO abilityRspBo =  fscExtUtdCreateAbilityService.dealOnProcessCompleteWithTask(abilityReqBo);
            // The downstream respCode and respDesc are rethrown unchanged, so callers see the
            // original error code.
            if (FscRspUtil.isFailed(abilityRspBo.getRespCode())) {
                throw new FscBusinessException(abilityRspBo.getRespCode(),abilityRspBo.getRespDesc());
            }
        }
        return rspBo;
    }
}
