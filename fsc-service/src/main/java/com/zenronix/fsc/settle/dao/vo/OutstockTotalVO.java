/*
 * Lombok bean of filter values for outstock totals: org and user ids, totalNo, source, an outstock
 * Date range and two Like strings.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OutstockTotalVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String totalNo;

    private String source;

    private Date outstockBeginDate;

    private Date outstockEndDate;

    private String saleOrderCodeLike;

    private String saleOrderNameLike;

    private Long userId;
}
