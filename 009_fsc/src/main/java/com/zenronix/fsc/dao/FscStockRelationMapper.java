package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscStockRelationPO;
import java.util.ArrayList;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscStockRelationMapper {

    FscStockRelationPO getModelBy(FscStockRelationPO fscStockRelationPO);

    int insertBatch(ArrayList<FscStockRelationPO> fscStockRelationPOList);
}
