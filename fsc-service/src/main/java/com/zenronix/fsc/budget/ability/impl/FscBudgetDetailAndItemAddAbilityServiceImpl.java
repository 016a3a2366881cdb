/*
 * Adds department budget detail rows to an existing budget and then announces each saved row on a
 * message queue. The handler validates the request, loads the parent budget by id and tenant, and
 * rejects the batch if any listed department already has a detail for that budget's year. It then
 * hands the request to the business service. For every detail the service returns, it publishes
 * one time-task message.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.budget.ability.api.FscBudgetDetailAndItemAddAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemAddAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemAddAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityReqBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailAndItemAddBusiService;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算管理_部门预算录入_补充预算明细
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetDetailAndItemAddAbilityService")
public class FscBudgetDetailAndItemAddAbilityServiceImpl implements FscBudgetDetailAndItemAddAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBudgetDetailAndItemAddAbilityServiceImpl.class);
    @Autowired
    private FscBudgetMapper fscBudgetMapper;
    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;
    @Autowired
    private FscBudgetDetailAndItemAddBusiService detailAndItemAddBusiService;

    /**
     * Producer bean used only after the business service succeeds, sending one message per
     * returned detail.
     */
    @Resource(name = "fscBudgetTimeTaskProducer")
    private ProxyMessageProducer proxyMessageProducer;

    /**
     * Topic name comes from configuration; if the property is absent, the default is the literal
     * text of the key itself.
     */
    @Value("${FSC_BUDGET_TIME_TASK_TOPIC:FSC_BUDGET_TIME_TASK_TOPIC}")
    private String FSC_BUDGET_TIME_TASK_TOPIC;


    @PostMapping("budgetDetailAndItemAdd")
    @Override
    public FscBudgetDetailAndItemAddAbilityRspBO budgetDetailAndItemAdd(@RequestBody FscBudgetDetailAndItemAddAbilityReqBO reqBO){
        FscBudgetDetailAndItemAddAbilityRspBO rspBO = new FscBudgetDetailAndItemAddAbilityRspBO();
        // Validation failures return a response with code 190000 instead of throwing. The checks
        // run in order, and the first failing one decides the message.
        if(reqBO.getBudgetId() == null ){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetId不能为空");
            return rspBO;
        }
        if( CollectionUtils.isEmpty(reqBO.getBudgetDetailList())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参budgetDetailList不能为空");
            return rspBO;
        }
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        fscBudgetPO.setBudgetId(reqBO.getBudgetId());
        fscBudgetPO.setSysTenantId(reqBO.getSysTenantId());
        // The budget is looked up by both id and tenant. Its budgetYear is reused below as the
        // year for the duplicate-department check.
        FscBudgetPO budgetInfo = fscBudgetMapper.getModelBy(fscBudgetPO);
        if(budgetInfo == null){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参预算单不存在");
            return rspBO;
        }
        // Every entry is validated and checked for duplicates before anything is written, so a bad
        // third entry means the first two are not saved either.
        for(FscBudgetDetailBO each: reqBO.getBudgetDetailList()){
            if(each.getBudgetDepartmentId() == null){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("入参budgetDepartmentId不能为空");
                return rspBO;
            }
            if(StringUtils.isEmpty(each.getBudgetDepartmentName()) ) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("入参budgetDepartmentName不能为空");
                return rspBO;
            }
            if(StringUtils.isEmpty(each.getOrgPath())){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("入参orgPath不能为空");
                return rspBO;
            }
            if(StringUtils.isEmpty(each.getOrgPathName())){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("入参orgPathName不能为空");
                return rspBO;
            }
            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
            fscBudgetDetailPO.setBudgetDepartmentId(each.getBudgetDepartmentId());
            fscBudgetDetailPO.setBudgetYear(budgetInfo.getBudgetYear());
            fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
            // The query object carries department, year and tenant but no budget id, so an
            // existing detail under any budget of the same year counts as a duplicate.
            List<FscBudgetDetailPO> list = fscBudgetDetailMapper.getList(fscBudgetDetailPO);
            if(!CollectionUtils.isEmpty(list)){
                log.info(each.getBudgetDepartmentId() + "部门已存在预算信息中");
                // A duplicate department still returns success code 0000, with the reason only in
                // errorMessage. Callers must inspect errorMessage, not just respCode, to see that
                // nothing was added.
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                rspBO.setErrorMessage("部门已存在预算信息中，请确认信息后，再录入。");
                return rspBO;
            }
        }
        // The response is replaced by the business service's result, and the loop below reads its
        // detailInfoList rather than the request list.
        rspBO = detailAndItemAddBusiService.budgetDetailAndItemAdd(reqBO);

        if(!CollectionUtils.isEmpty(rspBO.getDetailInfoList())){
            for(FscBudgetDetailBO each: rspBO.getDetailInfoList()){
                FscBudgetTimeTaskAbilityReqBO fscBudgetTimeTaskAbilityReqBO = new FscBudgetTimeTaskAbilityReqBO();
                // Properties with matching names are copied from the detail. Tenant id and name
                // are then set from the request because the detail does not supply them.
                BeanUtils.copyProperties(each,fscBudgetTimeTaskAbilityReqBO);
                fscBudgetTimeTaskAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBudgetTimeTaskAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                // A send failure is logged and swallowed, so the loop continues and the caller
                // still gets the saved result, even though that detail's time-task message was
                // never published.
                try {
                    log.info("预算单提交发mq入参:{}",JSON.toJSONString(fscBudgetTimeTaskAbilityReqBO));
                    proxyMessageProducer.send(new ProxyMessage(FSC_BUDGET_TIME_TASK_TOPIC,"*",JSON.toJSONString(fscBudgetTimeTaskAbilityReqBO)));
                }catch (Exception e){
                    e.printStackTrace();
                    log.error("-------------------预算单提交发mq失败！！！");
                }
            }
        }
        return rspBO;
    }

}
