/*
 * Serializable query bean naming a service and a method, passed as the condition to
 * FscTestMockQueryAtomService.queryMockByCondition.
 */
package com.zenronix.fsc.settle.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTestMockReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String service;

    private String method;
}
