/*
 * Declares the MyBatis mapper for order relation history rows. Its insert methods take
 * FscOrderRelationHisPO, but getList takes and returns FscOrderRelationPO, so query results use
 * the live relation type.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderRelationHisPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderRelationHisMapper {

    /**新增数据**/
    int insert(FscOrderRelationHisPO po);

    /**
     * 插入数据
     * @param list
     */
    void insertBatch(List<FscOrderRelationHisPO> list);

    /**
     * 插入信息
     * @param po
     */
    void insertSelect(FscOrderRelationHisPO po);

    /**
     * 查询历史
     * @param obj
     */
    List<FscOrderRelationPO> getList(FscOrderRelationPO obj);
}
