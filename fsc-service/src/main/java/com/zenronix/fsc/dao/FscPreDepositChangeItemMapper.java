/*
 * MyBatis mapper for pre-deposit change item rows, with generic insert, delete, update, single
 * lookup, list, paged list and batch insert methods, and a deprecated update by id.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositChangeItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPreDepositChangeItemMapper {
	int insert(FscPreDepositChangeItemPO po);

	int deleteBy(FscPreDepositChangeItemPO po);

	/**
	 * Deprecated, so call sites get a compiler warning; updateBy is the remaining update path.
	 */
	@Deprecated
	int updateById(FscPreDepositChangeItemPO po);

	/**
	 * Returns the number of rows changed, so zero means no row met the where criteria.
	 */
	int updateBy(@Param("set") FscPreDepositChangeItemPO set, @Param("where") FscPreDepositChangeItemPO where);

	int getCheckBy(FscPreDepositChangeItemPO po);

	FscPreDepositChangeItemPO getModelBy(FscPreDepositChangeItemPO po);

	List<FscPreDepositChangeItemPO> getList(FscPreDepositChangeItemPO po);

	List<FscPreDepositChangeItemPO> getListPage(FscPreDepositChangeItemPO po, Page<FscPreDepositChangeItemPO> page);

	void insertBatch(List<FscPreDepositChangeItemPO> list);
}
