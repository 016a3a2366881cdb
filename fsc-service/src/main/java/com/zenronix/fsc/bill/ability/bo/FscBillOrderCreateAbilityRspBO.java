/*
 * Response object extending FscRspBaseBO with several results: lists of generated order numbers
 * and bill IDs, a single bill ID, FscOrderCreateBo entries, and the system tenant ID and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5683647385947970902L;

    /**
     * 系统生成单号
     */
    private List<String> fscOrderNo;
    /**
     * 账单id
     */
    private List<Long> fscOrderIds;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**
     * The Lombok setter stores the given list reference as it is, and the getter returns that same
     * reference.
     */
    private List<FscOrderCreateBo> fscOrderCreateBos;

    /**
     * A single ID kept beside the fscOrderIds list, with nothing in this class linking the two.
     */
    private Long fscOrderId;
}
