/*
 * Empty serializable request type with no fields of its own.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;

public class PayOrderDownReqBO implements Serializable {
    private static final long serialVersionUID = 6894868552364046249L;

}
