/*
 * Holds a tab id and a status code, the same two values as list fields, and an object type.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConfTabStatePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> tabIdList;

    private String tabId;

    private String statusCode;

    private List<String> statueList;

    private Integer objType;
}
