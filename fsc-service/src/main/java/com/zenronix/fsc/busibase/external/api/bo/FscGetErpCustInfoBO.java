/*
 * Serializable holder of three string fields, a name, an ID and a code, with Lombok @Data
 * generating the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGetErpCustInfoBO implements Serializable{
    private static final long serialVersionUID = -7729569775186129462L;

    /**客商名称*/
    private String custAccountName;
    /**客商ID*/
    private String custAccountId;
    /**客商编码*/
    private String custAccountCode;

}
