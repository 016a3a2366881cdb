/*
 * MyBatis mapper for distribution rows, with a batch update, a batch insert and a query that takes
 * a FscAccountDistributionPO as its filter object.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscAccountDistributionPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_account_distribution
 */
@Mapper
public interface FscAccountDistributionMapper {

    int updateWriteBatch(List<FscAccountDistributionPO> fscAccountDistributionList);

    int insertBatchWrite(List<FscAccountDistributionPO> fscAccountDistributionList);

    List<FscAccountDistributionPO> selectByCondition(FscAccountDistributionPO distributionPO);
}
