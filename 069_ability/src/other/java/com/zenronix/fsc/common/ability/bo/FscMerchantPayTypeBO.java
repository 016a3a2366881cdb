/*
 * Carries a merchant's account type, numeric payment method and its text form as a serializable
 * Lombok data object; nothing ties the two payment fields together.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 商家支付类型信息
 */
@Data
public class FscMerchantPayTypeBO implements Serializable {

    private static final long serialVersionUID = -2423942894569659529L;
    //账号类型
    private Integer payUserIdentity;
    //付款方式
    private Integer payType;
    //付款方式
    private String payTypeStr;
}
