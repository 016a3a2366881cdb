/*
 * Stand-in for the legal-entity organisation data of the platform's user centre (umc) (not served
 * by any registry): a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcLegalOrgInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    /** 证件号（统一社会信用代码） */
    private String voucher;

    /** 交易身份 */
    private String tradeCapacity;
}
