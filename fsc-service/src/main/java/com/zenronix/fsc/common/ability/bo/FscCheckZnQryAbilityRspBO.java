/*
 * Response carrying a list of order numbers, with Lombok generating accessors; equality ignores
 * the inherited response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 功能描述: 智能审单出参BO<br>
 */
@Data
public class FscCheckZnQryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1125557449721521522L;
    /**
     * 订单编号
     */
    private List<String> orderNoList;

}
