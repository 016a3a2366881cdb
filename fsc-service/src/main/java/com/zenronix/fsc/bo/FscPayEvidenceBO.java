/*
 * Carries one String, payEvidenceName, with Lombok-generated accessors, equality and hashing.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayEvidenceBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payEvidenceName;
}
