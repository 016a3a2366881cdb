/*
 * Carries a page of FscComRefundListBO rows with pageNo, total and recordsTotal. It uses @Data
 * alone, so equals and hashCode leave out the FscRspBaseBO fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.List;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscComRefundListPageQueryByTjzBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscComRefundListBO> rows;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
