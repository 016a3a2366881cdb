/*
 * Serializable data holder for a merchant's payee bank account, payment type with its description,
 * and unit name; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantPayeeDataBO implements Serializable {

    /**
     * Fixed value, so Java serialization compares this number instead of one computed from the
     * class structure.
     */
    private static final long serialVersionUID = 6960747907520546115L;

    // 商户id
    private Long merchantId;
    // 收款户名
    private String payeeAccountName;
    // 收款账号
    private String payeeBankAccount;
    // 开户行
    private String payeeBankName;
    // 付款方式
    private String payType;
    // 付款方式描述
    private String payTypeStr;



	/**
	 * 单位名称
	 */
	private String deptName;
}
