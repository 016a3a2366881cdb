/*
 * A MyBatis mapper for order process instance rows, registered with Spring as a repository.
 * Inserts, counts and lists each take a UocOrderProcInstPo as the template, and insertBatch writes
 * a whole list.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderProcInstPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 订单流程实例Mapper
 */
@Mapper
@Repository
public interface UocOrderProcInstMapper {
    int insert(UocOrderProcInstPo uocOrderProcInstPo);

    @Deprecated
    int updateById(UocOrderProcInstPo uocOrderProcInstPo);

    /**
     * The first argument holds the values to write and the second, bound as "where", holds the
     * matching conditions.
     */
    int updateBy(@Param("set") UocOrderProcInstPo uocOrderProcInstPo, @Param("where") UocOrderProcInstPo uocOrderProcInstPoCondition);

    int getCheckBy(UocOrderProcInstPo uocOrderProcInstPo);

    UocOrderProcInstPo getModelBy(UocOrderProcInstPo uocOrderProcInstPo);

    List<UocOrderProcInstPo> getList(UocOrderProcInstPo uocOrderProcInstPo);

    List<UocOrderProcInstPo> getListPage(UocOrderProcInstPo uocOrderProcInstPo, Page<UocOrderProcInstPo> page);

    void insertBatch(List<UocOrderProcInstPo> uocOrderProcInstPos);
	
}
