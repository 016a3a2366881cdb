/*
 * Serializable page of reconciliation results whose counts are held as Strings, so callers parse
 * current, total and pages before any arithmetic.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * ERP线下对账查询的分页数据：当前页、总条数、总页数与记录
 */
@Data
public class FscErpDaYaoQryOfflineReconciliationDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String current;

    private String total;

    private String pages;

    /**
     * Elements are plain Object, so the code that fills the list decides each row's shape.
     */
    private List<Object> record;
}
