/*
 * Applies an edit to one budget adjustment record, then updates the related budget amounts and
 * writes an operation log for the change. budgetAdjustEdit first updates the adjustment row and
 * stops early if no row matched. It then fetches the log entries to write, changes the amounts
 * through the budget amount service, and saves the fetched entries as an adjustment-order log.
 * Each step after the row update runs only if the step before it succeeded; a failure throws
 * FscBusinessException with code 198888.
 */
package com.zenronix.fsc.budget.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.api.FscObtainBudgetOperationParamsAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationParamsBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetAdjustEditBusiService;
import com.zenronix.fsc.budget.busi.api.FscbudgetNumUpdateBusiService;
import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustEditBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetAdjustEditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetUpdateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetUpdatePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBudgetAdjustEditBusiServiceImpl implements FscBudgetAdjustEditBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBudgetAdjustEditBusiServiceImpl.class);

    @Autowired
    private FscBudgetUpdateMapper fscBudgetUpdateMapper;

    @Autowired
    private FscbudgetNumUpdateBusiService fscbudgetNumUpdateBusiService;

    @Autowired
    private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;

    @Autowired
    private FscObtainBudgetOperationParamsAtomService fscObtainBudgetOperationParamsAtomService;

    @Override
    public FscBudgetAdjustEditBusiRspBO budgetAdjustEdit(FscBudgetAdjustEditBusiReqBO reqBO) {
        // The response carries the success code from the start and is returned unchanged on every
        // normal path; failures are reported only by throwing, never through this response.
        FscBudgetAdjustEditBusiRspBO rspBO = new FscBudgetAdjustEditBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespCode("0000");
        //更新数据
        FscBudgetUpdatePO set = new FscBudgetUpdatePO();
        // copyProperties copies every same-named readable property of the request onto the update
        // values, so any matching request field is written; the operator id, operator name and
        // time set next override whatever was copied.
        BeanUtils.copyProperties(reqBO,set);
        set.setUpdateOperId(reqBO.getUserId());
        set.setUpdateOperName(reqBO.getUserName());
        set.setUpdateTime(new Date());

        // The filter holds only updateId and tenant, so the update is limited to that one record
        // within the caller's tenant.
        FscBudgetUpdatePO where = new FscBudgetUpdatePO();
        where.setUpdateId(reqBO.getUpdateId());
        where.setSysTenantId(reqBO.getSysTenantId());
        int result = fscBudgetUpdateMapper.updateBy(set,where);
        // When no row matches, success is returned with no amount change and no log, which the
        // caller cannot tell apart from a full success.
        if(result<=0){
            return rspBO;
        }
        //获取日志参数
        List<FscBudgetOperationParamsBO> fscBudgetOperationParamsBOS = new ArrayList<>(1);
        FscBudgetOperationParamsBO fscBudgetOperationParamsBO = new FscBudgetOperationParamsBO();
        fscBudgetOperationParamsBO.setBudgetDetailId(reqBO.getBudgetDetailId());
        fscBudgetOperationParamsBO.setBudgetItemId(reqBO.getBudgetItemId());
        // operType 1 is logged as an adjustment add and any other value as an edit; the same
        // operType is passed to the amount update below.
        if(1==reqBO.getOperType()){
            fscBudgetOperationParamsBO.setOperationType(FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADJUST_ADD);
        }else {
            fscBudgetOperationParamsBO.setOperationType(FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADJUST_EDITED);
        }
        fscBudgetOperationParamsBO.setOperationAmount(reqBO.getOperNum());
        fscBudgetOperationParamsBOS.add(fscBudgetOperationParamsBO);
        FscObtainBudgetOperationParamsAtomReqBO fscObtainBudgetOperationParamsAtomReqBO = new FscObtainBudgetOperationParamsAtomReqBO();
        fscObtainBudgetOperationParamsAtomReqBO.setFscBudgetOperationParamsBOS(fscBudgetOperationParamsBOS);
        fscObtainBudgetOperationParamsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        // The log entries are fetched before amounts change, so a failed lookup stops the edit
        // with amounts untouched; any exception, a non-0000 code or an empty list all throw, so
        // the later save always has entries.
        FscObtainBudgetOperationParamsAtomRspBO fscObtainBudgetOperationParamsAtomRspBO =null;
        try{
            fscObtainBudgetOperationParamsAtomRspBO = fscObtainBudgetOperationParamsAtomService.obtainBudgetOperationParams(fscObtainBudgetOperationParamsAtomReqBO);
        }catch (Exception e){
            e.printStackTrace();
            throw new FscBusinessException("198888","获取操作日志参数失败");
        }
        if(!"0000".equals(fscObtainBudgetOperationParamsAtomRspBO.getRespCode())){
            throw new FscBusinessException("198888","获取操作日志参数失败");
        }
        if(ObjectUtil.isEmpty(fscObtainBudgetOperationParamsAtomRspBO.getFscBudgetOperationAddAtomBOS())){
            throw new FscBusinessException("198888","获取操作日志参数失败");
        }
        //修改调整单占用
        List<FscBudgetNumUpdateBO> fscBudgetNumUpdateBOList = new ArrayList<>();
        FscBudgetNumUpdateBO fscBudgetNumUpdateBO = new FscBudgetNumUpdateBO();
        fscBudgetNumUpdateBO.setBudgetItemId(reqBO.getBudgetItemId());
        fscBudgetNumUpdateBO.setBudgetDepartmentId(reqBO.getBudgetDepartmentId());
        fscBudgetNumUpdateBO.setOperType(reqBO.getOperType());
        fscBudgetNumUpdateBO.setOperNum(reqBO.getOperNum());
        fscBudgetNumUpdateBOList.add(fscBudgetNumUpdateBO);
        FscBudgetNumUpdateAbilityReqBO fscBudgetNumUpdateAbilityReqBO = new FscBudgetNumUpdateAbilityReqBO();
        // The amount update uses the EDITED_ALL type with a single row that carries the item,
        // department, operType and operNum from the request.
        fscBudgetNumUpdateAbilityReqBO.setType(FscConstants.FSC_BUDGET_ADJUST_TYPE.EDITED_ALL);
        fscBudgetNumUpdateAbilityReqBO.setRows(fscBudgetNumUpdateBOList);
        fscBudgetNumUpdateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBudgetNumUpdateAbilityRspBO fscBudgetNumUpdateAbilityRspBO = fscbudgetNumUpdateBusiService.budgetNumUpdate(fscBudgetNumUpdateAbilityReqBO);
        // The amount service's own description is logged and reused as the exception message, so
        // the caller sees why the amount change was refused.
        if(!"0000".equals(fscBudgetNumUpdateAbilityRspBO.getRespCode())){
            log.info("更新预算单金额错误:{}",fscBudgetNumUpdateAbilityRspBO.getRespDesc());
            throw new FscBusinessException("198888",fscBudgetNumUpdateAbilityRspBO.getRespDesc());
        }

        //保存操作日志日志
        FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = new FscBudgetOperationAddAtomReqBO();
        fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ADJUST_ORDER);
        // The list saved is the one returned by the lookup service, not the parameter list built
        // above.
        fscBudgetOperationAddAtomReqBO.setList(fscObtainBudgetOperationParamsAtomRspBO.getFscBudgetOperationAddAtomBOS());
        fscBudgetOperationAddAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
        try{
            // As with the lookup, any exception from the log save is turned into
            // FscBusinessException with 198888, and so is a non-0000 response code.
            fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
        }catch (Exception e){
            e.printStackTrace();
            throw new FscBusinessException("198888","保存操作日志参数失败");
        }
        if(!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())){
            throw new FscBusinessException("198888","保存操作日志参数失败");
        }
        return rspBO;
    }
}
