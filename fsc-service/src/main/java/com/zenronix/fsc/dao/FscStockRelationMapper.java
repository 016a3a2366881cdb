/*
 * MyBatis mapper for stock relation records: a single lookup, a batch insert and a delete, each
 * keyed by the fields of an FscStockRelationPO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscStockRelationPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscStockRelationMapper {

    FscStockRelationPO getModelBy(FscStockRelationPO fscStockRelationPO);

    int insertBatch(List<FscStockRelationPO> fscStockRelationPOList);

    int deleteBy(FscStockRelationPO fscStockRelationPO);
}
