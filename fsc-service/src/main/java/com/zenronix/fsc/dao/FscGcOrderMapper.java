/*
 * MyBatis mapper for FscGcOrderPO rows: single and list reads, a paged read, a single insert and
 * an update whose values and match conditions come in separate set and where objects.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscGcOrderPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_gc_order
 */
@Mapper
public interface FscGcOrderMapper {

    FscGcOrderPO getModelBy(FscGcOrderPO info);

    int updateBy(@Param("set") FscGcOrderPO set, @Param("where") FscGcOrderPO where);

    List<FscGcOrderPO> getListPage(@Param("fscGcOrderPO") FscGcOrderPO fscGcOrderPO, @Param("page") Page<FscGcOrderPO> page);

    int insert(FscGcOrderPO fscGcOrderPo);

    List<FscGcOrderPO> getList(FscGcOrderPO fscGcOrderPo);
}
