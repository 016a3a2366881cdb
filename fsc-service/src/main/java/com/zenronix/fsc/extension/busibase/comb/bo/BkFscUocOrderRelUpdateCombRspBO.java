/*
 * Serializable response holder with no fields, so under Lombok's equals any two instances compare
 * equal.
 */
package com.zenronix.fsc.extension.busibase.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocOrderRelUpdateCombRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
