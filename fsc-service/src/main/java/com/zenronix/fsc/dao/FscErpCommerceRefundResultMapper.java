/*
 * Declares the MyBatis mapper for ERP commerce refund result records, registered as a Spring bean.
 * It offers insert, delete, update, single and list lookups, paged lookup and batch insert, all on
 * FscErpCommerceRefundResultPO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscErpCommerceRefundResultPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscErpCommerceRefundResultMapper {
	int insert(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO);
	
	int deleteBy(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO);
	
	@Deprecated
	int updateById(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO);
	
	int updateBy(@Param("set") FscErpCommerceRefundResultPO set, @Param("where") FscErpCommerceRefundResultPO where);
	
	int getCheckBy(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO);
	
	FscErpCommerceRefundResultPO getModelBy(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO);
	
	List<FscErpCommerceRefundResultPO> getList(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO);
	
	List<FscErpCommerceRefundResultPO> getListPage(FscErpCommerceRefundResultPO fscErpCommerceRefundResultPO,
			Page<FscErpCommerceRefundResultPO> page);
	
	/**
	 * It returns void, so callers get no inserted-row count from a batch.
	 */
	void insertBatch(List<FscErpCommerceRefundResultPO> rows);
	
}
