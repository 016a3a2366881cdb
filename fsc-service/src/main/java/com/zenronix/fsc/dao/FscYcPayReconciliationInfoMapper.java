/*
 * MyBatis mapper for pay reconciliation info rows: select and delete by an id list, a batch
 * insert, and a deleteAll without criteria.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscYcPayReconciliationInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscYcPayReconciliationInfoMapper {

    List<FscYcPayReconciliationInfoPO> selectByFscOrderId(List<Long> list);

    int deleteByFscOrderId(List<Long> payIds);

    int insertBatch(List<FscYcPayReconciliationInfoPO> payPoList);

    int deleteAll();
}
