/*
 * MyBatis mapper for stock records: each method runs the mapped statement of the same name,
 * reading an FscStockPO as criteria or values, and write methods return the affected row count.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscStockPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscStockMapper {

    List<FscStockPO> getListByStockItemId(FscStockPO fscStockPO);

    int insert(FscStockPO fscStockPO);

    List<FscStockPO> getList(FscStockPO fscStockPO);

    int insertBatch(List<FscStockPO> fscStockPOs);

    FscStockPO getModelBy(FscStockPO fscStockPO);

    List<FscStockPO> getListPage(@Param("fscStockPO") FscStockPO fscStockPO, @Param("page") Page<FscStockPO> page);

    /**
     * setPO supplies the values to write and wherePO selects the rows; the statement tells them
     * apart only by these names.
     */
    int updateBy(@Param("setPO") FscStockPO setPO, @Param("wherePO") FscStockPO wherePO);

    int deleteBy(FscStockPO deleteStockPO);

    int updateOrderSysnStatusByFscOrderNo(FscStockPO fscStockPO);
}
