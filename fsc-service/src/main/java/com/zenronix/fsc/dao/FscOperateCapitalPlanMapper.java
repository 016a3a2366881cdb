/*
 * MyBatis mapper for operate capital plan rows: lookups by a single Long id, reads matched against
 * a list of plans, a filtered list, and batch insert and update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOperateCapitalPlanMapper {

    List<FscOperateCapitalPlanPO> getListByFscOrderId(Long long0Arg);

    FscOperateCapitalPlanPO getFundMapping(Long long0Arg);

    List<FscOperateCapitalPlanPO> getListByOperateList(List<FscOperateCapitalPlanPO> list);

    int insertBatch(List<FscOperateCapitalPlanPO> list);

    int updateBatch(List<FscOperateCapitalPlanPO> list);

    List<FscOperateCapitalPlanPO> getList(FscOperateCapitalPlanPO fscOperateCapitalPlanPO);
}
