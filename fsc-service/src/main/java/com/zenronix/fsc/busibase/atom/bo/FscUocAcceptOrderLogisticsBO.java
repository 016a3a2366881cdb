/*
 * Holds one contact's name and an address split into province, city, county, town and address
 * text. Lombok's @Data generates its accessors, equals, hashCode and toString from these six
 * fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocAcceptOrderLogisticsBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contactName;

    private String contactProvinceName;

    private String contactCityName;

    private String contactCountyName;

    private String contactTown;

    private String contactAddress;
}
