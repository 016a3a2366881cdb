/*
 * Deletes budget details and their periods for one tenant. It then either removes budgets left
 * with no periods or stamps the update operator on the budgets that owned the deleted periods.
 * Details are read before deletion so that afterward a log entry can be written for each one that
 * is not a draft. Deletion is refused by exception if any period of the requested details has a
 * status other than 0 or 1. Deleting whole budgets is delegated to the budget delete service, and
 * a non-0000 answer from it or from the log service throws.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDeleteAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailDeleteAbilityRspBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDeleteBusiService;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailDeleteBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * description:删除预算明细
 */
@Service
public class FscBudgetDetailDeleteBusiServiceImpl implements FscBudgetDetailDeleteBusiService {
    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private FscBudgetDeleteBusiService fscBudgetDeleteBusiService;

    @Autowired
    private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;

    @Override
    public FscBudgetDetailDeleteAbilityRspBO budgetDetailDelete(FscBudgetDetailDeleteAbilityReqBO reqBO) {
        FscBudgetDetailDeleteAbilityRspBO rspBO = new FscBudgetDetailDeleteAbilityRspBO();
        //判断入参是否为空
        if (CollectionUtils.isEmpty(reqBO.getBudgetDetailIds()) && CollectionUtils.isEmpty(reqBO.getBudgetIds())){
            // With neither detail ids nor budget ids there is nothing to do, and success is
            // returned without any query.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        Date time = new Date(System.currentTimeMillis());
        //查询要删除的预算明细信息，删除预算明细之前查询，主要为后面记操作日志使用
        List<FscBudgetDetailPO> list1 = null;
        // list1 stays null when no detail ids are given, which also skips the logging section at
        // the end.
        if (!CollectionUtils.isEmpty(reqBO.getBudgetDetailIds())){
            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
            fscBudgetDetailPO.setBudgetDetailIds(reqBO.getBudgetDetailIds());
            fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
            list1 = fscBudgetDetailMapper.getList(fscBudgetDetailPO);
        }

        //---------------删除预算明细、预算期间的信息---------------
        List<FscBudgetItemPO> fscBudgetItemPOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getBudgetDetailIds())){
            //预算期间状态均为0或1时才能删除明细
            FscBudgetItemPO qryPO = new FscBudgetItemPO();
            qryPO.setBudgetDetailIds(reqBO.getBudgetDetailIds());
            qryPO.setSysTenantId(reqBO.getSysTenantId());
            // Every period of every requested detail is loaded. The list is reused later to find
            // the budgets to stamp.
            fscBudgetItemPOS = fscBudgetItemMapper.getList(qryPO);
            if (!CollectionUtils.isEmpty(fscBudgetItemPOS)){
                // One period with a status outside 0 and 1, as in statuses [0, 1, 2], makes the
                // filtered list non-empty and rejects the whole request before anything is
                // deleted.
                List<FscBudgetItemPO> collect = fscBudgetItemPOS.stream().filter(e -> e.getSpaceStatus().intValue() != 0 && e.getSpaceStatus().intValue() != 1).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(collect)){
                    throw new FscBusinessException("198888","只有草稿、未开始状态的预算明细才能删除");
                }
            }

            //删除预算明细
            FscBudgetDetailPO deleteDetailPO = new FscBudgetDetailPO();
            // Details and their periods are removed in two separate mapper calls keyed by the same
            // detail ids and tenant.
            deleteDetailPO.setBudgetDetailIds(reqBO.getBudgetDetailIds());
            deleteDetailPO.setSysTenantId(reqBO.getSysTenantId());
            fscBudgetDetailMapper.deleteBy(deleteDetailPO);

