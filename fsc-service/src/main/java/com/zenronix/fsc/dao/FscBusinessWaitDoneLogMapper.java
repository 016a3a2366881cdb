/*
 * Reads, inserts and updates business wait-done log rows through MyBatis statements in the
 * matching XML, each method taking one log PO whose properties supply values or filters.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBusinessWaitDoneLogPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBusinessWaitDoneLogMapper {

    List<FscBusinessWaitDoneLogPO> getList(FscBusinessWaitDoneLogPO fscBusinessWaitDoneLogPO);

    int insert(FscBusinessWaitDoneLogPO fscBusinessWaitDoneLogPO);

    int updateById(FscBusinessWaitDoneLogPO fscBusinessWaitDoneLogPO);

    List<FscBusinessWaitDoneLogPO> getList1011(FscBusinessWaitDoneLogPO fscBusinessWaitDoneLogPO);

    List<FscBusinessWaitDoneLogPO> getList1020(FscBusinessWaitDoneLogPO fscBusinessWaitDoneLogPO);
}
