/*
 * Request for granting a temporary-limit authorization on a bound bank account, identified by the
 * record id, bank institution number and account number, with the amount held as BigDecimal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * <p>
 * 类名称：FscBindBankAccountAuthBusiReqBO
 * 类描述：绑定账户临额授权业务⼊参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBindBankAccountAuthBusiReqBO extends FscReqBaseBO {

    /**
     * Lombok's equals and hashCode also compare the fields inherited from FscReqBaseBO.
     */
    private static final long serialVersionUID = 4406902100685554699L;

    //主键
    private Long id;

    //授权金额
    private BigDecimal authAmt;

    //银行机构号
    private String instNumber;

    //账号
    private String accountNo;

}
