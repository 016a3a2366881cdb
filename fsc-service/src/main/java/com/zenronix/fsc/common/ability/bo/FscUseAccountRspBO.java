/*
 * Response data per accounting department, on top of the inherited FscRspBaseBO fields: department
 * code, name and id, the summed charge amount, the charge accounts as one display string plus
 * their count, two check amounts, the invoice title and the charge item.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscUseAccountRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1L;
    /**
     * Wrapper type, so it stays null until set.
     */
    private Long id;
    /**
     * 核算部门编码
     */
    private String useDeptCode;
    /**
     * 核算部门名称
     */
    private String useDeptName;
    /**
     * 核算部门id
     */
    private Long useDeptId;
    /**
     * 收费金额总和
     */
    private BigDecimal chargeAmount;
    /**
     * 收费科目 多个科目时, 传递前端展示字符串
     */
    private String chargeAccountStr;
    /**
     * 联合校验值
     */
    private BigDecimal unionAmount;
    /**
     * 项目/工单校验值
     */
    private BigDecimal companyAmount;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 收费项目名称
     */
    private String itemNo;
    /**
     * 收费科目数量
     */
    private Integer chargeAccount;
}
