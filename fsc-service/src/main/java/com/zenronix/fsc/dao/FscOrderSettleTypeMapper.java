/*
 * MyBatis mapper for the settle-type table, with a list query by entity and a batch insert that
 * reports the affected rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderSettleTypePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_order_settle_type
 */
@Mapper
public interface FscOrderSettleTypeMapper {

    List<FscOrderSettleTypePO> getList(FscOrderSettleTypePO settleTypePO);

    int insertBatch(List<FscOrderSettleTypePO> settleTypeList);
}
