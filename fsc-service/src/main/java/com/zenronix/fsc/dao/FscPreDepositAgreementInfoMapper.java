/*
 * MyBatis mapper for pre-deposit agreement info rows, with generic insert, delete, update, lookup,
 * list, paged list and batch insert methods. Update-by-id is marked deprecated in favour of the
 * set/where update.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPreDepositAgreementInfoMapper {
	int insert(FscPreDepositAgreementInfoPO po);

	int deleteBy(FscPreDepositAgreementInfoPO po);

	/**
	 * Deprecated; updateBy takes new values and criteria as two separate objects.
	 */
	@Deprecated
	int updateById(FscPreDepositAgreementInfoPO po);

	int updateBy(@Param("set") FscPreDepositAgreementInfoPO set, @Param("where") FscPreDepositAgreementInfoPO where);

	int getCheckBy(FscPreDepositAgreementInfoPO po);

	/**
	 * Null on no match; MyBatis throws when more than one row matches.
	 */
	FscPreDepositAgreementInfoPO getModelBy(FscPreDepositAgreementInfoPO po);

	List<FscPreDepositAgreementInfoPO> getList(FscPreDepositAgreementInfoPO po);

	List<FscPreDepositAgreementInfoPO> getListPage(FscPreDepositAgreementInfoPO po, Page<FscPreDepositAgreementInfoPO> page);

	void insertBatch(List<FscPreDepositAgreementInfoPO> list);
}
