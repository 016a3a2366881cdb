/*
 * Answers the paged order list query with BkFscComOrderListBO rows; it extends FscRspPageBaseBO
 * with the same row type and also declares its own pageNo, total, recordsTotal and rows, all of
 * which equals includes.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;

import com.zenronix.fsc.extension.bo.BkFscComOrderListBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscComOrderListPageQueryBusiRspBO extends FscRspPageBaseBO<BkFscComOrderListBO> {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<BkFscComOrderListBO> rows;
}
