/*
 * Serializable wrapper around a single string field named data.
 */
package com.zenronix.fsc.settle.dao.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTestMockPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String data;
}
