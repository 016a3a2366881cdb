/*
 * Serializable wrapper that holds a list of FscItemBO under the field name item; @Data generates
 * the accessors.
 */
package com.zenronix.fsc.bill.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBodysBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscItemBO> item;
}
