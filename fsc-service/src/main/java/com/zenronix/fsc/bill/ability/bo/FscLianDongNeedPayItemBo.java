/*
 * Holds one sub-item of a pending payment, linked to its parent record by needPayId: the contract
 * it pays, the amount and time paid, and its status. It implements Serializable so instances can
 * be serialized with the standard Java mechanism.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscLianDongNeedPayItemBo implements Serializable {
    /**
     * 待支付子项ID
     **/
    private Long needPayItemId;
    /**
     * 待支付表ID
     **/
    private Long needPayId;
    /**
     * 合同代码
     **/
    private String ctrctCode;
    /**
     * 合同名称
     **/
    private String ctrctName;
    /**
     * 支付金额
     **/
    private BigDecimal payMoney;
    /**
     * 支付时间
     **/
    private Date payTime;
    /**
     * 支付状态1-已完成，-1失败
     **/
    private Integer needPayItemType;
    /**
     * 创建时间
     **/
    private Date createTime;
    /**
     * 创建人
     **/
    private Long createOperId;
    /**
     * 修改时间
     **/
    private Date updateTime;
    /**
     * 修改人
     **/
    private Long updateOperId;
    /**
     * 扩展字段1
     **/
    private String extend1;
    /**
     * 扩展字段2
     **/
    private String extend2;
    /**
     * 扩展字段3
     **/
    private String extend3;
    /**
     * 扩展字段4
     **/
    private String extend4;
    /**
     * 扩展字段5
     **/
    private String extend5;
    /**
     * 扩展字段6
     **/
    private String extend6;
}
