/*
 * Records a batch of budget operation entries for one operator and log type. addBudgetOperation
 * checks the header fields and returns success without writing when the list is empty. It checks
 * every row before building any record, then inserts all records in one batch, each with its own
 * id but with a shared timestamp, operator and tenant.
 */
package com.zenronix.fsc.budget.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.dao.FscBudgetOperationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetOperationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBudgetOperationAddAtomServiceImpl implements FscBudgetOperationAddAtomService {

    @Autowired
    private FscBudgetOperationMapper fscBudgetOperationMapper;

    /**
     * Issues one operationId per inserted record.
     */
    private final Sequence sequence = Sequence.getInstance();

    /**
     * Any failed check throws FscBusinessException with code 8888; whenever the method returns,
     * the response carries "0000".
     */
    @Override
    public FscBudgetOperationAddAtomRspBO addBudgetOperation(FscBudgetOperationAddAtomReqBO reqBO) {
        FscBudgetOperationAddAtomRspBO rspBO = new FscBudgetOperationAddAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (reqBO.getLogType()==null){
            throw new FscBusinessException("8888", "入参logType不能为空");
        }
        if (reqBO.getUserId()==null){
            throw new FscBusinessException("8888", "入参userId不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getName())){
            throw new FscBusinessException("8888", "入参name不能为空");
        }
        // Spring's isEmpty treats a null list and an empty one alike, and both return before any
        // insert.
        if (CollectionUtils.isEmpty(reqBO.getList())){
            return rspBO;
        }
        // All rows are checked before any record is built, so one bad row stops the whole batch
        // with nothing inserted.
        for (FscBudgetOperationAddAtomBO each:reqBO.getList()){
            if (each.getOperationType()==null){
                throw new FscBusinessException("8888", "入参operationType不能为空");
            }
            if (StringUtils.isEmpty(each.getOperationContent())){
                throw new FscBusinessException("8888", "入参operationContent不能为空");
            }
            if (each.getBussiId()==null){
                throw new FscBusinessException("8888", "入参bussiId不能为空");
            }
            if (each.getOrgId()==null){
                throw new FscBusinessException("8888", "入参OrgId不能为空");
            }
            if (StringUtils.isEmpty(each.getOrgName())){
                throw new FscBusinessException("8888", "入参OrgName不能为空");
            }
        }
        // One timestamp is shared by every record in the batch.
        Date time = new Date(System.currentTimeMillis());
        List<FscBudgetOperationPO> list = new ArrayList<>();
        for (FscBudgetOperationAddAtomBO each:reqBO.getList()){
            FscBudgetOperationPO insertPO = new FscBudgetOperationPO();
            // Row fields are copied first, so the header values set afterwards override any
            // same-named row properties.
            BeanUtils.copyProperties(each, insertPO);
            insertPO.setLogType(reqBO.getLogType());
            insertPO.setOperationId(sequence.nextId());
            insertPO.setOperationUserId(reqBO.getUserId());
            // userName is copied as given, without the null check applied to name.
            insertPO.setOperationUserName(reqBO.getUserName());
            insertPO.setOperationName(reqBO.getName());
            insertPO.setOperationTime(time);
            insertPO.setSysTenantId(reqBO.getSysTenantId());
            insertPO.setSysTenantName(reqBO.getSysTenantName());
            list.add(insertPO);
        }
        fscBudgetOperationMapper.insertBatch(list);
        return rspBO;
    }


}
