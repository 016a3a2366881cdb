/*
 * MyBatis mapper for supplier-rename tasks and for the business tables they touch. Tasks are
 * written in bulk, then read back by batch version, table name and table order number, at most
 * limit rows at a time. Finished tasks are marked by id together with the new name. Counts per
 * batch, per batch and table, and per status across batches report progress. The business-table
 * methods take table and column names as strings, and JDBC cannot bind identifiers, so the SQL has
 * to splice them into the statement text and callers must pass real names.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscModifySupplierNameTaskPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FscModifySupplierNameTaskMapper {

    /**
     * 批量插入任务表
     */
    void batchInsertTasks(@Param("list") List<FscModifySupplierNameTaskPO> tasks);

    /**
     * 根据批次id、表名、表序号查询待处理任务
     */
    List<FscModifySupplierNameTaskPO> findPendingTasksByBatch(
            @Param("tableName") String tableName,
            @Param("tableSortId") Integer tableSortId,
            @Param("batchVersionId") Long batchVersionId,
            @Param("limit") int limit
    );

    /**
     * 标记为处理成功
     */
    void dealSuccess(@Param("ids") List<Long> ids, @Param("newName") String newName);

    /**
     * 查询某批次的任务数
     */
    int countByBatch(@Param("batchVersionId") Long batchVersionId);

    /**
     * 查询某批次某表的待处理任务数
     */
    int countPendingByBatchAndTable(@Param("batchVersionId") Long batchVersionId,
                                    @Param("tableName") String tableName);

    /**
     * 按供应商id，批量查出业务表中待处理的数据，支持主键游标分页。
     */
    List<FscModifySupplierNameTaskPO> findBatchBySupplierId(@Param("tableName") String tableName,
                                                            @Param("pkColumn") String pkColumn,
                                                            @Param("supplierIdColumn") String supplierIdColumn,
                                                            @Param("supplierNameColumn") String supplierNameColumn,
                                                            @Param("supplierShortColumn") String supplierShortColumn,
                                                            @Param("supplierId") Long supplierId,
                                                            @Param("supplierNewName") String supplierNewName,
                                                            @Param("lastId") Long lastId,
                                                            @Param("batchSize") int batchSize);

    /**
     * 按主键批量修改名称
     */
    void updateSupplierNameById(@Param("tableName") String tableName,
                                @Param("pkColumn") String pkColumn,
                                @Param("pkIds") List<Long> pkIds,
                                @Param("supplierNameColumn") String supplierNameColumn,
                                @Param("supplierShortColumn") String supplierShortColumn,
                                @Param("newName") String newName,
                                @Param("newShortName") String newShortName);

    /**
     * 获取批次下任务表中任务状态的数量
     */
    List<FscModifySupplierNameTaskPO> countTaskStatusByBatchList(@Param("batchVersionIds") List<Long> batchVersionIds);
}
