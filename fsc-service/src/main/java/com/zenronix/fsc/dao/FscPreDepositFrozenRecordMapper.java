/*
 * MyBatis mapper for pre-deposit frozen record rows, with generic insert, delete, update, single
 * lookup, list, paged list and batch insert methods, and a deprecated update by id.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositFrozenRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPreDepositFrozenRecordMapper {
	int insert(FscPreDepositFrozenRecordPO po);

	int deleteBy(FscPreDepositFrozenRecordPO po);

	/**
	 * Deprecated, so call sites get a compiler warning; updateBy covers updates with explicit
	 * criteria.
	 */
	@Deprecated
	int updateById(FscPreDepositFrozenRecordPO po);

	int updateBy(@Param("set") FscPreDepositFrozenRecordPO set, @Param("where") FscPreDepositFrozenRecordPO where);

	int getCheckBy(FscPreDepositFrozenRecordPO po);

	/**
	 * A single-object result: null when nothing matches, and MyBatis throws when more than one row
	 * does.
	 */
	FscPreDepositFrozenRecordPO getModelBy(FscPreDepositFrozenRecordPO po);

	List<FscPreDepositFrozenRecordPO> getList(FscPreDepositFrozenRecordPO po);

	List<FscPreDepositFrozenRecordPO> getListPage(FscPreDepositFrozenRecordPO po, Page<FscPreDepositFrozenRecordPO> page);

	void insertBatch(List<FscPreDepositFrozenRecordPO> list);
}
