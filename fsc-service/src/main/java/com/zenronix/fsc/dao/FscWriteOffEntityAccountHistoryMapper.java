/*
 * MyBatis mapper for write-off entity account history rows: it adds one row or a list of rows and
 * lists the rows that match a history PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWriteOffEntityAccountHistoryPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscWriteOffEntityAccountHistoryMapper {

    int insert(FscWriteOffEntityAccountHistoryPO fscWriteOffEntityAccountHistoryPO);

    int insertBatch(List<FscWriteOffEntityAccountHistoryPO> list);

    List<FscWriteOffEntityAccountHistoryPO> getList(FscWriteOffEntityAccountHistoryPO fscWriteOffEntityAccountHistoryPO);
}
