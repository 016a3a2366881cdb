/*
 * Result of a dictionary lookup, as DictionaryAtomServiceImpl fills it: data maps each code to its
 * description, and respCode reports "0000" or "0001".
 */
package com.zenronix.fsc.settle.atom.bo;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictionaryAtomRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<String, String> data;

    private String respCode;
}
