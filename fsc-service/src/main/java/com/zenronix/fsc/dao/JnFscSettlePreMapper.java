/*
 * Declares the MyBatis mapper for settlement pre rows in JnFscSettlePrePO. It offers conditional
 * update, single and list queries, batch insert, and checkPreInfo, which returns the rows matching
 * a filter PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.JnFscSettlePrePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface JnFscSettlePreMapper {

    /**
     * Binds the new values as set and the row filter as where, so callers can update rows by any
     * combination of fields.
     */
    int updateBy(@Param("set") JnFscSettlePrePO po, @Param("where") JnFscSettlePrePO where);

    /**查询一个对象**/
    JnFscSettlePrePO getModelBy(JnFscSettlePrePO po);

    /**查询列表数据**/
    List<JnFscSettlePrePO> getList(JnFscSettlePrePO po);

    /**批量插入数据**/
    void insertBatch(List<JnFscSettlePrePO> list);

    List<JnFscSettlePrePO> checkPreInfo(JnFscSettlePrePO jnFscSettlePrePO);
}
