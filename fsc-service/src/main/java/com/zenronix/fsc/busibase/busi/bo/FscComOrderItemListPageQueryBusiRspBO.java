/*
 * Holds one page of FscComOrderItemListEsBO rows with pageNo, total and recordsTotal counts;
 * Lombok generates the accessors, and its equals and hashCode also call the superclass versions.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.bo.FscComOrderItemListEsBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderItemListPageQueryBusiRspBO extends FscRspPageBaseBO<FscComOrderItemListEsBO> {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;

    private List<FscComOrderItemListEsBO> rows;
}
