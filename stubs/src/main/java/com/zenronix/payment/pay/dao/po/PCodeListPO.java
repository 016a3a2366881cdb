/*
 * Stand-in for PCodeListPO of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class PCodeListPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeCode;

    private String codeValue;

    private String codeName;
}
