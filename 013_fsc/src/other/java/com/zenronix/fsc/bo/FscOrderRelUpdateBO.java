/*
 * Serializable data holder, with accessors generated by Lombok, for an order ID, a voucher ID and
 * a related document's type, review state, ID, delete flag and settlement type.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscOrderRelUpdateBO implements Serializable {
    private static final long serialVersionUID = 392197873909757229L;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 验收/索赔单单据id
     */
    private Long inspectionVoucherId;
    /**
     * 单据类型
     */
    private Integer relType;
    /**
     * 单据审核状态
     */
    private  Integer relState;
    /**
     * 关联单据ID
     */
    private Long relId;
    /**
     * 删除标识
     */
    private String delFlag;
    /**
     * 结算单类型
     */
    private Integer settleType;

}
