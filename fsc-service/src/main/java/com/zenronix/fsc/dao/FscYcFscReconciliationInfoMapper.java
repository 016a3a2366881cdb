/*
 * MyBatis mapper for reconciliation info rows keyed by fsc order id: select or delete by an id
 * list, a batch insert, and a deleteAll without criteria.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscYcFscReconciliationInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscYcFscReconciliationInfoMapper {

    List<FscYcFscReconciliationInfoPO> selectByFscOrderId(List<Long> list);

    int deleteByFscOrderId(List<Long> fscOrderIds);

    int insertBatch(List<FscYcFscReconciliationInfoPO> fscPoList);

    int deleteAll();
}
