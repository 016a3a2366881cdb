/*
 * Serializable data holder for one payment method, with getters, setters, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayProPayMethodDataBO implements Serializable {

    private static final long serialVersionUID = 8800108484691720600L;
    private Long payMethod;//支付方式id
    private String payMethodName;//支付方式名称
    private String payMethodStatus;//支付方式状态
    private String payMethodIcon;//支付方式icon
}
