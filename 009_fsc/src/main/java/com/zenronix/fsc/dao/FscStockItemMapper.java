package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscStockItemPO;
import java.util.ArrayList;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscStockItemMapper {

    ArrayList<FscStockItemPO> getListByCondition(@Param("fscStockItemPO1List") ArrayList<FscStockItemPO> fscStockItemPO1List, @Param("operType") Integer operType, @Param("sysTenantId") Long sysTenantId);

    int updateById(FscStockItemPO fscStockItemPO);

    int insertBatch(ArrayList<FscStockItemPO> fscStockItemList);
}
