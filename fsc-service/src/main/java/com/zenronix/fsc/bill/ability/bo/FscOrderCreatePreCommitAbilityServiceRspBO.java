/*
 * Returns a single preId for the pre-commit.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 创建付单和订单预提交请求参数的返回值BO
 *
 * @Description FscOrderCreatePreCommitAbilityServiceRspBO
 */
@Data
public class FscOrderCreatePreCommitAbilityServiceRspBO extends FscRspBaseBO{
    private static final long serialVersionUID = 7341113968082398712L;
    /**
     * Without callSuper, the generated equals and hashCode compare only preId and ignore inherited
     * fields.
     */
    private Long preId;
}
