/*
 * MyBatis mapper for pre-deposit frozen change item rows. It offers generic insert, delete,
 * update, lookup, list, paged list and batch insert methods, with update-by-id marked deprecated.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositFrozenChangeItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPreDepositFrozenChangeItemMapper {
	int insert(FscPreDepositFrozenChangeItemPO po);

	int deleteBy(FscPreDepositFrozenChangeItemPO po);

	/**
	 * Deprecated, so call sites get a compiler warning; updateBy, with a separate where object, is
	 * the undeprecated path.
	 */
	@Deprecated
	int updateById(FscPreDepositFrozenChangeItemPO po);

	int updateBy(@Param("set") FscPreDepositFrozenChangeItemPO set, @Param("where") FscPreDepositFrozenChangeItemPO where);

	int getCheckBy(FscPreDepositFrozenChangeItemPO po);

	FscPreDepositFrozenChangeItemPO getModelBy(FscPreDepositFrozenChangeItemPO po);

	List<FscPreDepositFrozenChangeItemPO> getList(FscPreDepositFrozenChangeItemPO po);

	/**
	 * Takes the same PO criteria as getList plus a page object typed to the same PO.
	 */
	List<FscPreDepositFrozenChangeItemPO> getListPage(FscPreDepositFrozenChangeItemPO po, Page<FscPreDepositFrozenChangeItemPO> page);

	void insertBatch(List<FscPreDepositFrozenChangeItemPO> list);
}
