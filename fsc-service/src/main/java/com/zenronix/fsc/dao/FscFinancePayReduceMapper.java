/*
 * MyBatis mapper for finance pay reduction rows, with batch insert and update, deletes by order id
 * or id list, and filtered, contract, pay and paged reads.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;

import com.zenronix.fsc.po.FscFinancePayReducePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinancePayReduceMapper {

    int insertBatch(List<FscFinancePayReducePO> reduceList);

    List<FscFinancePayReducePO> getList(FscFinancePayReducePO fscPayReducePO);

    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removePayReduceIds") List<Long> removePayReduceIds);

    int deleteByFscOrderId(Long long0Arg);

    int updateBatch(List<FscFinancePayReducePO> reduceUpdList);

    List<FscFinancePayReducePO> getListWithContract(FscFinancePayReducePO reducePO);

    List<FscFinancePayReducePO> getListPageByFscOrderId(@Param("fscFinancePayReducePO") FscFinancePayReducePO fscFinancePayReducePO, @Param("page") Page<FscFinancePayReducePO> page);

    List<FscFinancePayReducePO> getListWithPay(FscFinancePayReducePO queryVo);
}
