/*
 * Describes one database table touched when a supplier's name changes: the table and its sort
 * order, its primary-key column, and which columns hold the supplier ID, full name and short name.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 订单数据处理列信息
 */
@Data
public class FscModifySupplierNameTaskColumnBO implements Serializable {
    private static final long serialVersionUID = 5962635699311725569L;
    /**
     * 表排序id
     */
    private Integer tableSortId;
    /**
     * 表名
     */
    private String tableName;
    /**
     * 表pk字段
     */
    private String tablePkId;
    /**
     * 供应商id 所在数据库列
     */
    private String supplierIdColumn;
    /**
     * 供应商名称 所在数据库列
     */
    private String supplierNameColumn;
    /**
     * 供应商简称 所在数据库列
     */
    private String supplierShortColumn;

    /**
     * This is the only constructor, so an instance cannot be built without all six values; callers
     * must pass them in declaration order.
     */
    public FscModifySupplierNameTaskColumnBO(Integer tableSortId, String tableName, String tablePkId, String supplierIdColumn, String supplierNameColumn, String supplierShortColumn){
        this.tableSortId = tableSortId;
        this.tableName = tableName;
        this.tablePkId = tablePkId;
        this.supplierIdColumn = supplierIdColumn;
        this.supplierNameColumn = supplierNameColumn;
        this.supplierShortColumn = supplierShortColumn;
    }
}
