/*
 * MyBatis mapper for pre-deposit recharge record rows. It offers generic insert, delete, update,
 * lookup, list, paged list and batch insert methods, with update-by-id marked deprecated.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositRechargeRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPreDepositRechargeRecordMapper {
	int insert(FscPreDepositRechargeRecordPO po);

	int deleteBy(FscPreDepositRechargeRecordPO po);

	/**
	 * Deprecated, so call sites get a compiler warning; updateBy takes new values and criteria
	 * separately.
	 */
	@Deprecated
	int updateById(FscPreDepositRechargeRecordPO po);

	int updateBy(@Param("set") FscPreDepositRechargeRecordPO set, @Param("where") FscPreDepositRechargeRecordPO where);

	int getCheckBy(FscPreDepositRechargeRecordPO po);

	/**
	 * Returns null when no row matches; MyBatis throws if several rows do.
	 */
	FscPreDepositRechargeRecordPO getModelBy(FscPreDepositRechargeRecordPO po);

	List<FscPreDepositRechargeRecordPO> getList(FscPreDepositRechargeRecordPO po);

	List<FscPreDepositRechargeRecordPO> getListPage(FscPreDepositRechargeRecordPO po, Page<FscPreDepositRechargeRecordPO> page);

	void insertBatch(List<FscPreDepositRechargeRecordPO> list);
}
