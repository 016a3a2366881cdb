/*
 * Declares the MyBatis statements for out-pay order records: insert one record, fetch one or a
 * list by a filter record, and update rows using two record objects.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOutPayOrderPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOutPayOrderMapper {

    /**
     * Both records are bound by name, as fscOutPayOrderPO and fscOutPayOrderPO1, so the mapped
     * statement must use exactly these names to tell them apart.
     */
    int updateBy(@Param("fscOutPayOrderPO") FscOutPayOrderPO fscOutPayOrderPO, @Param("fscOutPayOrderPO1") FscOutPayOrderPO fscOutPayOrderPO1);

    List<FscOutPayOrderPO> getListByFscOrderId(FscOutPayOrderPO fscOutPayOrderPO);

    /**
     * A single-object return means MyBatis fails if the statement yields more than one row, so the
     * filter must pin down at most one record.
     */
    FscOutPayOrderPO getModelBy(FscOutPayOrderPO fscOutPayOrderPo);

    int insert(FscOutPayOrderPO fscOutPayOrderPo);
}
