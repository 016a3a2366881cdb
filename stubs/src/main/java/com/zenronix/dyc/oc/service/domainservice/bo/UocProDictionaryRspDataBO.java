/*
 * Stand-in for UocProDictionaryRspDataBO of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocProDictionaryRspDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String descrip;
}
