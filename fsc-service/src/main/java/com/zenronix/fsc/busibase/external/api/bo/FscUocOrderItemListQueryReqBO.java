/*
 * Paged request for listing order line items for a list of order ids, with paging fields inherited
 * from FscReqPageBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 订单明细列表查询入参BO
 */
@Data
public class FscUocOrderItemListQueryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 2627170799886437102L;
    /**
     * 订单id
     */
    private List<Long> orderIds;
}
