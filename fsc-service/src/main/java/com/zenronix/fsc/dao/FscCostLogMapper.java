package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCostLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscCostLogMapper {

	/**
     *新增
     * @param record
     * @return
     */
    int insert(FscCostLogPO record);

	/**
     *删除
     * @param record
     * @return
     */
	int deleteBy(FscCostLogPO record);

	/**
	 *根据主键ID,更新除了ID及null以外的字段
	 * @param record
	 * @return
	 */
	@Deprecated
	int updateById(FscCostLogPO record);

	/**
	 *更新全部字段
	 * @param set 更新字段
	 * @param where 筛选条件
	 * @return
	 */
	int updateBy(@Param("set") FscCostLogPO set, @Param("where") FscCostLogPO where);

	/** 按日志ID回写出参和是否异常 */
	int updateLogById(FscCostLogPO record);
    
    /**
     * 数据重复验证
     *
     * @param record 数据重复验证条件（主键，编码等）
     *
     * @return
     */
	public int getCheckBy(FscCostLogPO record);

	/**
	 * Returns a single row for the given conditions; a match on more than one row makes MyBatis
	 * throw rather than pick one.
	 */
	FscCostLogPO getModelBy(FscCostLogPO record);

    /**
     * 查询,不带分页
     * @param record
     * @return
     */
    List<FscCostLogPO> getList(FscCostLogPO record);

    /**
     * Paged form of getList; the page object carries the paging window and is filled in by the
     * paging plugin.
     */
    List<FscCostLogPO> getListPage(FscCostLogPO record, Page<FscCostLogPO> page);
	//批量插入
    void insertBatch(List<FscCostLogPO> record);
}
