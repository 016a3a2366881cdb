/*
 * MyBatis mapper for supplier invoice post rows, with generic insert, delete, update, lookup,
 * list, paged list and batch insert methods, each taking a PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceSupPostPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscInvoiceSupPostMapper {
	int insert(FscInvoiceSupPostPO po);

	int deleteBy(FscInvoiceSupPostPO po);

	int updateById(FscInvoiceSupPostPO po);

	int updateBy(@Param("set") FscInvoiceSupPostPO set, @Param("where") FscInvoiceSupPostPO where);

	int getCheckBy(FscInvoiceSupPostPO po);

	FscInvoiceSupPostPO getModelBy(FscInvoiceSupPostPO po);

	List<FscInvoiceSupPostPO> getList(FscInvoiceSupPostPO po);

	/**
	 * Takes the same PO as getList plus a page object of the same element type.
	 */
	List<FscInvoiceSupPostPO> getListPage(FscInvoiceSupPostPO po, Page<FscInvoiceSupPostPO> page);

	void insertBatch(List<FscInvoiceSupPostPO> list);
}
