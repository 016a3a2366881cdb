/*
 * MyBatis mapper for external system log rows, with generic insert, delete, update, single lookup,
 * list, paged list and batch insert methods, each taking a PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtSysLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtSysLogMapper {
	int insert(FscExtSysLogPO po);

	int deleteBy(FscExtSysLogPO po);

	int updateById(FscExtSysLogPO po);

	int updateBy(@Param("set") FscExtSysLogPO set, @Param("where") FscExtSysLogPO where);

	int getCheckBy(FscExtSysLogPO po);

	FscExtSysLogPO getModelBy(FscExtSysLogPO po);

	List<FscExtSysLogPO> getList(FscExtSysLogPO po);

	List<FscExtSysLogPO> getListPage(FscExtSysLogPO po, Page<FscExtSysLogPO> page);

	void insertBatch(List<FscExtSysLogPO> list);
}
