/*
 * MyBatis mapper for FscGcOrderItemPO rows, offering a filtered list read and a batch insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscGcOrderItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_gc_order_item
 */
@Mapper
public interface FscGcOrderItemMapper {

    List<FscGcOrderItemPO> getList(FscGcOrderItemPO fscGcOrderItemPO);

    int insertBatch(List<FscGcOrderItemPO> list);
}
