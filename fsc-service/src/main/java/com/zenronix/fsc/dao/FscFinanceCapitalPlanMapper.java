/*
 * Keeps capital plan rows for FSC orders: batch insert and update, deletes by order, by ids or by
 * PO criteria, and lists joined with pay or contract data.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceCapitalPlanMapper {

    int insertBatch(List<FscFinanceCapitalPlanPO> capitalList);

    List<FscFinanceCapitalPlanPO> getList(FscFinanceCapitalPlanPO capitalPlanPO);

    /**
     * The order id and id list are named, so deletion can be limited to listed plans of that
     * order; an empty list may give invalid SQL unless the statement guards for it.
     */
    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removeCapitalPlanIds") List<Long> removeCapitalPlanIds);

    int deleteBy(FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO);

    int deleteByFscOrderId(Long long0Arg);

    int updateBatch(List<FscFinanceCapitalPlanPO> list);

    List<FscFinanceCapitalPlanPO> getListWithPay(FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO);

    List<FscFinanceCapitalPlanPO> getListWithContract(FscFinanceCapitalPlanPO capitalPlanPO);
}
