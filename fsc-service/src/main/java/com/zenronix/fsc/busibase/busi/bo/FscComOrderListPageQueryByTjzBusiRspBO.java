/*
 * Carries a page of FscComOrderListBO rows with pageNo, total and recordsTotal. It uses plain
 * @Data without callSuper, so equals and hashCode ignore the FscRspBaseBO fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.List;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscComOrderListPageQueryByTjzBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscComOrderListBO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
