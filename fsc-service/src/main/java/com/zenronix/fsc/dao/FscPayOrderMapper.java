/*
 * Declares the MyBatis mapper for payment order records (FscPayOrderPO), registered as a Spring
 * bean. Besides the same insert, delete, update, lookup, paging and batch methods as its sibling
 * mappers, it adds a lookup by order id.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayOrderPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPayOrderMapper {
    int insert(FscPayOrderPO fscPayOrderPO);

    int deleteBy(FscPayOrderPO fscPayOrderPO);

    int updateById(FscPayOrderPO fscPayOrderPO);

    int updateBy(@Param("set") FscPayOrderPO set, @Param("where") FscPayOrderPO where);

    int getCheckBy(FscPayOrderPO fscPayOrderPO);

    FscPayOrderPO getModelBy(FscPayOrderPO fscPayOrderPO);

    List<FscPayOrderPO> getList(FscPayOrderPO fscPayOrderPO);

    List<FscPayOrderPO> getListPage(FscPayOrderPO fscPayOrderPO, Page<FscPayOrderPO> page);

    void insertBatch(List<FscPayOrderPO> rows);

    /**
     * The id is bound under the name orderId. As a list query, it returns an empty list rather
     * than null when nothing matches.
     */
    List<FscPayOrderPO> getListByOrderId(@Param("orderId") Long orderId);

}
