package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscStockPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscStockMapper {

    List<FscStockPO> getListByStockItemId(FscStockPO fscStockPO);

    int insert(FscStockPO fscStockPO);

    List<FscStockPO> getList(FscStockPO fscStockPO);

    int insertBatch(List<FscStockPO> fscStockPOs);
}
