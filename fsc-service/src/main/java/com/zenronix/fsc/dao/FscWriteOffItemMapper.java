/*
 * MyBatis mapper for write-off item rows, with reads, writes and deletes by primary key, plus list
 * lookups and a delete scoped to a settlement order and a bank check.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWriteOffItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscWriteOffItemMapper {
    int deleteByPrimaryKey(Long id);

    int insert(FscWriteOffItemPO record);

    int insertAll(FscWriteOffItemPO record);

    int insertSelective(FscWriteOffItemPO record);

    /**
     * Returns null when no row has that key.
     */
    FscWriteOffItemPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(FscWriteOffItemPO record);

    int updateByPrimaryKey(FscWriteOffItemPO record);

    void insertBatch(List<FscWriteOffItemPO> waitInsertWriteItemBos);

    List<FscWriteOffItemPO> getList(FscWriteOffItemPO fscWriteOffItemPO);

    List<FscWriteOffItemPO> getListByFscOrderId(FscWriteOffItemPO fscWriteOffItemPO);

    /**
     * Both keys are read from the one record's properties, and the int is the count of rows
     * removed.
     */
    int deleteByFscOrderIdAndBankCheckId(FscWriteOffItemPO fscWriteOffItemPO);
}
