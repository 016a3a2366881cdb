/*
 * Response carrying payment details for one order: BigDecimal amounts, the operator, evidence
 * URLs, the pay time and the payee's bank data. It extends FscRspBaseBO, and Lombok generates
 * accessors plus an equals/hashCode that includes the inherited fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Inteface FscQryReceiptVoucherAbilityRspBO
 * @Description 查询完成付款信息能力用平台返回参数类
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryReceiptVoucherAbilityRspBO extends FscRspBaseBO {

    /**
     * Changing this ID makes earlier serialized responses unreadable to Java deserialization. The
     * amounts use BigDecimal, so decimal values keep exact cents without binary rounding.
     */
    private static final long serialVersionUID = -2733324705555213920L;
    /**
     * 应收单Id
     */
    private Long fscOrderId;
    /**
     * 总费用
     */
    private BigDecimal totalCharge;
    /**
     * 实际付款金额
     */
    private BigDecimal actualAmount;
    /**
     * 付款操作员工Id
     */
    private String payOperId;
    /**
     * 付款操作员工名称
     */
    private String payOperName;
    /**
     * 付款凭证地址
     */
    private List<String> payEvidenceUrls;
    /**
     * 付款时间
     */
    private Date payTime;
    /**
     * 收款单位Id
     */
    private Long payeeId;
    /**
     * 收款单位名称
     */
    private String payeeName;
    /**
     * 收款单位账户名称
     */
    private String payeeAccountName;
    /**
     * 收款单位银行账号
     */
    private String payeeBankAccount;
    /**
     * 收款单位银行名称
     */
    private String payeeBankName;
}
