/*
 * MyBatis mapper for need-pay item rows that batch-inserts a list and reads items back by a filter
 * object.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscNeedPayItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_need_pay_item
 */
@Mapper
public interface FscNeedPayItemMapper {

    int insertBatch(List<FscNeedPayItemPO> fscNeedPayItemPoList);

    List<FscNeedPayItemPO> getList(FscNeedPayItemPO qryFscNeedPayItemPo);
}
