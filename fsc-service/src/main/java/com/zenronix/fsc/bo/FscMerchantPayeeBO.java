/*
 * Carries a merchant payee record: id, merchant and supplier identifiers, account name, number and
 * bank, and type codes paired with display strings such as payType and payTypeStr. Lombok @Data
 * generates accessors and value equality.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantPayeeBO implements Serializable {

    /**
     * Changing this serial version breaks deserializing data written with the current one.
     */
    private static final long serialVersionUID = -4299952990942015714L;

    private Long id;
    // 商户id
    private Long merchantId;
    // 收款户名
    private String payeeAccountName;
    // 收款账号
    private String payeeBankAccount;
    // 开户行
    private String payeeBankName;

    private String operType;

    private String payType;

    private String busiType;

    private String busiTypeStr;

    private String fscBusiType;

    private String fscBusiTypeStr;

    private Long supplierId;

    private String supplierName;

    private String supplierCode;

    private String payTypeStr;
}
