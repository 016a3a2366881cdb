/*
 * MyBatis mapper for write-off entity account rows: a lookup, a conditional update, a batch
 * insert, a delete, and getCheckBy, which returns an int from its statement.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWriteOffEntityAccountPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWriteOffEntityAccountMapper {

    FscWriteOffEntityAccountPO getModelBy(FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO);

    int updateBy(@Param("fscWriteOffEntityAccountPO") FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO, @Param("fscWriteOffEntityAccountPO1") FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO1);

    int getCheckBy(FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO);

    int deleteBy(FscWriteOffEntityAccountPO fscWriteOffEntityAccountPO);

    int insertBatch(List<FscWriteOffEntityAccountPO> list);
}
