/*
 * Serializable holder for a receiver's contact details, street address and four region levels,
 * each as name plus code.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field.
 */
@Data
public class BkFscOrderReceiveBO implements Serializable {

    private static final long serialVersionUID = -8111685050053008166L;

    private String province;

    private String city;

    private String area;

    private String town;

    private String provinceCode;

    private String cityCode;

    private String areaCode;

    private String townCode;

    private String receiveAddr;

    private String receiveName;

    private String receivePhone;

    private String receiveEmail;

    private Long id;
}