            //删除预算单期间信息
            FscBudgetItemPO deleteItemPO = new FscBudgetItemPO();
            deleteItemPO.setBudgetDetailIds(reqBO.getBudgetDetailIds());
            deleteItemPO.setSysTenantId(reqBO.getSysTenantId());
            fscBudgetItemMapper.deleteBy(deleteItemPO);
        }

        //---------------删除预算单信息---------------
        //外部删除标识为1时，删除已无预算期间的预算主单；否则更新预算单的修改人信息
        if (reqBO.getIsOutDelete() != null && reqBO.getIsOutDelete() == 1
                && !CollectionUtils.isEmpty(reqBO.getBudgetIds())){
            // Budgets are checked one by one only when isOutDelete equals 1 and budget ids are
            // present; every other call takes the stamping branch.
            for (Long budgetId:reqBO.getBudgetIds()) {
                //查询该预算下的期间
                FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
                fscBudgetItemPO.setBudgetId(budgetId);
                fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
                // This query runs after the period deletion above, so periods just removed no
                // longer count. A budget whose only periods were deleted here is therefore empty.
                List<FscBudgetItemPO> list = fscBudgetItemMapper.getList(fscBudgetItemPO);
                //预算下期间为空时删除主单
                if (CollectionUtils.isEmpty(list)){
                    FscBudgetDeleteAbilityReqBO fscBudgetDeleteAbilityReqBO = new FscBudgetDeleteAbilityReqBO();
                    // Same-named properties such as the tenant and operator fields are copied into
                    // the budget delete request, and the budget id is then set for each loop pass.
                    BeanUtils.copyProperties(reqBO,fscBudgetDeleteAbilityReqBO);
                    fscBudgetDeleteAbilityReqBO.setBudgetId(budgetId);
                    FscBudgetDeleteAbilityRspBO rspBO1 = fscBudgetDeleteBusiService.budgetDelete(fscBudgetDeleteAbilityReqBO);
                    // A failure on any budget throws, so budgets later in the list are not
                    // processed.
                    if (!"0000".equals(rspBO1.getRespCode())){
                        throw new FscBusinessException("198888","删除预算主单出错：" + rspBO1.getRespDesc());
                    }
                }
            }
        }
        else {
            //更新预算单的修改人信息
            if (!CollectionUtils.isEmpty(fscBudgetItemPOS)){
                // Only budgets that owned at least one loaded period get stamped. Budget ids
                // passed in the request are not used in this branch.
                FscBudgetPO set = new FscBudgetPO();
                set.setUpdateOperId(reqBO.getUserId());
                set.setUpdateOperName(reqBO.getName());
                set.setUpdateOperUsername(reqBO.getUserName());
                set.setUpdateTime(time);
                FscBudgetPO where = new FscBudgetPO();
                // The Set removes duplicates when several periods share one budget.
                Set<Long> collect = fscBudgetItemPOS.stream().map(FscBudgetItemPO::getBudgetId).collect(Collectors.toSet());
                where.setBudgetIds(new ArrayList<>(collect));
                where.setSysTenantId(reqBO.getSysTenantId());
                if (!CollectionUtils.isEmpty(collect)){
                    fscBudgetMapper.updateBy(set,where);
                }
            }
        }

        //---------------保存操作日志信息---------------
        if (!CollectionUtils.isEmpty(list1)){
            //非草稿状态才记录日志
            List<FscBudgetDetailPO> collect = list1.stream().filter(e -> !e.getStatus().equals(FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT)).collect(Collectors.toList());
            // The log list holds one entry per non-draft detail. When every detail is a draft, the
            // log service is still called with an empty list.
            FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = new FscBudgetOperationAddAtomReqBO();
            BeanUtils.copyProperties(reqBO,fscBudgetOperationAddAtomReqBO);
            fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ORDER);
            List<FscBudgetOperationAddAtomBO> logList = new ArrayList<>();
            for (FscBudgetDetailPO each:collect) {
                FscBudgetOperationAddAtomBO fscBudgetOperationAddAtomBO = new FscBudgetOperationAddAtomBO();
                // Type 3 goes with the "删除" text, against 2 in the update service. For department
                // D in year Y the text reads 删除：预算部门：“D”，预算年度：“Y年”；
                fscBudgetOperationAddAtomBO.setOperationType(3);
                StringBuilder str = new StringBuilder("删除：预算部门：“");
                str.append(each.getBudgetDepartmentName());
                str.append("”，预算年度：“");
                str.append(each.getBudgetYear());
                str.append("年”；");
                fscBudgetOperationAddAtomBO.setOperationContent(str.toString());
                fscBudgetOperationAddAtomBO.setBussiId(each.getBudgetId());
                // These fields come from the detail rows read before deletion, which is why list1
                // is loaded before anything is removed.
                fscBudgetOperationAddAtomBO.setBussiName(each.getBudgetOrgName());
                fscBudgetOperationAddAtomBO.setOrgId(each.getBudgetDepartmentId());
                fscBudgetOperationAddAtomBO.setOrgName(each.getOrgPathName());
                logList.add(fscBudgetOperationAddAtomBO);
            }
            fscBudgetOperationAddAtomReqBO.setList(logList);
            FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
            try {
                fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
            }catch (Exception e){
                e.printStackTrace();
                throw new FscBusinessException("198888", "保存操作日志参数失败");
            }
            // A response code other than 0000 becomes an exception that carries the log service's
            // description.
            if (!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())){
                throw new FscBusinessException("198888","保存操作日志参数失败:" + fscBudgetOperationAddAtomRspBO.getRespDesc());
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
