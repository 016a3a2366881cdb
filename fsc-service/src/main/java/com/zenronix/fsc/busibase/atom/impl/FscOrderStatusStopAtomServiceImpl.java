/*
 * Cancels a settlement order by stopping its workflow. The request is validated, the order is
 * loaded by id, and the workflow ability service is asked to delete the order's process instance.
 * Only when that call returns "0000" is the order's state set to the main-order cancellation code,
 * and then a business log row and a state-change log row are inserted. Any failure before that
 * point throws FscBusinessException, so the order row and logs are left untouched.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStopAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.ProcessStartBuilder;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscOrderStatusStopAtomServiceImpl implements FscOrderStatusStopAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderStatusStopAtomServiceImpl.class);

    @Autowired
    private ProcessService processService;

    @Autowired
    private ProcessStartBuilder processStartBuilder;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;

    @Value("${workflow.inst.type:WithInstance}")
    private String workflowInstEnable;

    @Value("${workflow.sys.code:CRC}")
    private String workflowSysCode;

    @Autowired
    private OsworkflowRuntimeProcInstHandleAbilityService osworkflowRuntimeProcInstHandleAbilityService;

    @Resource(name = "fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;

    /**
     * The topic and tag fall back to the literal names FSC_TODO_SYNC_TOPIC and FSC_TODO_SYNC_TAG
     * when the properties are not set.
     */
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;

    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;

    /**
     * Returns an empty response object, so the caller learns of success only because no exception
     * was thrown.
     */
    @Override
    public FscOrderStatusStopAtomRspBO dealStatusStop(FscOrderStatusStopAtomReqBO reqBO) {
        //1、参数校验
        this.val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // Only the order id is set on the probe object, so the lookup is by id; a null result
        // means there is no such order and ends with code 194309.
        FscOrderPO fscOrderPOResult =  fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPOResult){
            throw new FscBusinessException("194309","结算状态机没有查询到流程");
        }

        //终止流程
        DeleteProcInstSingleReqBO deleteProcInstSingleReqBO = new DeleteProcInstSingleReqBO();
        deleteProcInstSingleReqBO.setProcInstId(fscOrderPOResult.getProcInstId());
        if (log.isDebugEnabled()) {
            log.debug("新流程终止入参:{}", JSON.toJSONString(deleteProcInstSingleReqBO));
        }
        DeleteProcInstSingleRespBO deleteProcInstSingleRespBO = osworkflowRuntimeProcInstHandleAbilityService
                .deleteProcInstSingle(deleteProcInstSingleReqBO);
        if (log.isDebugEnabled()) {
            log.debug("新流程终止出参:{}", JSON.toJSONString(deleteProcInstSingleRespBO));
        }
        // Only response code "0000" counts as success. Any other code, including a null one,
        // throws 194310 with the returned code and description, so the state update below never
        // runs.
        if (!"0000".equals(deleteProcInstSingleRespBO.getRespCode())) {
            throw new FscBusinessException("194310",
                    "流程终止失败,异常编码【" + deleteProcInstSingleRespBO.getRespCode() + "】," + deleteProcInstSingleRespBO.getRespDesc());
        }

        //2、更新状态为终止
        this.updateStatus(reqBO, FscBillStatus.MAIN_ORDER_CANCELLATION.getCode(),fscOrderPOResult.getTaskId());

        //3、日志记录
        this.writeLog(reqBO, fscOrderPOResult, FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());

        return new FscOrderStatusStopAtomRspBO();
    }


    /**
     * Rejects a null request or a null order id with code 191000 before any database or workflow
     * call is made.
     */
    private void val(FscOrderStatusStopAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "结算中心核心结算状态机启动原子服务失败,[OrderId]入参为空");
        }

    }




    /**
     * Integer.parseInt throws NumberFormatException for input such as "abc", an empty string or
     * null, and each of these is rethrown as business error 194310.
     */
    private Integer string2Integer(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("194310", "状态机原子服务结算主单状态转换异常");
        }
    }

    /**
     * Writes the new state together with the task id read from the loaded order, and stamps
     * createTimeStart with the current time.
     */
    private void updateStatus(FscOrderStatusStopAtomReqBO reqBO,Integer newStatus,String taskId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setOrderState(newStatus);
        fscOrderPo.setCreateTimeStart(new Date());
        fscOrderPo.setTaskId(taskId);
        fscOrderMapper.updateById(fscOrderPo);
    }

    /**
     * Copies the operator, company and organisation fields from the request into the business log
     * and uses the order's orderFlow as the business type.
     */
    private void writeLog(FscOrderStatusStopAtomReqBO reqBO, FscOrderPO fscOrderPO,Integer newStatus) {
        //记录业务日志
        FscLogOrdBusiPO fscLogOrdBusiPo = new FscLogOrdBusiPO();
        fscLogOrdBusiPo.setBusiName(reqBO.getBusiName());
        fscLogOrdBusiPo.setBusiType(fscOrderPO.getOrderFlow());
        fscLogOrdBusiPo.setCreateCompanyId(reqBO.getCompanyId());
        fscLogOrdBusiPo.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPo.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPo.setCreateOperName(reqBO.getName());
        fscLogOrdBusiPo.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPo.setCreateOrgName(reqBO.getOrgName());
        fscLogOrdBusiPo.setCreateTime(new Date());
        fscLogOrdBusiPo.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPo);

         //记录流程日志
        FscOrdStateChgLogPO fscOrdStateChgLogPo = new FscOrdStateChgLogPO();
        fscOrdStateChgLogPo.setFscOrderId(fscOrderPO.getFscOrderId());
        // The old state comes from the order loaded before updateStatus ran. The change log
        // therefore records the state before cancellation, even though the row has already been
        // changed.
        fscOrdStateChgLogPo.setOldState(fscOrderPO.getOrderState());
        fscOrdStateChgLogPo.setNewState(newStatus);
        fscOrdStateChgLogPo.setChgTime(new Date());
        // A null userId leaves operId unset, instead of failing on toString.
        if(null != reqBO.getUserId()){
            fscOrdStateChgLogPo.setOperId(reqBO.getUserId().toString());
        }
        // The request's busiName serves as both the business log name and the state-change
        // description.
        fscOrdStateChgLogPo.setChgDesc(reqBO.getBusiName());
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPo);

    }
}
