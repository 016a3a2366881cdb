/*
 * Response for the order line item list query, carrying FscUocOrderItemListBO entries on top of
 * the inherited base response fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 订单明细列表查询出参BO
 */
@Data
public class FscUocOrderItemListQueryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4630286672967725468L;
    private List<FscUocOrderItemListBO> orderInfos;
}
