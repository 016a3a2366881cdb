/*
 * Response to the to-do query, holding the total row count, the starting row, how many rows came
 * back, and the detail records for that page.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality includes the FscRspBaseBO fields, so equal pages with different base data differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2276548355361123358L;

    /**
     * 总条数
     */
    private Integer totalAmount;

    /**
     * 开始行数
     */
    private Integer startIndex;

    /**
     * 取回条数
     */
    private Integer fetchAmount;

    /**
     * 数据列表
     */
    private List<FscExtUtdQryProcessDetailBO> details;

}
