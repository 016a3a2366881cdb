/*
 * Adds successList and failList of IDs to FscRspBaseBO, so a batch can report each ID's outcome
 * separately.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

import java.util.List;

@Data
public class FscBillAutoPushNcAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7177279106112449539L;
    /**
     * 处理成功的ID列表
     */
    private List<Long> successList;

    /**
     * 处理失败的ID列表
     */
    private List<Long> failList;
}
