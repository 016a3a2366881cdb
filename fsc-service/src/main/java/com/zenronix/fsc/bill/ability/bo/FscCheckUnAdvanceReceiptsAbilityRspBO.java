/*
 * Response to that unfinished-advance check, giving the order numbers whose delivery is still
 * unfinished and a check type. Equality also covers the inherited response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 未垫发单据校验响应
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCheckUnAdvanceReceiptsAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8472565523211620771L;
    /**
     * 存在配送未完成（垫发未完成）的订单编号列表
     */
    private List<String> orderNoList;
    /**
     * 校验类型
     */
    private Integer checkType;
}
